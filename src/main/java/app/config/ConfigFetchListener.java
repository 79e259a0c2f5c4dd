package app.config;

import android.widget.LinearLayout;

import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.ui.tools.AppUpdater;

import app.billing.AdConfig;

/**
 * Completion listener of the app updater's remote config fetch: on success a banner with the
 * config's unit id is added to the screen's banner container.
 */
public final class ConfigFetchListener implements t5.d_2 {
    public final AppUpdater activity;
    public final AdConfig config;
    public final int kind;

    public ConfigFetchListener(AppUpdater activity, AdConfig config, int kind) {
        this.activity = activity;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final void a(t5.i_2 task) {
        if (task.p()) {
            l4.j_2 bannerAdView = new l4.h_2(activity);
            bannerAdView.setAdUnitId(config.bannerAdUnitId);
            bannerAdView.setAdSize(l4.g_2.i);
            ((LinearLayout) activity.findViewById(R.id.banner_container)).addView(bannerAdView);
            bannerAdView.a(new l4.f_2(new l4.f_2.a_2()));
        }
    }
}
