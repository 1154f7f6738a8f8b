/*
 * Queues loaded interstitial full-screen ads and shows them oldest first, reporting each show and
 * click to Unity. Init stores the ad unit id and user id in static fields of InterstitialFullAd,
 * and every later Load reads them from there. A successful load appends the ad to the queue; a
 * failed one is only logged. Show takes the head of the queue and, on the activity's UI thread,
 * attaches the listener and starts the ad, so WXEntryActivity.app must be set before Load or Show.
 */
package com.belsarel;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.unity3d.player.UnityPlayer;
import com.unityplayer.game.wxapi.WXEntryActivity;

import java.util.LinkedList;

// 插页广告
public class CommonInterstitialFullAd {

    /**
     * Volatile so that a thread which sees a non-null instance also sees it fully constructed; the
     * lock in Instance is taken only while it is still null.
     */
    private static volatile CommonInterstitialFullAd instance = null;

    // 此为单例类
    public static CommonInterstitialFullAd Instance() {

        if (instance == null) {
            synchronized (CommonInterstitialFullAd.class) {
                if (instance == null) {
                    instance = new CommonInterstitialFullAd();
                }
            }
        }
        return instance;
    }

    // 已加载、等待展示的广告，按加载顺序
    private final LinkedList<GMInterstitialFullAd> adQueue = new LinkedList<>();

    public void Init(String aduid, String userid) {
        InterstitialFullAd.adUid = aduid;
        InterstitialFullAd.userid = userid;
    }

    // 加载一个广告
    public void Load() {
        // Each call builds a new ad object, so three calls whose loads succeed queue three ads.
        final GMInterstitialFullAd ad = new GMInterstitialFullAd(WXEntryActivity.app,
                InterstitialFullAd.adUid);
        GMAdSlotInterstitialFull slot = new GMAdSlotInterstitialFull.Builder()
                .setUserID(InterstitialFullAd.userid).build();
        ad.loadAd(slot, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadSucc() {
                adQueue.add(ad);
            }

            @Override
            public void onInterstitialFullLoadFail(AdError adError) {
                Log.e("CommonInterstitialFullAd", "onInterstitialFullLoadFail");
            }
        });
    }

    public int GetQueueAdCount() {
        return adQueue.size();
    }

    // 展示最早加载的广告，没有广告时什么都不做
    public void Show() {
        // poll removes the head before the show starts, so each queued ad is shown at most once;
        // it gives null on an empty queue.
        final GMInterstitialFullAd ad = adQueue.poll();
        if (ad == null) {
            return;
        }
        WXEntryActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ad.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
                    @Override
                    public void onInterstitialFullShow() {
                        // platform|preEcpm|1|networkRitId|millis, as the splash reports it
                        GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                        // Example: platform pangle, preEcpm 100 and rit id 102001 give
                        // pangle|100|1|102001| followed by GetTimeStamp's value; without eCPM info
                        // the prefix is |0|1|0|, with an empty platform.
                        String loadType = ecpmInfo == null ? "|0|1|0|"
                                : ecpmInfo.getAdNetworkPlatformName() + "|" + ecpmInfo.getPreEcpm()
                                + "|1|" + ecpmInfo.getAdNetworkRitId() + "|";
                        UnityPlayer.UnitySendMessage(InterstitialFullAd.AdGameObjectName,
                                "onAdShowCallBack", loadType + InterstitialFullAd.Instance().GetTimeStamp());
                    }

                    @Override
                    public void onInterstitialFullClick() {
                        GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                        UnityPlayer.UnitySendMessage(InterstitialFullAd.AdGameObjectName,
                                "onAdClickCallBack", ecpmInfo == null ? "0" : ecpmInfo.getAdNetworkRitId());
                    }

                    @Override
                    public void onInterstitialFullClosed() {
                        // 广告关闭回调
                    }
                });
                ad.showAd(WXEntryActivity.app);
            }
        });
    }
}
