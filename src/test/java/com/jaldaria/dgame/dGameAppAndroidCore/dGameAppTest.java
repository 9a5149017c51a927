/*
 * Runs the activity under Robolectric with the vivo stubs and checks the ad flow through logs,
 * views and dialogs: SDK init and preloads at start, the splash, a reward only after a full video,
 * offline behaviour and the exit dialog. The stubbed SDK answers are posted to the main looper, so
 * each step idles the looper before it asserts. ShadowLog collects the Log calls that several
 * checks look for or count.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class dGameAppTest {

    /**
     * Matches the whole message exactly, so a line with extra text around it does not count.
     */
    private static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg));
    }

    /**
     * Counts repeats, which lets a test tell one onAdReady from two.
     */
    private static long count(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(msg)).count();
    }

    /**
     * Runs only the tasks already due on the main looper, such as the stubs' posted network
     * answers. Delayed tasks wait for idleFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ConnectivityManager network() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * setup() drives create, start and resume. The idle after it delivers the stubs' posted init
     * and load answers before the test looks at them.
     */
    private static dGameAppAndroidActivity start() {
        dGameAppAndroidActivity activity = Robolectric.buildActivity(dGameAppAndroidActivity.class).setup().get();
        idle();
        return activity;
    }

    // The dialog's buttons answer through the main looper.
    private static void click(int button) {
        // Takes the newest dialog, which is the one the last step opened. If no dialog was shown,
        // this throws a NullPointerException.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    @Test
    public void startInitsTheSdksAndLoadsARewardedVideo() {
        dGameAppAndroidActivity activity = start();

        assertSame(RuntimeEnvironment.getApplication(), dGameApplication.Instance);
        assertTrue(logged(myPlayableVivo.TAG, "initSdk " + myConfig.VIVO_APP_ID));
        assertSame(activity, dGameAppAndroidActivity.Instance);
        // adType 1 is the rewarded video, and its load has already answered by the end of start.
        assertTrue(activity.m_playable.isInterstitialAvailable(1));
        // The splash's and the rewarded video's onAdReady.
        assertEquals(2, count(myPlayableVivo.TAG, "onAdReady"));
    }

    @Test
    public void splashLiesOverTheGameUntilTimeOverOrSkip() {
        ViewGroup content = start().findViewById(android.R.id.content);
        // The activity sets no content of its own, so the one child is the splash view.
        assertEquals(1, content.getChildCount());
        // Five seconds reach the splash stub's timeOver, after which the view is removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, content.getChildCount());

        // A second activity, whose splash is skipped by a tap before any time passes.
        content = start().findViewById(android.R.id.content);
        content.getChildAt(0).performClick();
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void rewardGoesOnlyToAVideoWatchedToItsEnd() {
        myPlayable playable = start().m_playable;

        playable.ShowAdInterstitial(1);
        assertTrue(playable.isInterstitialShowing(1));
        // Fifteen seconds is exactly the stub's reward delay, so onRewardVerify has run before
        // Close is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(logged(dGameAppAndroidActivity.TAG, "OnRewardedVerify true"));
        assertFalse(playable.isInterstitialShowing(1));
        // The click's idle has already delivered a new load's onAdReady, so the next show can
        // follow at once.
        assertTrue(playable.isInterstitialAvailable(1));

        playable.ShowAdInterstitial(1);
        // Fourteen seconds is one short of the reward delay, so Close removes the pending reward
        // and the result is false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(logged(dGameAppAndroidActivity.TAG, "OnRewardedVerify false"));
    }

    @Test
    public void offlineInitIsOnlyLoggedAndALoadRunsOnceTheNetworkIsBack() {
        NetworkInfo online = network().getActiveNetworkInfo();
        // The stub answers read the network when they run, not when they are posted, so every
        // answer from here on fails with code 40001.
        shadowOf(network()).setActiveNetworkInfo(null);
        myPlayableVivo playable = (myPlayableVivo) start().m_playable;
        // The failed init is only logged. No load object exists yet, and the init failure is not
        // reported as a load failure.
        assertTrue(logged(myPlayableVivo.TAG, "failed: VivoAdError{code=40001, msg=no network}"));
        assertNull(playable.m_vivoRewardVideoAd);
        assertFalse(logged(myPlayableVivo.TAG, "onAdFailed: VivoAdError{code=40001, msg=no network}"));

        // Not ready: nothing shows, and one load starts however often the game asks.
        assertFalse(playable.isInterstitialAvailable(1));
        // The availability query itself created the load. The same object after the show proves
        // that the show started no second load.
        Object load = playable.m_vivoRewardVideoAd;
        assertNotNull(load);
        playable.ShowAdInterstitial(1);
        assertFalse(playable.isInterstitialAvailable(1));
        assertSame(load, playable.m_vivoRewardVideoAd);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(playable.isInterstitialShowing(1));
        // Types 2 to 5 report no ad either, even right after a show request.
        for (int adType = 2; adType <= 5; adType++) {
            playable.ShowAdInterstitial(adType);
            assertFalse(playable.isInterstitialAvailable(adType));
        }

        // Only now does the posted load answer run, and because the device is still offline, the
        // load fails.
        idle();
        assertTrue(logged(myPlayableVivo.TAG, "onAdFailed: VivoAdError{code=40001, msg=no network}"));
        shadowOf(network()).setActiveNetworkInfo(online);
        // Being back online is not enough. Availability turns true only after the looper delivers
        // a new load's answer.
        assertFalse(playable.isInterstitialAvailable(1));
        idle();
        assertTrue(playable.isInterstitialAvailable(1));
    }

    @Test
    public void backKeyAsksVivoBeforeTheGameCloses() {
        dGameAppAndroidActivity activity = start();
        // The down and up pair goes through the activity's key handling, which reaches
        // onBackPressed without calling it directly.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Cancel in the exit dialog leaves the activity running.
        click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // Quit, the positive button, finishes the activity.
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
