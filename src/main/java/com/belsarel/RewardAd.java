/*
 * Facade for rewarded video ads. Each instance method forwards to CommonRewardAd.Instance() inside
 * a try block and returns a fixed fallback when the call throws, so exceptions never reach the
 * caller. The static strings name the Unity GameObject and the keys and view tags used for custom
 * ad data.
 */
package com.belsarel;

import android.util.Log;

import com.eachother.AndroidUnityTools;

import java.util.Calendar;

// 激励视频广告
public class RewardAd {

    /**
     * Lazily created singleton, volatile so the double-checked locking in Instance sees a fully
     * built object.
     */
    private static volatile RewardAd instance = null;

    // 此为单例类
    public static RewardAd Instance() {

        if (instance == null) {
            synchronized (RewardAd.class) {
                if (instance == null) {
                    instance = new RewardAd();
                }
            }
        }
        return instance;
    }

    public static String AdGameObjectName = "CSJSDK_RewardAd";

    public void InitRewardAd(String aduid, String userid) {

        try {

            CommonRewardAd.Instance().InitRewardAd(aduid, userid);

        } catch (Exception e) {
        }

    }

    // 视频已经加载成功
    public int GetSuccLoadVideoCount() {
        try {
            // Returns 0 when the forwarded call throws, which looks the same as having no loaded
            // video.
            return CommonRewardAd.Instance().GetSuccLoadVideoCount();

        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Current epoch time in milliseconds as a decimal string.
     */
    public String GetTimeStamp() {
        Calendar calendar = Calendar.getInstance();
        return String.valueOf(calendar.getTimeInMillis());
    }

    public void LoadReward(String adUid) {

        try {

            CommonRewardAd.Instance().LoadReward(adUid);

        } catch (Exception e) {
        }

    }

    // 出现异常时返回-2
    public int ShowReward(String adUid) {
        try {

            return CommonRewardAd.Instance().ShowReward(adUid);
        } catch (Exception e) {
        }
        return -2;
    }

    /**
     * Falls back to true when the forwarded call throws, so the caller cannot tell a failure from
     * a true result.
     */
    public boolean SetId(String aduid, String userid) {
        try {

            return CommonRewardAd.Instance().SetId(aduid, userid);
        } catch (Exception e) {
        }
        return true;
    }


    // 删除广告对象
    public void RemoveCurrentVideoByKey(String key) {
        try {
            CommonRewardAd.Instance().RemoveCurrentVideoByKey(key);
        } catch (Exception e) {
        }
    }

    // 获取扩展扩展字段
    public RewardAdExtData GetExtDataByHS(int hashCode) {
        // Both look-ups return null when the forwarded call throws, so callers must handle null.
        try {

            return CommonRewardAd.Instance().GetExtDataByHS(hashCode);
        } catch (Exception e) {
        }

        return null;
    }

    public RewardAdExtData GetExtDataByKey(String key) {
        try {

            return CommonRewardAd.Instance().GetExtDataByKey(key);
        } catch (Exception e) {
        }
        return null;
    }

    // 打印当前使用的广告sdk类型
    public void DeleteAlreadyReward() {

        try {

            // Only logs a label for sdk types 1 to 5, or an unknown label otherwise; GetSdkType is
            // called again for each branch tested, up to five times.
            if (AndroidUnityTools.GetSdkType() == 1) {
                Log.d("现在是", "GroMore");
            } else if (AndroidUnityTools.GetSdkType() == 2) {

                Log.d("现在是", "TopOn");

            } else if (AndroidUnityTools.GetSdkType() == 3) {

                Log.d("现在是", "ToBID");

            } else if (AndroidUnityTools.GetSdkType() == 4) {

                Log.d("现在是", "Gdt");
            } else if (AndroidUnityTools.GetSdkType() == 5) {

                Log.d("现在是", "BaiDu");
            } else {

                Log.d("现在是", "未知");
            }

        } catch (Exception e) {
        }
    }

    public void DeleteErrorReward(String hashCode) {

        try {

            if (AndroidUnityTools.GetSdkType() != 1 && AndroidUnityTools.GetSdkType() != 2) {
                AndroidUnityTools.GetSdkType();
            }

        } catch (Exception e) {
        }
    }

    public String GetCusValueByKey(String keyName, String def) {

        // Starts as an empty string, so a throwing look-up returns "" rather than def.
        String res = "";

        try {

            res = CommonRewardAd.Instance().GetCusValueByKey(keyName, def);

        } catch (Exception e) {
        }

        return res;
    }

    public static String videokey = "";

    /**
     * View tag strings; RewardAdExtData declares the same values as constants.
     */
    public static String TT_GDT_NATIVE_VIEW_TAG = "tt_gdt_developer_view";
    public static String TT_GDT_NATIVE_ROOT_VIEW_TAG = "tt_gdt_developer_view_root";
    public static String TT_GDT_NATIVE_LOGO_VIEW_TAG = "tt_gdt_developer_view_logo";

    public static String TT_ADMOB_NATIVE_VIEW_ROOT_TAG = "tt_admob_native_view_root_tag";
    public static String TT_ADMOB_NATIVE_VIEW_TAG = "tt_admob_native_view_tag";

    public static String userid;
    public static String aduid;

    /**
     * Per-network custom data keys, matching the constants in RewardAdExtData.
     */
    public static String CUSTOM_DATA_KEY_PANGLE = "pangle";
    public static String CUSTOM_DATA_KEY_GDT = "gdt";
    public static String CUSTOM_DATA_KEY_KS = "ks";
    public static String CUSTOM_DATA_KEY_BAIDU = "baidu";
    public static String CUSTOM_DATA_KEY_SIGMOB = "sigmob";
    public static String CUSTOM_DATA_KEY_KLEVIN = "klevin";
    public static String CUSTOM_DATA_KEY_ADMOB = "admob";
    public static String CUSTOM_DATA_KEY_MINTEGRAL = "mintegral";
    public static String CUSTOM_DATA_KEY_UNITY = "unity";

}
