// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
// Billing: the product-details listener. The client calls onProductDetailsResponse; a listener
// written with onResponse receives it through the default body.
package app.dispatch;

public interface Response {
    default void onProductDetailsResponse(com.android.billingclient.api.a_2 result, java.util.ArrayList list) {
        onResponse(result, list);
    }

    default void onResponse(com.android.billingclient.api.a_2 result, java.util.ArrayList list) {
    }
}
