/*
 * Static facade over CommonSplashAd: show and close calls are forwarded inside try blocks that
 * drop any exception.
 */
package com.belsarel;

import android.app.Activity;
import android.view.ViewGroup;

import com.unityplayer.game.wxapi.WXEntryActivity;

import java.util.Calendar;

public class SplashAd {

    private static volatile SplashAd instance = null;

    // 此为单例类
    public static SplashAd Instance() {

        if (instance == null) {
            synchronized (SplashAd.class) {
                if (instance == null) {
                    instance = new SplashAd();
                }
            }
        }
        return instance;
    }

    public static long time1 = 0;
    public static long time2 = 0;

    public static String AdGameObjectName = "CSJSDK_SplashAd";

    public static String appId = "";

    public static ViewGroup splahView;

    // 展示开屏广告
    public static void ShowSplash(String ritId) {

        try {

            // Repeats the empty and "0" id check before forwarding; CommonSplashAd applies the
            // same check again.
            if (!"".equals(ritId) && !"0".equals(ritId)) {
                CommonSplashAd.ShowSplash(ritId);
            }
        } catch (Exception e) {
        }

    }

    // 关闭开屏广告
    public static void CloseSplashAd() {

        try {

            // Closes against WXEntryActivity.app. Exceptions raised later, in ad callbacks or in
            // runnables queued for the UI thread, happen outside these try blocks.
            CommonSplashAd.CloseSplash(WXEntryActivity.app);
        } catch (Exception e) {
        }

    }

    public static void CloseSplash(Activity context) {
        try {
            CommonSplashAd.CloseSplash(context);
        } catch (Exception e) {
        }
    }

    /**
     * Current epoch time in milliseconds as a decimal string.
     */
    public static String GetTimeStamp() {
        Calendar calendar = Calendar.getInstance();
        return String.valueOf(calendar.getTimeInMillis());
    }

}
