// Stand-in for the GroMore ad SDK, which no registry serves: what happens to a shown interstitial.
package com.bytedance.msdk.api.v2.ad.interstitial;

public interface GMInterstitialFullAdListener {

    void onInterstitialFullShow();

    void onInterstitialFullClick();

    void onInterstitialFullClosed();
}
