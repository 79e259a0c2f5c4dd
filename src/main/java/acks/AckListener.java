/*
 * Implements the dispatch Listener callback by writing result.a to the debug log under the tag
 * SubscriptionActivity, and it does nothing else.
 */
package acks;

import android.util.Log;

import app.dispatch.Listener;

/** Acknowledge answer for SubscriptionActivity's purchases: logged. */
public final class AckListener implements Listener {
    public final int kind;

    public AckListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAcknowledgeResponse(com.android.billingclient.api.a_2 result) {
        Log.d("SubscriptionActivity", "Purchase acknowledged: " + result.a);
    }
}
