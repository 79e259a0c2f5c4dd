// Stand-in for Play Billing Library's purchases-updated listener.
package app.dispatch;

public interface PackageStore {
    void onPurchasesUpdated(com.android.billingclient.api.a_2 result, java.util.List purchases);
}
