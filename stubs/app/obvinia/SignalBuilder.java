// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package app.obvinia;

public class SignalBuilder {
    public SignalBuilder(com.google.android.gms.internal.ads.Gw p0) {}
}
