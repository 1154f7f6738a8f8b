package com.eachother;

// Unity设置的广告参数
public class AndroidUnityTools {

    // 广告的应用id
    public static String sdk_app_id = "";

    /**
     * The ad SDK in use: 1 GroMore, 2 TopOn, 3 ToBID, 4 Gdt, 5 BaiDu. This build drives GroMore.
     */
    public static int sdkType = 1;

    /**
     * Reads the public field, so a value written straight to sdkType (the tests write 4) shows
     * here.
     */
    public static int GetSdkType() {
        return sdkType;
    }
}
