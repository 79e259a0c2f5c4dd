/*
 * Runs when a remote config fetch task completes. Only when task.p() is true does it build an
 * l4.h_2 view, set the config's banner unit id and l4.g_2.i on it, append it to the screen's
 * container and call its a method with a new l4.f_2.
 */
package app.config;

import android.app.Activity;
import android.widget.LinearLayout;

import com.jalvovex.systemphone.repair.R;

import app.billing.AdConfig;

/**
 * Completion listener of a tool screen's remote config fetch (the app updater's; the app manager's is
 * remotecallbacks.RemoteConfigListener): on success a banner with the config's unit id is added to the
 * screen's banner container.
 */
public class ConfigFetchListener implements t5.d_2 {
    public final Activity activity;
    public final AdConfig config;
    public final int kind;

    public ConfigFetchListener(Activity activity, AdConfig config, int kind) {
        this.activity = activity;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final void a(t5.i_2 task) {
        // On any other outcome nothing is added, and the container stays as it was.
        if (task.p()) {
            l4.j_2 bannerAdView = new l4.h_2(activity);
            bannerAdView.setAdUnitId(config.bannerAdUnitId);
            // The activity's layout must contain a LinearLayout with id banner_container for the
            // addView that follows, or that call throws.
            bannerAdView.setAdSize(l4.g_2.i);
            ((LinearLayout) activity.findViewById(R.id.banner_container)).addView(bannerAdView);
            bannerAdView.a(new l4.f_2(new l4.f_2.a_2()));
        }
    }
}
