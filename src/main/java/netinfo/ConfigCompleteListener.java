/*
 * Reacts to a finished t5.i_2 task for NetworkInfoActivity: when p() is true it builds an l4.h_2
 * view with AdConfig's banner unit id and the l4.g_2.i size, adds it to the banner container and
 * calls a() on it; otherwise it only calls k().
 */
package netinfo;

import android.widget.LinearLayout;

import app.billing.AdConfig;

import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.ui.home.networkinfo.NetworkInfoActivity;

/** After remote config has completed, adds the banner to the network info screen. */
public final class ConfigCompleteListener implements t5.d_2 {
    public final NetworkInfoActivity activity;
    public final AdConfig adConfig;

    public ConfigCompleteListener(NetworkInfoActivity activity, AdConfig adConfig) {
        this.activity = activity;
        this.adConfig = adConfig;
    }

    @Override
    public void a(t5.i_2 task) {
        if (task.p()) {
            l4.j_2 adView = new l4.h_2(activity);
            adView.setAdUnitId(adConfig.bannerAdUnitId);
            adView.setAdSize(l4.g_2.i);
            ((LinearLayout) activity.findViewById(R.id.banner_container)).addView(adView);
            adView.a(new l4.f_2(new l4.f_2.a_2()));
            return;
        }
        task.k();
    }
}
