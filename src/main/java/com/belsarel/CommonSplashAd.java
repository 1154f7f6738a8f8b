/*
 * Shows a splash ad over the Unity activity and reports its events to Unity. ShowSplash builds the
 * slot and request, creates a GMSplashAd and loads it. On success it checks the load time against
 * orderTime, then on the UI thread sets the display listener, swaps in a new FrameLayout container
 * and shows the ad there. The container is kept in the static splahView. CloseSplash removes it
 * from the content root when the show fails, when a 5-second timer started in onAdShow fires, or
 * when called directly.
 */
package com.belsarel;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.eachother.AndroidUnityTools;
import com.unity3d.player.UnityPlayer;
import com.unityplayer.game.wxapi.WXEntryActivity;
import com.weeke.tools.Utils;

import java.util.Calendar;

// 开屏广告
public class CommonSplashAd {

    /**
     * Counts calls to ShowSplash that passed the id check.
     */
    public static int orderNumber = 0;
    /**
     * Set on every show: 1 on the first call and 5 on later calls. It is the limit, in seconds,
     * that a load may take before its ad is dropped.
     */
    static int orderTime = 5;
    /**
     * Lazily created singleton, volatile for the double-checked locking in Instance; the splash
     * logic itself is static and does not use it.
     */
    private static volatile CommonSplashAd instance = null;

