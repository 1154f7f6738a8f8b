// Stand-in for the GroMore ad SDK, which no registry serves: what happens to a shown splash ad.
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdListener {

    void onAdClicked();

    void onAdShow();

    void onAdShowFail(AdError adError);

    void onAdDismiss();

    void onAdSkip();
}
