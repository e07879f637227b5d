/*
 * Tests the splash activity over counts of earlier launches kept in Preferences: the delayed
 * reveal of the enter controls, the policy dialog that blocks entry on a first launch, the launch
 * count, the rating dialog on some counts, and the interstitial ad that can stand between enter
 * and the main screen. Each test clears the Preferences singleton, raises the count to simulate
 * past launches, starts Splahs from the launcher intent and inspects dialogs, views and started
 * intents.
 */
package rennodex.gfx_tool.configuration.free.fire.game_booster.initial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.onesignal.OneSignal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import rennodex.gfx_tool.configuration.free.fire.game_booster.R;
import rennodex.gfx_tool.configuration.free.fire.game_booster.center.ConfigurationsGfxTool;
import rennodex.gfx_tool.configuration.free.fire.game_booster.textApp.DialgPolicy;
import rennodex.gfx_tool.configuration.free.fire.game_booster.textApp.TextStrellas;
import rennodex.gfx_tool.configuration.free.fire.game_booster.utilitys.Preferences;

@RunWith(RobolectricTestRunner.class)
public class SplahsTest {
    private Application app;

    @Before
    public void newProcess() throws Exception {
        // Preferences keeps one instance for the process; each test has a new application.
        Field instance = Preferences.class.getDeclaredField("preferences");
        instance.setAccessible(true);
        instance.set(null, null);
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void noFill() {
        // testFill is static; resetting it leaves later tests with an interstitial that never
        // loads.
        InterstitialAd.testFill = false;
    }

    /**
     * count earlier launches are recorded before the activity is built, so launch(0) is a first
     * launch.
     */
    private ActivityController<Splahs> launch(int count) {
        for (int i = 0; i < count; i++) {
            Preferences.getInstPolicy(app).incremetPolicy();
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Guards that the manifest's launcher really is the splash, so the tests start it the way
        // the system would.
        assertEquals(Splahs.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Splahs.class, intent).setup();
    }

    private void passDelay() {
        // Advances the main-looper clock by the splash delay, running the tasks posted for that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Splahs.APLAZAR_SEGUN));
    }

    private void assertOpensMainScreen(Splahs splahs) {
        Intent next = shadowOf(splahs).getNextStartedActivity();
        assertEquals(ConfigurationsGfxTool.class.getName(), next.getComponent().getClassName());
        // Also checks that the splash finishes itself after handing over.
        assertTrue(splahs.isFinishing());
    }

    private Intent viewStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void appStartsAndSplashShowsEnterControlsAfterDelay() {
        assertTrue(app instanceof AplicationSingleton);
        assertTrue(AudienceNetworkAds.isInitialized());
        assertEquals(OneSignal.OSInFocusDisplayOption.Notification, OneSignal.getSettings().displayOption);
        assertTrue(OneSignal.getSettings().unsubscribeWhenNotificationsAreDisabled);

        // Frames would otherwise move the clock, and the 5 s animation would pass the splash delay.
        ShadowChoreographer.setPaused(true);
        Splahs splahs = launch(1).get();
        // Before the delay only the progress indicator is visible.
        assertEquals(View.VISIBLE, splahs.findViewById(R.id.progress).getVisibility());
        assertEquals(View.INVISIBLE, splahs.findViewById(R.id.entrar).getVisibility());
        passDelay();
        assertEquals(View.INVISIBLE, splahs.findViewById(R.id.progress).getVisibility());
        assertEquals(View.VISIBLE, splahs.findViewById(R.id.textWelcom).getVisibility());
        assertEquals(View.VISIBLE, splahs.findViewById(R.id.entrar).getVisibility());
        TextView link = splahs.findViewById(R.id.textPolicyEnlac);
        assertEquals(View.VISIBLE, link.getVisibility());
        // The policy link carries exactly one URL span.
        assertEquals(1, ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class).length);
    }

    @Test
    public void firstLaunchPolicyBlocksEnterUntilAgreed() {
        Splahs splahs = launch(0).get();
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy instanceof DialgPolicy);
        // Back does not close the policy dialog.
        policy.onBackPressed();
        assertTrue(policy.isShowing());
        passDelay();
        splahs.findViewById(R.id.entrar).performClick();
        // Even after the delay, enter opens nothing while the policy is unanswered.
        assertNull(shadowOf(splahs).getNextStartedActivity());

        policy.findViewById(R.id.btn_ir_policy).performClick();
        Intent view = viewStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(app.getString(R.string.url_ver_policy), view.getDataString());

        policy.findViewById(R.id.btn_agre_ok).performClick();
        assertFalse(policy.isShowing());
        // Agreeing records the first launch: the count goes from 0 to 1.
        assertEquals(1, Preferences.getInstPolicy(app).getCuentPolicy());
        splahs.findViewById(R.id.entrar).performClick();
        assertOpensMainScreen(splahs);
    }

    @Test
    public void laterLaunchCountsAndWiresEnterAtOnce() {
        Splahs splahs = launch(1).get();
        assertNull(ShadowDialog.getLatestDialog());
        // launch(1) starts at count 1; the policy check raises it to 2 and shows no dialog.
        assertEquals(2, Preferences.getInstPolicy(app).getCuentPolicy());
        splahs.findViewById(R.id.entrar).performClick();
        assertOpensMainScreen(splahs);
        assertEquals(R.anim.left_in, shadowOf(splahs).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void ratingDialogShowsWhenCountIsThreeModSeven() {
        // The policy check raises the shared count from 2 to 3 before the rating check reads it.
        launch(2);
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof TextStrellas);
        assertTrue(rating.isShowing());
        // The rating dialog's own counter, read through a different getter from the policy count,
        // is 4 at this point.
        assertEquals(4, Preferences.getInsteStrellas(app).getCuentStrellas());

        rating.findViewById(R.id.btn_agre_ok_strellas).performClick();
        // The rating dialog's confirm button opens the url_ver_strellas link through an
        // ACTION_VIEW intent.
        Intent view = viewStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(app.getString(R.string.url_ver_strellas), view.getDataString());

        rating.onBackPressed();
        assertFalse(rating.isShowing());
    }

    @Test
    public void ratingDialogClosesOnTouchOutside() {
        // Count 9 becomes 10 on launch, and 10 mod 7 is 3, so the rating dialog shows again.
        launch(9);
        Dialog rating = ShadowDialog.getLatestDialog();
        rating.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertFalse(rating.isShowing());
    }

    @Test
    public void enterShowsLoadedInterstitialAndOpensMainScreenWhenDismissed() {
        InterstitialAd.testFill = true;
        Splahs splahs = launch(1).get();
        // A loaded interstitial is shown instead of opening the main screen at once.
        splahs.findViewById(R.id.entrar).performClick();
        assertNull(shadowOf(splahs).getNextStartedActivity());
        // The displayed and dismissed callbacks are posted to the main looper; idling delivers the
        // dismissal, which opens the main screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertOpensMainScreen(splahs);
    }

    @Test
    public void destroyedSplashDropsTheInterstitial() {
        InterstitialAd.testFill = true;
        ActivityController<Splahs> controller = launch(1);
        controller.get().findViewById(R.id.entrar).performClick();
        // The splash is destroyed before the posted callbacks run; the test expects no main
        // screen, as an ad whose listener was cleared by destroy() reports nothing.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