    // 此为单例类
    public static CommonSplashAd Instance() {

        // The unlocked check skips the lock once the instance exists; the second check inside it
        // stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (CommonSplashAd.class) {
                if (instance == null) {
                    instance = new CommonSplashAd();
                }
            }
        }
        return instance;
    }

    /**
     * Start of the load-time window; shared by every call, so a newer ShowSplash can reset it
     * before an older load succeeds.
     */
    public static long time1 = 0;

    public static long time2 = 0;
    /**
     * Unity GameObject that receives the click and show messages sent through UnitySendMessage.
     */
    public static String AdGameObjectName = "CSJSDK_SplashAd";

    public static String appId = "";

    /**
     * Reads AndroidUnityTools.sdk_app_id on first use and caches it; if that read throws, it
     * returns an empty string and leaves the cache unset, so the next call tries again.
     */
    public static String GetAppId() {

        if (appId == "") {
            try {

                return appId = AndroidUnityTools.sdk_app_id;
            } catch (Exception e) {
                return "";
            }
        }

        return appId;
    }

    // 开屏广告对象
    public static GMSplashAd ttSplashAd;

    /**
     * Loads and shows one splash ad for the given placement id. Empty and "0" ids do nothing; a
     * null id passes the check. Load failure and timeout report nothing, because the container is
     * only made on success.
     */
    public static void ShowSplash(String ritId) {
        if (!"".equals(ritId) && !"0".equals(ritId)) {

            // orderNumber is 0 only before the first accepted call, so the first load is allowed 1
            // second and later ones 5. Example: time1 = 100 and time2 = 102 give 2 > 1, so a first
            // ad is dropped, while a later one with the same times is shown.
            if (orderNumber <= 0) {

                orderTime = 1;
            } else {

                orderTime = 5;
            }

            orderNumber++;
            time1 = Utils.getSecondTimestampTwo();
            // 初始化handler，用来在指定时间后关闭开屏
            Handler mHandler = new Handler(Looper.getMainLooper());

            // 设置SplashView的context
            Activity activity = WXEntryActivity.app;
            GMAdSlotSplash gmAdSlotSplash = new GMAdSlotSplash.Builder()
                    .setImageAdSize(Utils.getScreenWidth(activity),
                            Utils.getRealHeight(activity))
                    .setSplashPreLoad(true)// 开屏广告缓存机制
                    .setMuted(false).setVolume(1.0f).setTimeOut(3).setSplashButtonType(1)
                    .setDownloadType(1).build();

            // 开始请求广告
            // 创建穿山甲的网络配置信息
            String appId = GetAppId();
            PangleNetworkRequestInfo pangleNetworkRequestInfo = new PangleNetworkRequestInfo(
                    appId, ritId);
            // 创建广告实例对象
            // The callbacks below use this call's ad, even when a later call replaces the field.
            GMSplashAd ttSplashAd = CommonSplashAd.ttSplashAd = new GMSplashAd(activity, ritId);

            ttSplashAd.loadAd(gmAdSlotSplash, pangleNetworkRequestInfo,

                    new GMSplashAdLoadCallback() {
                        @Override
                        public void onSplashAdLoadSuccess() {
                            Log.e("SetSplashAd", "onSplashAdLoadSuccess");



                            // The check needs both timestamps to be positive, so a zero from Utils
                            // lets the ad through whatever the elapsed time.
                            time2 = Utils.getSecondTimestampTwo();
                            // 加载耗时过长时不再展示
                            if ((time2 - time1) > orderTime &&
                                    time1 > 0 && time2 > 0) {
                                return;
                            }

                            // 在主线程中展示广告
                            WXEntryActivity.app.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    ttSplashAd.setAdSplashListener(new GMSplashAdListener() {
                                        @Override
                                        public void onAdClicked() {
                                            // 广告被点击
                                            Log.e("onSplashAdLoadSuccess", "onAdClicked");

                                            // Unity receives "0" as the network id when
                                            // getShowEcpm returns null.
                                            String adNetworkRitId = "0";

                                            // 获取到当前adn对应的代码位id
                                            if (ttSplashAd
                                                    .getShowEcpm() != null) {

                                                adNetworkRitId = ttSplashAd
                                                        .getShowEcpm()
                                                        .getAdNetworkRitId();
                                            }

                                            // 报告点击事件
                                            UnityPlayer.UnitySendMessage(
                                                    AdGameObjectName,
                                                    "onAdClickCallBack",
                                                    adNetworkRitId);
                                        }

                                        @Override
                                        public void onAdShow() {
                                            // 广告展示回调
                                            String adNetworkPlatformName = "";

                                            if (ttSplashAd.getShowEcpm() != null) {
                                                adNetworkPlatformName = String.valueOf(ttSplashAd.getShowEcpm().getAdNetworkPlatformName());
                                            }
                                            String eCPMValue = "0";

                                            if (ttSplashAd.getShowEcpm() != null) {
                                                eCPMValue = String.valueOf(ttSplashAd.getShowEcpm().getPreEcpm());
                                            }

                                            String seruce = "1";

                                            String adNetworkRitId = "0";

                                            if (ttSplashAd.getShowEcpm() != null) {
                                                adNetworkRitId = ttSplashAd.getShowEcpm().getAdNetworkRitId();
                                            }

                                            // Show report in the form
                                            // platform|eCPM|1|networkRitId|millis; with no ecpm
                                            // info it is |0|1|0| followed by the epoch millis from
                                            // GetTimeStamp.
                                            String loadType = adNetworkPlatformName + "|" + eCPMValue + "|" + seruce + "|"
                                                    + adNetworkRitId + "|" + GetTimeStamp();

                                            // 报告展示事件
                                            UnityPlayer.UnitySendMessage(
                                                    AdGameObjectName,
                                                    "onAdShowCallBack", loadType);


                                            // 在开屏页面展示五秒后关闭
                                            final ViewGroup shownView = splahView;
                                            // Removes the container 5000 ms after onAdShow via the
                                            // main looper. onAdDismiss and onAdSkip do nothing, so
                                            // a normally displayed ad is removed by this timer, by
                                            // a direct close, or by the next show replacing its
                                            // container.
                                            mHandler.postDelayed(
                                                    new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // 关闭
                                                            // (not when a later show has already
                                                            // replaced this container)
                                                            if (splahView == shownView) {
                                                                CloseSplashAd();
                                                            }
                                                        }
                                                    }, 5000);



                                            Log.e("onSplashAdLoadSuccess", "onAdShow");

                                        }

                                        @Override
                                        public void onAdShowFail(AdError adError) {

                                            // 广告展示失败
                                            Log.e("onSplashAdLoadSuccess", "onAdShowFail");
                                            // A failed show removes the container at once rather
                                            // than waiting for a timer.
                                            CloseSplashAd();

                                        }

                                        @Override
                                        public void onAdDismiss() {
                                            // 广告关闭回调
                                        }

                                        @Override
                                        public void onAdSkip() {
                                            // 点击了跳过按钮
                                        }
                                    });

                                    // Kept in a static field so that CloseSplash can find and
                                    // remove this container later. A new container is added on
                                    // every show, so an earlier one is closed first.
                                    CloseSplashAd();
                                    // This code runs on the UI thread, where runOnUiThread
                                    // executes its runnable at once, so the close above has
                                    // already removed the old container before the field is
                                    // replaced. getFrameLayoutForSplash adds the new container to
                                    // the content root before showAd gets it.
                                    splahView = getFrameLayoutForSplash(
                                            WXEntryActivity.app);
                                    // 展示广告，并传入广告展示的容器
                                    ttSplashAd.showAd(splahView);

                                }
                            });


                        }

                        @Override
                        public void onAdLoadTimeout() {
                            // 广告加载超时
                        }

                        @Override
                        public void onSplashAdLoadFail(
                                AdError adError) {
                            // 开屏广告加载失败回调
                        }

                    });

        }
    }

    // 关闭开屏广告
    public static void CloseSplashAd() {
        CloseSplash(WXEntryActivity.app);
    }

    // 【关闭】开屏广告
    public static void CloseSplash(Activity context) {

        // Removal is done on the UI thread: from that thread the runnable runs at once, from other
        // threads it is queued. The post always goes through WXEntryActivity.app, while context
        // only picks the root to remove from.
        WXEntryActivity.app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (splahView != null) {
                    removeViewFromRootView(context, splahView);
                }

            }
        });

    }

    /**
     * Container holding the current splash ad, set by the success path on the UI thread; closing
     * removes it from the root but leaves the field set.
     */
    public static ViewGroup splahView = null;

    //从根布局中移除一个view
    public static void removeViewFromRootView(Activity activity, View view) {

        Log.e("removeViewFromRootView", "调用移除remove00000");

        final ViewGroup root = getRootLayout(activity);

        Log.e("removeViewFromRootView", "调用移除remove111");
        // A null root or view is logged and nothing is removed.
        if (root == null || view == null) {
            Log.e("removeViewFromRootView", "removeViewFromRootViewremoveViewFromRootViewremoveViewFromRootViewremoveViewFromRootView");
            return;
        }
        Log.e("removeViewFromRootView", "调用移除remove222");
        root.removeView(view);
    }

    /**
     * Content root found through android.R.id.content, or null for a null activity.
     */
    public static ViewGroup getRootLayout(final Activity activity) {
        if (activity == null) {
            return null;
        }
        return activity.findViewById(android.R.id.content);
    }

    // 为开屏广告创建一个FrameLayout提供给sdk的容器
    public static ViewGroup getFrameLayoutForSplash(Activity activity) {

        if (activity == null) {
            return null;
        }
        // Full-size centered container, added as the last child of the content root; that root
        // must exist, since addView is called on it directly.
        final FrameLayout frameLayout = new FrameLayout(activity);
        final FrameLayout.LayoutParams layoutParamsFL = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParamsFL.gravity = Gravity.CENTER;
        frameLayout.setLayoutParams(layoutParamsFL);
        final ViewGroup root = getRootLayout(activity);
        root.addView(frameLayout);
        return frameLayout;
    }

    /**
     * Current epoch time in milliseconds as a decimal string; used as the last field of the show
     * report.
     */
    public static String GetTimeStamp() {
        Calendar calendar = Calendar.getInstance();
        return String.valueOf(calendar.getTimeInMillis());
    }

}
