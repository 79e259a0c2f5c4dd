// Stand-in for Play Billing Library's QueryPurchasesParams and its builder.
package dispatch;

public class PurchaseQuery {
    public final String productType;

    public PurchaseQuery(Builder builder) {
        this.productType = builder.productType;
    }

    public static class Builder {
        public String productType;
    }
}
