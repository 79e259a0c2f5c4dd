// Stand-in for Play Billing Library's BillingClientStateListener (the type startConnection takes).
package dispatch;

public interface ConnectionListener {
    void onBillingSetupFinished(com.android.billingclient.api.a_2 result);

    void onBillingServiceDisconnected();
}
