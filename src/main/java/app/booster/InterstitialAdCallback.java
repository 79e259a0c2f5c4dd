/*
 * Handles the outcome of an interstitial ad load for one of three activities, chosen by the type
 * given at construction. A failed load is logged with the same message whatever the type. A loaded
 * ad is shown over the host, which is cast to RepairActivity for type 0, to AppManagerActivity for
 * type 1 and to AppUpdater for any other type.
 */
package app.booster;

import android.util.Log;

import ads.AdError;
import androidx.appcompat.app.AppCompatActivity;
import interstitial.InterstitialAd;
import interstitial.InterstitialLoadCallback;

import com.jalvovex.systemphone.repair.ui.home.RepairActivity;
import com.jalvovex.systemphone.repair.ui.home.appmanager.ui.AppManagerActivity;
import com.jalvovex.systemphone.repair.ui.tools.AppUpdater;

public final class InterstitialAdCallback extends InterstitialLoadCallback {
    // Selects which activity type the host is shown in once the ad has loaded
    public final int type;
    public final AppCompatActivity host;

    public InterstitialAdCallback(AppCompatActivity host, int type) {
        super();
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onAdFailedToLoad(AdError loadAdError) {
        switch (this.type) {
            case 0:
                Log.e("AdError", "Interstitial ad failed to load: " + loadAdError.message);
                return;
            case 1:
                Log.e("AdError", "Interstitial ad failed to load: " + loadAdError.message);
                return;
            default:
                Log.e("AdError", "Interstitial ad failed to load: " + loadAdError.message);
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // If the host doesn't match its type, the ClassCastException is thrown only once an ad has
        // loaded, not at construction.
        switch (this.type) {
            case 0:
                ((InterstitialAd) ad).show((RepairActivity) this.host);
                return;
            case 1:
                ((InterstitialAd) ad).show((AppManagerActivity) this.host);
                return;
            default:
                ((InterstitialAd) ad).show((AppUpdater) this.host);
                return;
        }
    }
}
