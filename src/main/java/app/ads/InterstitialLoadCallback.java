/*
 * Bound to a single SpeedTestActivity. A failure writes the AdError message to the error log, and
 * a success casts the loaded object to InterstitialAd and shows it on that activity.
 */
package app.ads;

import android.util.Log;

import ads.AdError;
import interstitial.InterstitialAd;

import com.jalvovex.systemphone.repair.ui.home.networkinfo.SpeedTestActivity;

/** Interstitial load callback of the speed test: a loaded ad is shown on it, a failed load is only logged. */
public final class InterstitialLoadCallback extends interstitial.InterstitialLoadCallback {
    public final SpeedTestActivity activity;
    public final int type;

    public InterstitialLoadCallback(SpeedTestActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onAdFailedToLoad(AdError loadAdError) {
        Log.e("AdError", "Interstitial ad failed to load: " + loadAdError.message);
    }

    /**
     * The ad is shown as soon as it loads, whatever state the test is in. A loaded object that is
     * not an InterstitialAd throws ClassCastException.
     */
    @Override
    public final void onAdLoaded(Object ad) {
        ((InterstitialAd) ad).show(activity);
    }
}
