// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
package app.dispatch;

public interface BillingResultListener {
    void onResult(com.android.billingclient.api.a_2 p0, java.util.List p1);
}
