// Stand-in for the GroMore ad SDK, which no registry serves: a reward video. Every load succeeds;
// the show plays the whole video at once: shown, reward verified, completed, closed.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd extends GMBaseAd {

    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        callback.onRewardVideoAdLoad();
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        shown();
        listener.onRewardedAdShow();
        listener.onRewardVerify();
        listener.onVideoComplete();
        listener.onRewardedAdClosed();
    }
}
