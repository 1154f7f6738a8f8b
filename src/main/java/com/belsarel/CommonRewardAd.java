/*
 * Loads reward videos, keeps the loaded ones waiting by ad unit, and records what happens while
 * each plays. Each successful load gets a random UUID key shared by three maps: the ad and its ad
 * unit id while it waits, and a RewardAdExtData record that outlives the show. ShowReward takes
 * the oldest waiting video of an ad unit, makes its key current in RewardAd.videokey and shows it
 * on the UI thread with a listener that writes the show's events into the record. The game then
 * reads the record by the returned hashCode, by key or through the current key, and drops it with
 * RemoveCurrentVideoByKey.
 */
package com.belsarel;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.unityplayer.game.wxapi.WXEntryActivity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

// 激励视频广告
public class CommonRewardAd {

    private static volatile CommonRewardAd instance = null;

    // 此为单例类
    public static CommonRewardAd Instance() {

        if (instance == null) {
            synchronized (CommonRewardAd.class) {
                if (instance == null) {
                    instance = new CommonRewardAd();
                }
            }
        }
        return instance;
    }

    // 已加载、等待展示的视频，按加载顺序: key -> 广告对象
    private final Map<String, GMRewardAd> waitingAds = new LinkedHashMap<>();
    // 等待展示的视频的广告位: key -> adUid
    private final Map<String, String> waitingAdUids = new HashMap<>();
    // 已加载或已展示的视频的扩展字段: key -> 扩展字段
    private final Map<String, RewardAdExtData> extDatas = new HashMap<>();

    public boolean SetId(String aduid, String userid) {
        RewardAd.aduid = aduid;
        RewardAd.userid = userid;
        return true;
    }

    public void InitRewardAd(String aduid, String userid) {
        SetId(aduid, userid);
        LoadReward(aduid);
    }

    // 加载一个视频
    public void LoadReward(final String adUid) {
        final GMRewardAd ad = new GMRewardAd(WXEntryActivity.app, adUid);
        // The user id comes from the static field SetId wrote, while the ad unit comes from the
        // argument.
        GMAdSlotRewardVideo slot = new GMAdSlotRewardVideo.Builder()
                .setUserID(RewardAd.userid).build();
        ad.loadAd(slot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                // A fresh key per load keeps two videos of the same ad unit apart in all three
                // maps.
                String key = UUID.randomUUID().toString();
                extDatas.put(key, new RewardAdExtData(key, ad.hashCode()));
                waitingAdUids.put(key, adUid);
                waitingAds.put(key, ad);
            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                Log.e("CommonRewardAd", "onRewardVideoLoadFail");
            }
        });
    }

    public int GetSuccLoadVideoCount() {
        return waitingAds.size();
    }

    // 展示该广告位最早加载的视频，返回其扩展字段的hashCode；没有视频时返回-1
    public int ShowReward(String adUid) {
        // waitingAds is a LinkedHashMap, so iteration follows load order and the first match is
        // the oldest video of this ad unit.
        for (final String key : waitingAds.keySet()) {
            if (!adUid.equals(waitingAdUids.get(key))) {
                continue;
            }
            // Removing during the loop works only because the method returns in this same pass;
            // looping on after a remove would throw ConcurrentModificationException.
            final GMRewardAd ad = waitingAds.remove(key);
            waitingAdUids.remove(key);
            final RewardAdExtData extData = extDatas.get(key);
            // Set before the show, so GetCusValueByKey reads this video's record even while the
            // show is still pending on the UI thread.
            RewardAd.videokey = key;

            WXEntryActivity.app.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ad.setRewardAdListener(new GMRewardedAdListener() {
                        @Override
                        public void onRewardedAdShow() {
                            extData.SetCustomData("gamedata_show_stime", RewardAd.Instance().GetTimeStamp());
                            GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                            if (ecpmInfo != null) {
                                extData.SetCustomData("gamedata_GetPreEcpm", ecpmInfo.getPreEcpm());
                                extData.SetCustomData("gamedata_GetPlatformName", ecpmInfo.getAdNetworkPlatformName());
                                extData.SetCustomData("gamedata_GetAdCode", ecpmInfo.getAdNetworkRitId());
                            }
                        }

                        @Override
                        public void onRewardClick() {
                            extData.SetCustomData("gamedata_isOnClick", "1");
                        }

                        @Override
                        public void onRewardVerify() {
                            extData.SetCustomData("gamedata_Verify", "1");
                        }

                        @Override
                        public void onVideoComplete() {
                            extData.SetCustomData("gamedata_complete_status", "1");
                        }

                        @Override
                        public void onSkippedVideo() {
                            extData.SetCustomData("gamedata_is_jump", "1");
                        }

                        @Override
                        public void onRewardedAdClosed() {
                            extData.SetCustomData("gamedata_show_etime", RewardAd.Instance().GetTimeStamp());
                        }
                    });
                    ad.showRewardAd(WXEntryActivity.app);
                }
            });
            // Returned before the UI thread may have run the show, so it names the record, not a
            // finished show.
            return extData.hashCode;
        }
        return -1;
    }

    // 忘记该视频：扩展字段，以及仍在等待展示的广告对象
    public void RemoveCurrentVideoByKey(String key) {
        // Also drops a video still waiting, so a key can discard one that was never shown; an
        // unknown key changes nothing.
        extDatas.remove(key);
        waitingAds.remove(key);
        waitingAdUids.remove(key);
    }

    public RewardAdExtData GetExtDataByHS(int hashCode) {
        // Linear scan; the first record whose hashCode matches wins, and null means no kept record
        // has it.
        for (RewardAdExtData extData : extDatas.values()) {
            if (extData.hashCode == hashCode) {
                return extData;
            }
        }
        return null;
    }

    public RewardAdExtData GetExtDataByKey(String key) {
        return extDatas.get(key);
    }

    // 当前视频(RewardAd.videokey)扩展字段中的值，没有该视频或该字段时返回def
    public String GetCusValueByKey(String keyName, String def) {
        RewardAdExtData extData = extDatas.get(RewardAd.videokey);
        // containsKey is checked first so a missing name yields the caller's def rather than
        // whatever GetCustomData gives for it.
        if (extData == null || !extData.customData.containsKey(keyName)) {
            return def;
        }
        return extData.GetCustomData(keyName);
    }
}
