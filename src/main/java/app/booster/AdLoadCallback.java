/*
 * Reacts to the completion of a t5.i_2 task with a banner ad step chosen by mode. Mode 0 works on
 * the l4.h_2 view passed as host and hides its LinearLayout container when task.p() is false or
 * loading throws IllegalStateException. Mode 1 (RepairActivity) and any other mode
 * (SpeedTestActivity) build a new l4.h_2 from the AdConfig in container, add it to a LinearLayout
 * found in the host activity, and load it only when task.p() is true.
 */
package app.booster;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvovex.systemphone.repair.ui.home.FastRepairJunkActivity;
import com.jalvovex.systemphone.repair.ui.home.RepairActivity;
import com.jalvovex.systemphone.repair.ui.home.networkinfo.SpeedTestActivity;

import app.billing.AdConfig;

/** Completion listener that loads a banner ad once the remote config fetch has finished. */
public final class AdLoadCallback implements t5.d_2 {
    /**
     * Selects the branch in a and fixes the expected runtime types of host and container; a
     * mismatch throws ClassCastException.
     */
    public final int mode;
    public final KeyEvent.Callback host;
    public final Object container;

    public AdLoadCallback(KeyEvent.Callback host, Object container, int mode) {
        this.mode = mode;
        this.host = host;
        this.container = container;
    }

    @Override
    public final void a(t5.i_2 task) {
        switch (this.mode) {
            case 0: {
                l4.j_2 adView = (l4.h_2) this.host;
                int initMarker = FastRepairJunkActivity.INIT_MARKER;
                boolean successful = task.p();
                View containerView = (LinearLayout) this.container;
                // On either failure path the container is set to GONE, so it takes no layout
                // space.
                if (successful) {
                    l4.f_2.a_2 builder = new l4.f_2.a_2();
                    l4.f_2 request = new l4.f_2(builder);
                    try {
                        adView.a(request);
                    } catch (IllegalStateException e) {
                        Log.e("AdBanner", "Failed to load ad: " + e.getMessage());
                        containerView.setVisibility(View.GONE);
                    }
                    return;
                }
                Log.e("AdBanner", "Failed to fetch remote config", task.k());
                containerView.setVisibility(View.GONE);
                return;
            }
            case 1: {
                int defaultProgress = RepairActivity.DEFAULT_PROGRESS;
                RepairActivity activity = (RepairActivity) this.host;
                // The new view gets the ad unit ID from AdConfig and size l4.g_2.i before it is
                // added to the layout and sent a request built from a fresh l4.f_2.a_2.
                if (task.p()) {
                    l4.j_2 bannerAdView = new l4.h_2(activity);
                    bannerAdView.setAdUnitId(((AdConfig) this.container).bannerAdUnitId);
                    bannerAdView.setAdSize(l4.g_2.i);
                    ((LinearLayout) activity.findViewById(2131361923)).addView(bannerAdView);
                    l4.f_2.a_2 builder = new l4.f_2.a_2();
                    bannerAdView.a(new l4.f_2(builder));
                    return;
                }
                task.k();
                return;
            }
            // Same steps as mode 1, with the host cast to SpeedTestActivity; any mode other than 0
            // and 1 lands here.
            default: {
                int zeroValue = SpeedTestActivity.ZERO_VALUE;
                SpeedTestActivity activity = (SpeedTestActivity) this.host;
                if (task.p()) {
                    l4.j_2 bannerAdView = new l4.h_2(activity);
                    bannerAdView.setAdUnitId(((AdConfig) this.container).bannerAdUnitId);
                    bannerAdView.setAdSize(l4.g_2.i);
                    ((LinearLayout) activity.findViewById(2131361923)).addView(bannerAdView);
                    l4.f_2.a_2 builder = new l4.f_2.a_2();
                    bannerAdView.a(new l4.f_2(builder));
                    return;
                }
                task.k();
                return;
            }
        }
    }
}
