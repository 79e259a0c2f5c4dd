// Stand-in: Play Billing Library's BillingClient under another name; the same as BillingConnection.
package dispatch;

public class StoreConnection extends BillingConnection {
    public StoreConnection(android.content.Context context, app.dispatch.PackageStore purchasesListener) {
        super(context, purchasesListener);
    }
}
