// Stand-in for an outside SDK internal class (ads/analytics/messaging): only the members the code uses.
// Billing: the product-details query params (a list of products with id and type).
package app.dispatch;

import java.util.List;

public class Request {
    public final List productList;

    public Request() {
        this.productList = null;
    }

    public Request(Builder builder) {
        this.productList = builder.productList;
    }

    public static class Builder {
        public List productList;

        public Builder setProductList(List list) {
            this.productList = list;
            return this;
        }
    }

    public static class Product {
        public final String productId;
        public final String productType;

        public Product(Builder builder) {
            this.productId = builder.productId;
            this.productType = builder.productType;
        }

        public static class Builder {
            public String productId;
            public String productType;

            /**
             * No checks run here, while Play Billing's Product builder throws
             * IllegalArgumentException when the id or type is missing.
             */
            public Product build() {
                return new Product(this);
            }
        }
    }
}
