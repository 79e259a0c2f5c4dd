/*
 * Passes one owned-purchases answer on in a fixed order: first the purchase manager's handler with
 * this kind, then the activity's handler with tag 2, and last the upgrade button refresh. The
 * button therefore reflects the state both handlers left.
 */
package purchases;

import app.billing.TaggedCallbackHandler;
import app.dispatch.PurchasesQueryListener;

import com.jalvovex.systemphone.repair.ui.MainActivity;

import java.util.List;

/**
 * MainActivity's owned-purchases answer. The pro state follows what was found (none found clears
 * it); a found purchase is then handled as a purchase update (button, acknowledge).
 */
public final class PurchaseQueryCallback implements PurchasesQueryListener {
    public final int kind;
    public final MainActivity activity;

    public PurchaseQueryCallback(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onPurchasesQueried(com.android.billingclient.api.a_2 result, List purchases) {
        new TaggedCallbackHandler(kind, activity.purchaseManager).onPurchasesQueried(result, purchases);
        // Gets the same result and list, so an empty query also reaches the update path as an
        // empty list.
        new TaggedCallbackHandler(2, activity).onPurchasesUpdated(result, purchases);
        activity.updateUpgradeButton();
    }
}
