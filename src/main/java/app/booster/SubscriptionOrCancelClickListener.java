/*
 * Handles a click in one of two ways, chosen by the type given at construction. Type 0 opens the
 * store's subscription management page from a SubscriptionActivity2 host. Any other type casts the
 * host to I_2, checks that it is not null and calls its cancel().
 */
package app.booster;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import checks.NullChecks;

import com.jalvovex.systemphone.repair.ui.home.SubscriptionActivity2;

public final class SubscriptionOrCancelClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Typed as Object because the two branches expect unrelated host classes. A host that doesn't
     * match its type throws ClassCastException on click.
     */
    public final Object host;

    public SubscriptionOrCancelClickListener(int i, Object obj) {
        this.type = i;
        this.host = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.host;
        switch (this.type) {
            case 0:
                int i = SubscriptionActivity2.DEFAULT_STATE;
                SubscriptionActivity2 subscriptionActivity2 = (SubscriptionActivity2) obj;
                subscriptionActivity2.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("http://play.google.com/store/account/subscriptions"));
                subscriptionActivity2.startActivity(intent);
                return;
            default:
                com.facebook.internal.I_2 dialog = (com.facebook.internal.I_2) obj;
                NullChecks.checkNotNullParameter(dialog, "this$0");
                dialog.cancel();
                return;
        }
    }
}
