/*
 * Ad load callback tied to one FastRepairJunkActivity: a successful load casts the result to
 * x4.a_2 and calls its e with that activity, while a failure only logs the error's field b under
 * tag AdError.
 */
package app.booster;

import android.util.Log;

import com.jalvovex.systemphone.repair.ui.home.FastRepairJunkActivity;

/** Interstitial load callback for FastRepairJunkActivity that shows the ad once loaded */
public final class InterstitialAdLoader extends x4.b_2 {
    public final FastRepairJunkActivity activity;

    public InterstitialAdLoader(FastRepairJunkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void m(l4.k_2 error) {
        Log.e("AdError", "Interstitial ad failed to load: " + error.b);
    }

    @Override
    public final void o(Object interstitialAd) {
        x4.a_2 ad = (x4.a_2) interstitialAd;
        FastRepairJunkActivity activity = this.activity;
        ad.e(activity);
    }
}
