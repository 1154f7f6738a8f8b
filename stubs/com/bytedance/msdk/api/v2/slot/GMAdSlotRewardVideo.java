// Stand-in for the GroMore ad SDK, which no registry serves: the settings of a reward video load.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotRewardVideo {

    public static class Builder {

        public Builder setUserID(String userId) {
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo();
        }
    }
}
