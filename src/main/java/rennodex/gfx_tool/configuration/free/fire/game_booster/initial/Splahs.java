/*
 * Runs the splash screen. It starts an interstitial ad load and plays a five-second Lottie
 * progress animation. After APLAZAR_SEGUN milliseconds it swaps the spinner for the welcome text,
 * policy link and enter button. The enter button only gets a click listener once the policy is
 * accepted: on first launch through a non-cancelable dialog, and on later launches right away.
 * Pressing enter shows the interstitial if it has loaded and opens ConfigurationsGfxTool when the
 * ad is dismissed; otherwise it opens that screen directly.
 */
package rennodex.gfx_tool.configuration.free.fire.game_booster.initial;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import rennodex.gfx_tool.configuration.free.fire.game_booster.R;
import rennodex.gfx_tool.configuration.free.fire.game_booster.center.ConfigurationsGfxTool;
import rennodex.gfx_tool.configuration.free.fire.game_booster.textApp.DialgPolicy;
import rennodex.gfx_tool.configuration.free.fire.game_booster.textApp.TextStrellas;
import rennodex.gfx_tool.configuration.free.fire.game_booster.utilitys.Preferences;

public class Splahs extends AppCompatActivity {
    /**
     * Delay in milliseconds before the enter controls appear; its 5000 equals the animator
     * duration used in startCheckAnimation.
     */
    public static int APLAZAR_SEGUN = 5000;
    private InterstitialAd interestitialFace;
    private LottieAnimationView lottieAnimationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splahs);
        interestitialFace = new InterstitialAd(this, getString(R.string.id_interestitial_face));
        // Loading starts here so the ad has the whole splash delay to load before enter can be
        // pressed.
        interestitialFace.loadAd(interestitialFace.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

        // Starting state: only the spinner is visible, and DileySegund reverses this once the
        // delay ends.
        findViewById(R.id.progress).setVisibility(View.VISIBLE);

        findViewById(R.id.textWelcom).setVisibility(View.INVISIBLE);
        findViewById(R.id.textPolicyEnlac).setVisibility(View.INVISIBLE);
        findViewById(R.id.entrar).setVisibility(View.INVISIBLE);
        lottieAnimationView = findViewById(R.id.lottiteAnimations);

        startCheckAnimation();
        ViewPolicy();
        ViewStrellas();
        DileySegund(APLAZAR_SEGUN);
        TextView txtPolicy = findViewById(R.id.textPolicyEnlac);
        txtPolicy.setMovementMethod(LinkMovementMethod.getInstance());

    }

    private void startCheckAnimation() {
        // Maps a 0-to-1 float over 5000 ms directly onto the Lottie view's progress, so the
        // animation runs once at a fixed speed.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(5000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                lottieAnimationView.setProgress((Float) animation.getAnimatedValue());
            }
        });
        // The animator starts only if the Lottie view is at progress 0. Otherwise the view is
        // reset to 0 and no animation runs in this call.
        if (lottieAnimationView.getProgress() == 0.0F) {
            animator.start();
        } else {
            lottieAnimationView.setProgress(0.0F);
        }
    }

    /**
     * Until this runs, the enter button has no click listener and tapping it does nothing.
     * ViewPolicy calls it either at once or from the dialog's agree button.
     */
    public void EnterPostPolicy() {
        findViewById(R.id.entrar).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                MostrarAds();
            }
        });
    }

    public void ViewPolicy() {
        // A nonzero stored count means the policy was accepted on an earlier launch, and each such
        // launch increments it. When the count is zero, agreeing in the dialog increments it, so
        // the next launch skips the dialog.
        if (Preferences.getInstPolicy(this).getCuentPolicy() != 0) {
            Preferences.getInstPolicy(this).incremetPolicy();
            EnterPostPolicy();
        } else {
            try {
                // Showing a dialog on a finishing activity can throw BadTokenException; the check
                // avoids that, and the catch logs any remaining case.
                if (!isFinishing()) {
                    // Mostar el cuadro de dialogo
                    DialgPolicy dialgPolicy = new DialgPolicy(this);
                    dialgPolicy.setAgreeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Preferences.getInstPolicy(Splahs.this).incremetPolicy();
                            EnterPostPolicy();
                        }
                    });
                    dialgPolicy.show();
                }
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
        }
    }

    public void ViewStrellas() {
        final TextStrellas textStrellas = new TextStrellas(Splahs.this);
        // The rating dialog is shown, and the count incremented, when the count leaves remainder 3
        // modulo 7, e.g. counts 3 and 10. For other counts nothing is shown here; a listener that
        // would increment the count on the dialog's button is attached instead.
        if (Preferences.getInsteStrellas(this).getCuentStrellas() % 7 == 3) {
            Preferences.getInsteStrellas(this).incremetStrellas();
            textStrellas.show();
        } else {
            try {
                if (!isFinishing()) {
                    textStrellas.setAgreeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Preferences.getInsteStrellas(Splahs.this).incremetStrellas();
                        }
                    });
                }
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
        }
    }

    public void DileySegund(int segund) {
        // The Handler is created on the UI thread during onCreate, so the visibility changes run
        // on that thread after segund milliseconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.entrar).setVisibility(View.VISIBLE);
                findViewById(R.id.progress).setVisibility(View.INVISIBLE);
                findViewById(R.id.textWelcom).setVisibility(View.VISIBLE);
                findViewById(R.id.textPolicyEnlac).setVisibility(View.VISIBLE);
            }
        }, segund);
    }

    //addListener
    // Goes with the load in onCreate, so the shown ad's dismissal reaches it; in MostrarAds'
    // loaded branch navigation happens only in onInterstitialDismissed.
    private final InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
        @Override
        public void onInterstitialDisplayed(Ad ad) {
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            // Starts a new load before leaving. The following finish() removes the splash from the
            // back stack, so back doesn't return here.
            interestitialFace.loadAd();
            Intent intent = new Intent(Splahs.this, ConfigurationsGfxTool.class);
            startActivity(intent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
            finish();
        }

        @Override
        public void onError(Ad ad, AdError adError) {
        }

        @Override
        public void onAdLoaded(Ad ad) {

        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    };

    public void MostrarAds() {
        // If the ad is still loading or failed (onError does nothing), navigation happens at once
        // instead of waiting for it.
        if (interestitialFace != null && interestitialFace.isAdLoaded()) {
            interestitialFace.show();

        } else {
            Intent intent = new Intent(Splahs.this, ConfigurationsGfxTool.class);
            startActivity(intent);
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the interstitial when the activity goes away, including after navigation calls
        // finish().
        if (interestitialFace != null) {
            interestitialFace.destroy();
        }
        super.onDestroy();
    }
}
