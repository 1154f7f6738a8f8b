// Stand-in for the GroMore ad SDK, which no registry serves: the settings of an interstitial load.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitialFull {

    public static class Builder {

        public Builder setUserID(String userId) {
            return this;
        }

        public GMAdSlotInterstitialFull build() {
            return new GMAdSlotInterstitialFull();
        }
    }
}
