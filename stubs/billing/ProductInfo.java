// Stand-in: Play Billing Library's ProductDetails under another name; the same as dispatch.BillingListener.
package billing;

public class ProductInfo extends dispatch.BillingListener {
}
