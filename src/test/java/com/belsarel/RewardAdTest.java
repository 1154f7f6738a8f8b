/*
 * Robolectric tests of RewardAd: a video loaded, shown and forgotten leaves the expected record,
 * and showing with nothing loaded, reading missing names and logging by SDK type give the expected
 * fallbacks.
 */
package com.belsarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.eachother.AndroidUnityTools;
import com.unityplayer.game.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RewardAdTest {

    private final RewardAd rewardAd = RewardAd.Instance();

    @Before
    public void startGame() {
        Robolectric.buildActivity(WXEntryActivity.class).setup();
    }

    @Test
    public void loadsShowsAndForgetsAVideo() {
        rewardAd.InitRewardAd("945001", "user1");
        // One video right after InitRewardAd relies on loads finishing inside the call, as the
        // GMRewardAd stub's do.
        assertEquals(1, rewardAd.GetSuccLoadVideoCount());

        int hashCode = rewardAd.ShowReward("945001");
        RewardAdExtData extData = rewardAd.GetExtDataByHS(hashCode);
        // The stub's show runs shown, verify, complete and close in turn, and the test runs on the
        // main thread, so runOnUiThread plays it all before ShowReward returns.
        assertEquals("1", extData.GetCustomData("gamedata_Verify"));
        assertEquals("1", extData.GetCustomData("gamedata_complete_status"));
        assertNotEquals("0", extData.GetCustomData("gamedata_show_stime"));
        assertNotEquals("0", extData.GetCustomData("gamedata_show_etime"));
        assertEquals("100", extData.GetCustomData("gamedata_GetPreEcpm"));
        assertEquals("pangle", extData.GetCustomData("gamedata_GetPlatformName"));
        assertEquals("945001", extData.GetCustomData("gamedata_GetAdCode"));
        assertEquals(extData, rewardAd.GetExtDataByKey(RewardAd.videokey));
        assertEquals("1", rewardAd.GetCusValueByKey("gamedata_Verify", "def"));
        assertEquals(0, rewardAd.GetSuccLoadVideoCount());

        rewardAd.RemoveCurrentVideoByKey(RewardAd.videokey);
        assertNull(rewardAd.GetExtDataByHS(hashCode));
    }

    @Test
    public void rulesOfShowAndValues() {
        assertEquals(-1, rewardAd.ShowReward("no_video_loaded"));

        rewardAd.InitRewardAd("945002", "user1");
        rewardAd.ShowReward("945002");
        assertEquals("def", rewardAd.GetCusValueByKey("no_such_key", "def"));
        rewardAd.RemoveCurrentVideoByKey(RewardAd.videokey);
        // Once the current video's record is removed, even a name the show did set reads as def.
        assertEquals("def", rewardAd.GetCusValueByKey("gamedata_Verify", "def"));

        RewardAdExtData extData = new RewardAdExtData("key", 1);
        assertEquals("0", extData.GetCustomData("no_such_key"));
        assertEquals("0", extData.GetCustomData("gamedata_pkg"));

        // Each call is expected to log the SDK name under tag 现在是, first for sdkType 1, then for
        // 4; sdkType is put back to 1 because the field is static and shared with other tests.
        rewardAd.DeleteAlreadyReward();
        AndroidUnityTools.sdkType = 4;
        rewardAd.DeleteAlreadyReward();
        AndroidUnityTools.sdkType = 1;
        assertEquals("GroMore", ShadowLog.getLogsForTag("现在是").get(0).msg);
        assertEquals("Gdt", ShadowLog.getLogsForTag("现在是").get(1).msg);
    }
}
