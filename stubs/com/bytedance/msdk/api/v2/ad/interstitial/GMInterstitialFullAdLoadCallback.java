// Stand-in for the GroMore ad SDK, which no registry serves: the answer to an interstitial load.
package com.bytedance.msdk.api.v2.ad.interstitial;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialFullAdLoadCallback {

    void onInterstitialFullLoadSucc();

    void onInterstitialFullLoadFail(AdError adError);
}
