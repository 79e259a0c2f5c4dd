// Stand-in for Play Billing Library's BillingFlowParams (the builder inlined by the caller).
package app.dispatch;

import java.util.ArrayList;
import java.util.List;

/**
 * No builder checks run here; BillingFlowParams.Builder.build() throws when no product details are
 * given.
 */
public class FlowParams {
    public boolean hasPackageName;
    public String accountId;
    public String profileId;
    public UpdateParams updateParams;
    public ArrayList skuDetailsList;
    public boolean vrPurchaseFlow;
    public List productParamsList;

    public static class ProductParams {
        public final ProductDetails productDetails;
        public final String offerToken;

        public ProductParams(Builder builder) {
            this.productDetails = builder.productDetails;
            this.offerToken = builder.offerToken;
        }

        public static class Builder {
            public ProductDetails productDetails;
            public String offerToken;
        }
    }

    public static class UpdateParams {
        public String oldPurchaseToken;
        public int replacementMode;
        public String externalTransactionId;
    }
}
