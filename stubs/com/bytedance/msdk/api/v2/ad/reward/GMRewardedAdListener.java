// Stand-in for the GroMore ad SDK, which no registry serves: what happens to a shown reward video.
package com.bytedance.msdk.api.v2.ad.reward;

public interface GMRewardedAdListener {

    void onRewardedAdShow();

    void onRewardClick();

    void onRewardVerify();

    void onVideoComplete();

    void onSkippedVideo();

    void onRewardedAdClosed();
}
