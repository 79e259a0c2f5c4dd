/*
 * Receives a billing product query response. When the response holds a usable product, it stores
 * the first one on the SubscriptionActivity and schedules an ActivityRunnable of type 4 on that
 * activity's UI thread.
 */
package app.booster;

import android.view.KeyEvent;

import billing.ProductInfo;
import app.dispatch.Response;
import runnables.ActivityRunnable;

import com.jalvovex.systemphone.repair.ui.home.SubscriptionActivity;

import java.util.ArrayList;

public final class BillingPurchasesListener implements Response {
    public final KeyEvent.Callback activity;

    public BillingPurchasesListener(KeyEvent.Callback callback) {
        this.activity = callback;
    }

    @Override
    public void onResponse(com.android.billingclient.api.a_2 result, ArrayList list) {
        int i = SubscriptionActivity.DEFAULT_STATE;
        // The callback passed in must be a SubscriptionActivity, or this cast throws.
        SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.activity;
        subscriptionActivity.getClass();
        // Any other outcome, including an empty list, leaves the activity untouched.
        if (result.a == 0 && !list.isEmpty()) {
            ProductInfo productInfo = (ProductInfo) list.get(0);
            subscriptionActivity.billingListener = productInfo;
            subscriptionActivity.runOnUiThread(new ActivityRunnable(4, subscriptionActivity));
        }
    }
}
