/*
 * On creation, stores itself in a static field that the ad classes use to build, show and schedule
 * ads.
 */
package com.unityplayer.game.wxapi;

import android.app.Activity;
import android.os.Bundle;

// 游戏的Activity，广告都展示在它上面
public class WXEntryActivity extends Activity {

    public static WXEntryActivity app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;
    }
}
