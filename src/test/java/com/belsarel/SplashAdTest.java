/*
 * Robolectric tests of where SplashAd puts its container and how long it stays. A show adds one
 * full-screen child to the activity's content view and reports the show and a click to Unity; the
 * child goes after 5 seconds, or at once on CloseSplashAd. A later splash replaces an earlier one
 * and restarts the 5 seconds, a failed show leaves nothing, and an empty or "0" id loads nothing
 * in SplashAd and CommonSplashAd alike.
 */
package com.belsarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.eachother.AndroidUnityTools;
import com.unity3d.player.UnityPlayer;
import com.unityplayer.game.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    private ViewGroup content;

    @Before
    public void startGame() {
        Robolectric.buildActivity(WXEntryActivity.class).setup();
        content = WXEntryActivity.app.findViewById(android.R.id.content);
        AndroidUnityTools.sdk_app_id = "5001121";
        UnityPlayer.messages.clear();
    }

    @Test
    public void showsReportsClicksAndClosesTheSplash() {
        // new String gives an equal but distinct object, so ids are expected to be compared by
        // value, not by reference.
        SplashAd.ShowSplash(new String("887001"));
        // The stub posts load success to the main looper, so nothing shows until the looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, content.getChildCount());
        ViewGroup container = (ViewGroup) content.getChildAt(0);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, container.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, container.getLayoutParams().height);
        assertEquals(1, UnityPlayer.messages.size());
        String[] show = UnityPlayer.messages.get(0);
        assertEquals("CSJSDK_SplashAd", show[0]);
        assertEquals("onAdShowCallBack", show[1]);
        assertTrue(show[2], show[2].matches("pangle\\|\\d+\\|1\\|887001\\|\\d{13}"));

        // The container's only child is the stub's placeholder view, whose click fires
        // onAdClicked.
        container.getChildAt(0).performClick();
        assertEquals("onAdClickCallBack", UnityPlayer.messages.get(1)[1]);
        assertEquals("887001", UnityPlayer.messages.get(1)[2]);

        // Four seconds in, the container is still up; one more second reaches the 5 and removes
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, content.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, content.getChildCount());

        SplashAd.ShowSplash("887001");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, content.getChildCount());
        SplashAd.CloseSplashAd();
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void aLaterSplashReplacesAnEarlierOne() {
        // Two loads overlap: each shows its own ad, and only the later container stays.
        SplashAd.ShowSplash("887001");
        // Both loads are posted before the looper runs, so one idle completes both and each show
        // sends its own message.
        SplashAd.ShowSplash("887002");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, content.getChildCount());
        assertTrue(UnityPlayer.messages.get(0)[2].contains("|887001|"));
        assertTrue(UnityPlayer.messages.get(1)[2].contains("|887002|"));

        // A splash shown 2 s later stays for its own 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The first two splashes' time ends 3 seconds after this show, yet the checks below expect
        // the container to stay until 5 seconds after it.
        SplashAd.ShowSplash("887003");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, content.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, content.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, content.getChildCount());
    }

    @Test
    @Config(shadows = SplashAdTest.ShadowFailingSplashAd.class,
            instrumentedPackages = "com.bytedance.msdk.api.v2.ad.splash")
    public void aFailedShowLeavesNoContainer() {
        SplashAd.ShowSplash("887001");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, content.getChildCount());
        assertEquals(0, UnityPlayer.messages.size());
    }

    /** The SDK fails every show. */
    @Implements(GMSplashAd.class)
    public static class ShadowFailingSplashAd {

        /**
         * Kept from setAdSplashListener so that showAd can report the failure to the code under
         * test.
         */
        private GMSplashAdListener listener;

        @Implementation
        protected void setAdSplashListener(GMSplashAdListener listener) {
            this.listener = listener;
        }

        @Implementation
        protected void showAd(ViewGroup container) {
            // No view is added and onAdShow never runs; the splash code only hears of the failure.
            listener.onAdShowFail(new AdError());
        }
    }

    @Test
    public void anEmptyIdOrZeroLoadsNothing() {
        SplashAd.ShowSplash(new String(""));
        SplashAd.ShowSplash(new String("0"));
        CommonSplashAd.ShowSplash(new String(""));
        CommonSplashAd.ShowSplash(new String("0"));

        assertEquals(0, content.getChildCount());
        assertEquals(0, UnityPlayer.messages.size());
    }
}
