// Stand-in: Play Billing Library's ProductDetails under another name (the type of SubscriptionActivity.billingListener).
package dispatch;

public class BillingListener extends app.dispatch.ProductDetails {
}
