package app.status;

import android.util.Log;

import com.jalvovex.systemphone.repair.ui.home.information.InfoMobile;

import l4.k_2;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdListener extends x4.b_2 {
    public final InfoMobile activity;

    public InterstitialAdListener(InfoMobile infoMobile) {
        this.activity = infoMobile;
    }

    // Shows the interstitial ad as soon as it has loaded
    @Override
    public final void o(Object ad) {
        // ad must be an x4.a_2, or a ClassCastException is thrown before anything is shown.
        x4.a_2 interstitialAd = (x4.a_2) ad;
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        interstitialAd.e(this.activity);
    }

    @Override
    public final void m(k_2 adError) {
        // A failed load is only logged, with no retry.
        Log.e("AdError", "Interstitial ad failed to load: " + adError.b);
    }
}
