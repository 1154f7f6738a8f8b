// Stand-in for the GroMore ad SDK, which no registry serves: the settings of a splash load.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {

    /**
     * Setters here ignore their values; the SDK's builder applies them to the load.
     */
    public static class Builder {

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setSplashPreLoad(boolean preLoad) {
            return this;
        }

        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setVolume(float volume) {
            return this;
        }

        public Builder setTimeOut(int seconds) {
            return this;
        }

        public Builder setSplashButtonType(int type) {
            return this;
        }

        public Builder setDownloadType(int type) {
            return this;
        }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash();
        }
    }
}
