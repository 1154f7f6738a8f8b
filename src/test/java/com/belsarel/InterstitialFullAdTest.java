/*
 * Robolectric tests of InterstitialFullAd: a load then a show should send one show message to
 * Unity and empty the queue, and a show with nothing queued should send nothing.
 */
package com.belsarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.unity3d.player.UnityPlayer;
import com.unityplayer.game.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialFullAdTest {

    private final InterstitialFullAd interstitialFullAd = InterstitialFullAd.Instance();

    @Before
    public void startGame() {
        Robolectric.buildActivity(WXEntryActivity.class).setup();
        // The message list is static and outlives each test, so it is cleared first.
        UnityPlayer.messages.clear();
    }

    @Test
    public void loadsAndShowsAnAd() {
        interstitialFullAd.Init("102001", "user1");
        interstitialFullAd.Load();
        assertEquals(1, interstitialFullAd.GetQueueAdCount());

        interstitialFullAd.Show();
        assertEquals(1, UnityPlayer.messages.size());
        String[] show = UnityPlayer.messages.get(0);
        assertEquals("CSJSDK_InterstitialFullAd", show[0]);
        assertEquals("onAdShowCallBack", show[1]);
        // The stub's shown ad reports network pangle, eCPM 100 and the ad unit id; the last 13
        // digits fit a current time in milliseconds.
        assertTrue(show[2], show[2].matches("pangle\\|100\\|1\\|102001\\|\\d{13}"));
        assertEquals(0, interstitialFullAd.GetQueueAdCount());
    }

    @Test
    public void showWithAnEmptyQueueSendsNothing() {
        interstitialFullAd.Show();
        assertEquals(0, UnityPlayer.messages.size());
    }
}
