package interstitial;

import ads.AdError;

/** Stand-in: the ads SDK's interstitial load callback, readable names; x4.b_2's m/o hand on to these. */
public abstract class InterstitialLoadCallback extends x4.b_2 {
    @Override
    public void m(l4.k_2 error) {
        onAdFailedToLoad(error instanceof AdError ? (AdError) error : new AdError(error.a, error.b));
    }

    @Override
    public void o(Object ad) {
        onAdLoaded(ad);
    }

    public void onAdFailedToLoad(AdError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
