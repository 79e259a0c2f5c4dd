/*
 * Connection callback for SubscriptionActivity's billing client: a successful setup starts a
 * details query for one subscription product, and the answer goes to a BillingPurchasesListener
 * that wraps the same activity. A failed setup or a disconnection is only logged.
 */
package obvinia;

import android.util.Log;

import app.booster.BillingPurchasesListener;
import app.dispatch.Request;

import com.jalvovex.systemphone.repair.ui.home.SubscriptionActivity;

import dispatch.ConnectionListener;

import java.util.Collections;

/** SubscriptionActivity's billing connection: once set up, the product's details (prices) are queried. */
public final class BillingStateListener implements ConnectionListener {
    public final SubscriptionActivity activity;

    public BillingStateListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBillingSetupFinished(com.android.billingclient.api.a_2 result) {
        // Only a result whose a field is 0 goes on; any other value logs the b field and queries
        // nothing.
        if (result.a == 0) {
            Request.Product.Builder productBuilder = new Request.Product.Builder();
            productBuilder.productId = activity.productId;
            // "subs" queries the product as a subscription, and the singleton list makes the
            // request ask for activity.productId alone.
            productBuilder.productType = "subs";
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.setProductList(Collections.singletonList(productBuilder.build()));
            activity.billingClient.queryProductDetails(new Request(requestBuilder), new BillingPurchasesListener(activity));
            return;
        }
        Log.e("SubscriptionActivity", "Billing setup failed: " + result.b);
    }

    @Override
    public final void onBillingServiceDisconnected() {
        Log.d("SubscriptionActivity", "Billing service disconnected");
    }
}
