/*
 * Tests the main screen as reached from the splash: each test resets the Preferences singleton,
 * records one earlier launch so no first-launch dialog appears, clicks enter and builds the main
 * activity from the intent the splash started. The donation tests then drive the Recauder dialog
 * and check the product id and toast for unpaid and completed purchases.
 */
package rennodex.gfx_tool.configuration.free.fire.game_booster.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.facebook.ads.AdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import rennodex.gfx_tool.configuration.free.fire.game_booster.R;
import rennodex.gfx_tool.configuration.free.fire.game_booster.initial.Splahs;
import rennodex.gfx_tool.configuration.free.fire.game_booster.textApp.Recauder;
import rennodex.gfx_tool.configuration.free.fire.game_booster.utilitys.Preferences;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationsGfxToolTest {
    private ConfigurationsGfxTool main;

    @Before
    public void openFromSplash() throws Exception {
        // The singleton outlives the application that Robolectric renews per test, so it is
        // cleared through reflection to bind to this test's application.
        Field instance = Preferences.class.getDeclaredField("preferences");
        instance.setAccessible(true);
        instance.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        // With a count of zero the splash shows its policy dialog and enter does nothing, so one
        // launch is recorded first.
        Preferences.getInstPolicy(app).incremetPolicy();
        Splahs splahs = Robolectric.buildActivity(Splahs.class).setup().get();
        splahs.findViewById(R.id.entrar).performClick();
        Intent next = shadowOf(splahs).getNextStartedActivity();
        main = Robolectric.buildActivity(ConfigurationsGfxTool.class, next).setup().get();
    }

    @After
    public void unpaid() {
        // The flag is static, so it is put back to keep later tests unpaid.
        BillingProcessor.testPurchasesComplete = false;
    }

    private Recauder openDonation() {
        main.findViewById(R.id.btnDonate).performClick();
        // show() commits the fragment asynchronously; idling the looper lets it attach before the
        // lookup by the tag the activity uses.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag("recauder");
        assertTrue(((Recauder) shown).getDialog().isShowing());
        return (Recauder) shown;
    }

    private void donateFive(Recauder recauder) {
        SeekBar amount = recauder.getView().findViewById(R.id.seekBar2);
        // Progress 4 is shown as $5 and buys product pid_dntn5.
        amount.setProgress(4);
        assertEquals("Donate $5 for BAGT Development",
                ((TextView) recauder.getView().findViewById(R.id.txtDonate)).getText().toString());
        recauder.getView().findViewById(R.id.btnDonateNow).performClick();
        assertEquals("pid_dntn5", BillingProcessor.lastProductId);
    }

    @Test
    public void showsBannerInItsContainer() {
        ViewGroup container = main.findViewById(R.id.banner_container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void unpaidDonationGivesNoThanks() {
        donateFive(openDonation());
        // Unpaid, BillingProcessor.purchase reports onBillingError, and no thanks toast appears.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void completedDonationThanks() {
        BillingProcessor.testPurchasesComplete = true;
        donateFive(openDonation());
        assertEquals("Thank you very much! ^_^", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void donationNeedsAListeningHost() {
        Splahs splahs = Robolectric.buildActivity(Splahs.class).setup().get();
        // Splahs does not implement the listener, so attaching fails; the failure surfaces only
        // when the looper runs the pending commit.
        new Recauder().show(splahs.getSupportFragmentManager(), "recauder");
        RuntimeException e = assertThrows(RuntimeException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        assertTrue(e.getMessage().endsWith("must implement OnFragmentInteractionListener"));
    }
}
