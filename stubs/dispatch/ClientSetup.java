// Stand-in for Play Billing Library's BillingClient.Builder.
package dispatch;

import android.content.Context;

import app.dispatch.PackageStore;
import pending.PendingPurchaseOptions;

public class ClientSetup {
    public static class Builder {
        public final Context context;
        public PackageStore purchasesListener;
        public PendingPurchaseOptions pendingParams;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Never throws; the library's build rejects a missing purchases listener or
         * pending-purchases setting.
         */
        public BillingConnection build() {
            return new BillingConnection(context, purchasesListener);
        }
    }
}
