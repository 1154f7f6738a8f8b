/*
 * Static-singleton facade that forwards init, load, queue count and show calls to
 * CommonInterstitialFullAd.Instance(), catching and dropping any exception so none reaches the
 * caller.
 */
package com.belsarel;

import java.util.Calendar;

// 插页广告

public class InterstitialFullAd {

    public static String AdGameObjectName = "CSJSDK_InterstitialFullAd";

    public static String userid;
    public static String adUid;

    private static volatile InterstitialFullAd instance = null;

    // 此为单例类
    public static InterstitialFullAd Instance() {

        if (instance == null) {
            synchronized (InterstitialFullAd.class) {
                if (instance == null) {
                    instance = new InterstitialFullAd();
                }
            }
        }
        return instance;
    }

    // 初始化广告
    public void Init(String aduid, String userid) {
        // A failed Init gives no signal, since the exception is dropped.
        try {

            CommonInterstitialFullAd.Instance().Init(aduid, userid);
        } catch (Exception e) {
        }

    }

    // 加载广告
    public void Load() {
        try {
            CommonInterstitialFullAd.Instance().Load();
        } catch (Exception e) {
        }
    }

    // 获取已加载的广告数量
    public int GetQueueAdCount() {
        // Returns 0 when the forwarded count throws, the same as an empty queue.
        try {

            return CommonInterstitialFullAd.Instance().GetQueueAdCount();
        } catch (Exception e) {
        }
        return 0;
    }

    // 播放广告
    public void Show() {
        try {
            CommonInterstitialFullAd.Instance().Show();
        } catch (Exception e) {
        }
    }

    /**
     * Current epoch time in milliseconds as a decimal string.
     */
    public String GetTimeStamp() {
        Calendar calendar = Calendar.getInstance();
        return String.valueOf(calendar.getTimeInMillis());
    }

}
