// Stand-in for Play Billing Library's ProductDetails: only the members the code uses.
package app.dispatch;

import java.util.List;

/**
 * Public settable fields here; the library's ProductDetails is parsed from JSON and exposes only
 * getters.
 */
public class ProductDetails {
    public String productId;
    public String packageName = "";
    public List subscriptionOfferDetails;
    public OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    public String getPackageName() {
        return packageName;
    }

    public static class OneTimePurchaseOfferDetails {
        public String offerToken;
    }

    public static class SubscriptionOfferDetails {
        public String offerToken;
        /** The offer's pricing phases in order (a free trial first, then the regular price). */
        public List<PricingPhase> pricingPhases;
    }

    public static class PricingPhase {
        public String formattedPrice;
        /** ISO 8601 period such as "P1M". */
        public String billingPeriod;
    }
}
