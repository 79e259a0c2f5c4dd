// Stand-in for Play Billing Library's purchases-response listener.
package app.dispatch;

public interface PurchasesQueryListener {
    void onPurchasesQueried(com.android.billingclient.api.a_2 result, java.util.List purchases);
}
