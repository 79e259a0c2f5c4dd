/*
 * Dialog button listener serving two screens, chosen by kind. Kind 0 copies crash details from the
 * error screen to the clipboard. Every other kind starts loading subscription product details, in
 * a fixed order: check the network, then check billing readiness, then build a one-product
 * request. The results of that request go to SubscriptionProductListener.
 */
package app.ui.click;

import app.dispatch.Request;

import app.billing.SubscriptionProductListener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import app.crash.CrashHandler;

import com.jalvovex.systemphone.repair.R;
import com.jalvovex.systemphone.repair.ui.home.SubscriptionActivity;
import com.developer.crashx.activity.DefaultErrorActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AppCompatActivity target;

    public DialogActionListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppCompatActivity target = this.target;
        // The target is cast to the screen each kind belongs to, so pairing a kind with the wrong
        // activity throws ClassCastException.
        switch (this.kind) {
            case 0:
                int errorId = DefaultErrorActivity.DEFAULT_STATE;
                DefaultErrorActivity activity = (DefaultErrorActivity) target;
                String crashDetails = CrashHandler.getErrorDetails(activity, activity.getIntent());
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService("clipboard");
                // getSystemService can return null. In that case nothing is copied and no toast is
                // shown.
                if (clipboard != null) {
                    // The clip carries the full crash details as plain text, under a label taken
                    // from a string resource.
                    clipboard.setPrimaryClip(ClipData.newPlainText(activity.getString(R.string.error_activity_clipboard_label), crashDetails));
                    Toast.makeText(activity, R.string.dialog_error_toast_copied, Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                int i = SubscriptionActivity.DEFAULT_STATE;
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) target;
                NetworkInfo networkInfo = ((ConnectivityManager) subscriptionActivity.getSystemService("connectivity")).getActiveNetworkInfo();
                // Having no active network counts as offline, while a connection still being set
                // up counts as online.
                if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
                    // A duration of 1 is Toast.LENGTH_LONG.
                    Toast.makeText(subscriptionActivity, "Device is not connected to the internet!", 1).show();
                    return;
                }
                Log.d("SubscriptionActivity", "Launching subscription flow for ID: " + subscriptionActivity.productId);
                // If the billing client is not ready, the click only writes an error log. The user
                // sees nothing, and nothing is retried.
                if (!subscriptionActivity.billingClient.isReady()) {
                    Log.e("SubscriptionActivity", "BillingClient is not ready");
                    return;
                }
                // Builds one product entry of type subs for the activity's current productId.
                Request.Product[] productArray = new Request.Product[1];
                Request.Product.Builder productBuilder = new Request.Product.Builder();
                productBuilder.productId = subscriptionActivity.productId;
                productBuilder.productType = "subs";
                productArray[0] = productBuilder.build();
                ArrayList productList = new ArrayList(1);
                Object product = productArray[0];
                Objects.requireNonNull(product);
                productList.add(product);
                // The one-item list is made unmodifiable before the request builder takes it.
                List unmodifiableProductList = Collections.unmodifiableList(productList);
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.setProductList(unmodifiableProductList);
                // Request is constructed only after confirming that a product list is set; a
                // missing list throws IllegalArgumentException instead.
                if (requestBuilder.productList == null) {
                    throw new IllegalArgumentException("Product list must be set to a non empty list.");
                }
                Request request = new Request(requestBuilder);
                // The query results are handled by a SubscriptionProductListener bound to this
                // same activity.
                subscriptionActivity.billingClient.queryProductDetails(request, new SubscriptionProductListener(subscriptionActivity));
                return;
        }
    }
}
