// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package app.dispatch;

public class BillingConnection {
    public final Object lock = new Object();
    public com.google.android.gms.internal.play_billing.d_2 service;
    public android.content.Context context;
    public void reportResponse(int p0, int p1, com.android.billingclient.api.a_2 p2) {}
}
