/*
 * Runs the splash, reward video and interstitial facades once each, in the order a game might call
 * them, and prints counts and results rather than asserting them.
 */
package com.belsarel;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.eachother.AndroidUnityTools;
import com.unityplayer.game.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Plays Unity's part: starts the game's activity and calls the facades as Unity's C# would.
 * Run with: mvn -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() {
        Robolectric.buildActivity(WXEntryActivity.class).setup();
        AndroidUnityTools.sdk_app_id = "5001121";

        SplashAd.ShowSplash("887001");
        // Two seconds is within the splash's 5 seconds, so CloseSplashAd still finds a container
        // to remove.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SplashAd.CloseSplashAd();
        System.out.println("splash ad views left: " + CommonSplashAd.getRootLayout(WXEntryActivity.app).getChildCount());

        RewardAd rewardAd = RewardAd.Instance();
        rewardAd.InitRewardAd("945001", "player1");
        System.out.println("reward videos loaded: " + rewardAd.GetSuccLoadVideoCount());
        // The returned hashCode is the handle for the shown video's record; GetCusValueByKey
        // reaches the same record through the current key.
        int hashCode = rewardAd.ShowReward("945001");
        System.out.println("reward verified: " + rewardAd.GetExtDataByHS(hashCode).GetCustomData("gamedata_Verify")
                + ", by key: " + rewardAd.GetCusValueByKey("gamedata_Verify", "0"));

        InterstitialFullAd interstitialFullAd = InterstitialFullAd.Instance();
        interstitialFullAd.Init("102001", "player1");
        interstitialFullAd.Load();
        System.out.println("interstitial ads loaded: " + interstitialFullAd.GetQueueAdCount());
        interstitialFullAd.Show();
        // The repeated label prints the queue size after Show has taken the head ad.
        System.out.println("interstitial ads loaded: " + interstitialFullAd.GetQueueAdCount());
    }
}
