/*
 * Per-ad record of extra data: the ad's key and hash code, a map of custom fields and a list of
 * eCPM entries from loading. The constructor seeds the map, storing the key under every network
 * name, view tag and extra key and giving the game-state fields string defaults. SetCustomData and
 * GetCustomData then update and read single fields.
 */
package com.belsarel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//广告扩展字段
public class RewardAdExtData {

    public static final String TT_GDT_NATIVE_VIEW_TAG = "tt_gdt_developer_view";
    public static final String TT_GDT_NATIVE_ROOT_VIEW_TAG = "tt_gdt_developer_view_root";
    public static final String TT_GDT_NATIVE_LOGO_VIEW_TAG = "tt_gdt_developer_view_logo";
    public static final String TT_ADMOB_NATIVE_VIEW_ROOT_TAG = "tt_admob_native_view_root_tag";
    public static final String TT_ADMOB_NATIVE_VIEW_TAG = "tt_admob_native_view_tag";

    public static final String CUSTOM_DATA_KEY_PANGLE = "pangle";
    public static final String CUSTOM_DATA_KEY_GDT = "gdt";
    public static final String CUSTOM_DATA_KEY_KS = "ks";
    public static final String CUSTOM_DATA_KEY_BAIDU = "baidu";
    public static final String CUSTOM_DATA_KEY_SIGMOB = "sigmob";
    public static final String CUSTOM_DATA_KEY_KLEVIN = "klevin";
    public static final String CUSTOM_DATA_KEY_ADMOB = "admob";
    public static final String CUSTOM_DATA_KEY_MINTEGRAL = "mintegral";
    public static final String CUSTOM_DATA_KEY_UNITY = "unity";
    public static final String CUSTOM_DATA_KEY_GROMORE_EXTRA = "gromoreExtra";

    /**
     * GetCustomData casts the stored value to String, so anything other than a string put here
     * makes that read throw.
     */
    public Map<String, Object> customData = new HashMap();

    public ArrayList<EcpmDataModel> ecpmLoadData = new ArrayList<>();

    public int hashCode;

    public String key = "";

    /**
     * Replaces the list with a new copy, so later changes to the caller's list do not show here; a
     * null argument throws from addAll.
     */
    public void SetEcpmLoadData(ArrayList<EcpmDataModel> data) {
        ecpmLoadData = new ArrayList<>();
        ecpmLoadData.addAll(data);
    }

    public RewardAdExtData(String key, int hashCode) {
        this.hashCode = hashCode;

        this.key = key;

        customData = new HashMap();

        // Every network name maps to the same key, so whichever network reads its entry gets this
        // ad's key.
        customData.put(CUSTOM_DATA_KEY_PANGLE, key);

        customData.put(CUSTOM_DATA_KEY_GDT, key);

        customData.put(CUSTOM_DATA_KEY_KS, key);

        customData.put(CUSTOM_DATA_KEY_BAIDU, key);

        customData.put(CUSTOM_DATA_KEY_SIGMOB, key);

        customData.put(CUSTOM_DATA_KEY_KLEVIN, key);

        customData.put(CUSTOM_DATA_KEY_ADMOB, key);

        customData.put(CUSTOM_DATA_KEY_MINTEGRAL, key);

        customData.put(CUSTOM_DATA_KEY_UNITY, key);

        customData.put(TT_GDT_NATIVE_VIEW_TAG, key);

        customData.put(TT_GDT_NATIVE_ROOT_VIEW_TAG, key);

        customData.put(TT_GDT_NATIVE_LOGO_VIEW_TAG, key);

        customData.put(TT_ADMOB_NATIVE_VIEW_ROOT_TAG, key);

        customData.put(TT_ADMOB_NATIVE_VIEW_TAG, key);

        customData.put("extrainfo", key);

        customData.put("extra", key);

        customData.put("gamedata_key", key);

        // Game-state fields start as strings: "0" for most counters and times, "2" for the jump
        // and keyboard flags, "1" for the request count, and empty for the package and show id.
        customData.put("gamedata_pkg", "");

        customData.put("gamedata_state", "0");

        customData.put("gamedata_timer_start", "0");

        customData.put("gamedata_show_stime", "0");

        customData.put("request_server_count", "1");

        customData.put("gamedata_timer_end", "0");

        customData.put("gamedata_show_etime", "0");

        customData.put("gamedata_Verify", "0");

        customData.put("gamedata_complete_status", "0");

        customData.put("gamedata_is_jump", "2");

        customData.put("gamedata_isOnClick", "0");

        customData.put("gamedata_video_point", "0");

        customData.put("gamedata_video_time", "0");

        customData.put("gamedata_id", "0");

        customData.put("gamedata_GetEcpmByLoad", "0");

        customData.put("gamedata_GetPreEcpm", "0");

        customData.put("gamedata_GetRequestID", "0");

        customData.put("gamedata_GetAdCode", "0");

        customData.put("gamedata_GetQID", "0");

        customData.put("gamedata_GetBildingType", "0");

        customData.put("gamedata_GetPlatformName", "0");

        // 是否需要拉起 键盘
        customData.put("gamedata_is_pull_keyboard", "2");

        customData.put("gamedata_show_id", "");
    }

    public void SetCustomData(String key, String data) {
        customData.put(key, data);
    }

    /**
     * Returns "0" for a missing key and for a stored null or empty string. Example:
     * GetCustomData("gamedata_pkg") right after construction gives "0", since the stored value is
     * empty. A null key throws on toString.
     */
    public String GetCustomData(String key) {

        String res = "0";

        if (customData.containsKey(key.toString())) {

            res = (String) customData.get(key.toString());

            if (res == null || "".equals(res)) {
                res = "0";
            }
        }

        return res;
    }


    public static final String BAIDU_DISLIKE_CLICK_ITEM = "baidu_dislike_click_item";
    public static final String BAIDU_DISLIKE_INFO = "baidu_dislike_info";
}
