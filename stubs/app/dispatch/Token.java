// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
// Billing: the acknowledge-purchase params (purchaseToken).
package app.dispatch;

public class Token {
    public String purchaseToken;
}
