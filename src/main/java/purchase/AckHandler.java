/*
 * Billing listener that only logs the acknowledge result's a field under the MainActivity tag and
 * changes no state.
 */
package purchase;

import android.util.Log;

import app.dispatch.Listener;

/** Acknowledge answer for MainActivity's purchases: logged. */
public final class AckHandler implements Listener {
    public final int kind;

    public AckHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAcknowledgeResponse(com.android.billingclient.api.a_2 result) {
        Log.d("MainActivity", "Purchase acknowledged: " + result.a);
    }
}
