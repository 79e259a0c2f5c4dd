// Stand-in: Play Billing Library's PendingPurchasesParams under another name; the same as PendingPurchaseOptions.
package pending;

public class PendingPurchasesConfig extends PendingPurchaseOptions {
}
