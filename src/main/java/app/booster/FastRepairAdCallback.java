/*
 * Handles the result of an interstitial ad load for FastRepairActivity. A failed load is only
 * logged, and a loaded ad is shown over that activity straight away.
 */
package app.booster;

import android.util.Log;

import ads.AdError;
import interstitial.InterstitialAd;
import interstitial.InterstitialLoadCallback;

import com.jalvovex.systemphone.repair.ui.home.FastRepairActivity;

public final class FastRepairAdCallback extends InterstitialLoadCallback {
    public final FastRepairActivity activity;

    public FastRepairAdCallback(FastRepairActivity fastRepairActivity) {
        super();
        this.activity = fastRepairActivity;
    }

    @Override
    public final void onAdFailedToLoad(AdError loadAdError) {
        Log.e("AdError", "Interstitial ad failed to load: " + loadAdError.message);
    }

    /**
     * The loaded ad arrives as an Object and must be an InterstitialAd for the cast to succeed.
     */
    @Override
    public final void onAdLoaded(Object ad) {
        ((InterstitialAd) ad).show(this.activity);
    }
}
