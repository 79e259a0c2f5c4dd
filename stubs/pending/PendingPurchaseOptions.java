// Stand-in for Play Billing Library's PendingPurchasesParams.
package pending;

public class PendingPurchaseOptions {
}
