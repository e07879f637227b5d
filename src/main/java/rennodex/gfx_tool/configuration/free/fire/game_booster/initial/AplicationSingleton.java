/*
 * Starts the Audience Network ad SDK and OneSignal push notifications when the process starts. It
 * also keeps one shared banner ad view, which an activity fills with inicialBanner and releases
 * with destroyBanner. Because there is a single field, a later inicialBanner call replaces the
 * earlier reference, and destroyBanner then reaches only the latest banner.
 */
package rennodex.gfx_tool.configuration.free.fire.game_booster.initial;

import android.app.Activity;
import android.app.Application;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.onesignal.OneSignal;

import rennodex.gfx_tool.configuration.free.fire.game_booster.R;

public class AplicationSingleton extends Application {
    AdView _bannerAdviewFace = null;

    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
        // Notifications that arrive while the app is in focus are shown as regular notifications,
        // and the device is unsubscribed when the user disables notifications.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
    }

    public void inicialBanner(Activity activity) {
        // The activity's layout must already contain a LinearLayout with id banner_container, so
        // call this after setContentView.
        _bannerAdviewFace = new AdView(activity, getString(R.string.id_banner_face), AdSize.BANNER_HEIGHT_50);
        LinearLayout _adContainer = activity.findViewById(R.id.banner_container);
        _adContainer.addView(_bannerAdviewFace);
        _bannerAdviewFace.loadAd();
    }

    public void destroyBanner() {
        if (_bannerAdviewFace != null) {
            _bannerAdviewFace.destroy();
        }
    }
}
