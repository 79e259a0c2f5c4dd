// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
// Billing: the acknowledge-purchase listener. onResult (the internal caller's name) hands on to
// onAcknowledgeResponse (the name the app implements).
package app.dispatch;

public interface Listener {
    void onAcknowledgeResponse(com.android.billingclient.api.a_2 p0);

    default void onResult(com.android.billingclient.api.a_2 p0) {
        onAcknowledgeResponse(p0);
    }
}
