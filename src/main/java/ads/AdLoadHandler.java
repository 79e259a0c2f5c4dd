/*
 * Holds the junk-screen activity. A failed load is logged under AdError, and a loaded object is
 * cast and has its e call made with that activity.
 */
package ads;

import android.util.Log;

import com.jalvovex.systemphone.repair.ui.home.mireria.ui.MireRiaActivity;

/** Interstitial load callback for the junk screen (kind 0) that shows the ad once loaded. */
public final class AdLoadHandler extends x4.b_2 {
    public final MireRiaActivity activity;
    public final int kind;

    public AdLoadHandler(MireRiaActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** A load failure is only logged. */
    @Override
    public final void m(l4.k_2 error) {
        Log.e("AdError", "Interstitial ad failed to load: " + error.b);
    }

    /**
     * The cast throws ClassCastException if the loaded object is not an x4.a_2.
     */
    @Override
    public final void o(Object interstitialAd) {
        ((x4.a_2) interstitialAd).e(activity);
    }
}
