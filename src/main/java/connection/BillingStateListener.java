/*
 * Receives MainActivity's billing setup result. When result.a is 0, it builds a PurchaseQuery for
 * product type subs and hands it to the activity's billingClient with a PurchaseQueryCallback of
 * kind 1. Any other value logs result.b. A disconnect is only logged, and no reconnect is
 * attempted here.
 */
package connection;

import android.util.Log;

import com.jalvovex.systemphone.repair.ui.MainActivity;

import dispatch.ConnectionListener;
import dispatch.PurchaseQuery;

import purchases.PurchaseQueryCallback;

/** MainActivity's billing connection: once set up, the owned subscriptions are queried. */
public final class BillingStateListener implements ConnectionListener {
    public final MainActivity activity;

    public BillingStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBillingSetupFinished(com.android.billingclient.api.a_2 result) {
        if (result.a == 0) {
            PurchaseQuery.Builder builder = new PurchaseQuery.Builder();
            builder.productType = "subs";
            activity.billingClient.queryPurchases(new PurchaseQuery(builder), new PurchaseQueryCallback(1, activity));
            return;
        }
        Log.e("MainActivity", "Billing setup failed: " + result.b);
    }

    @Override
    public final void onBillingServiceDisconnected() {
        Log.d("MainActivity", "Billing service disconnected");
    }
}
