package x4;

/**
 * Stand-in for the ads SDK's interstitial load callback (obfuscated names): m = onAdFailedToLoad,
 * o = onAdLoaded. interstitial.InterstitialLoadCallback is the readable form.
 */
public abstract class b_2 {
    public void m(l4.k_2 error) {
    }

    public void o(Object ad) {
    }
}
