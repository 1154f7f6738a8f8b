/*
 * Static helpers for the wall-clock time in seconds and the screen's width and full height in
 * pixels.
 */
package com.weeke.tools;

import android.app.Activity;
import android.util.DisplayMetrics;

public class Utils {

    /**
     * Wall-clock time in seconds.
     */
    public static long getSecondTimestampTwo() {
        // Integer division drops the remainder, so 12999 ms gives 12 s.
        return System.currentTimeMillis() / 1000;
    }

    // 屏幕宽度(像素)
    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    // 屏幕真实高度(像素)，包括系统栏
    public static int getRealHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }
}
