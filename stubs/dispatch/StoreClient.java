// Stand-in: Play Billing Library's BillingClient.Builder under another name; the same as ClientSetup.
package dispatch;

import android.content.Context;

import pending.PendingPurchasesConfig;

public class StoreClient extends ClientSetup {
    public static class Builder extends ClientSetup.Builder {
        public PendingPurchasesConfig pendingPurchases;

        public Builder(Context context) {
            super(context);
        }

        @Override
        public StoreConnection build() {
            return new StoreConnection(context, purchasesListener);
        }
    }
}
