// Stand-in for the GroMore ad SDK, which no registry serves: what the splash, reward video and
// interstitial stand-ins share. Every ad is served by the "pangle" network under the ad unit id it
// was made with, at an eCPM of 100, known once it is shown.
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class GMBaseAd {

    protected final Activity activity;
    protected final String adUnitId;
    private GMAdEcpmInfo showEcpm;

    public GMBaseAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    /** The eCPM info of the shown ad; null before the show. */
    public GMAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    protected void shown() {
        showEcpm = new GMAdEcpmInfo("pangle", adUnitId, "100");
    }
}
