// Stand-in for Google Play Billing Library (com.android.billingclient:billing), the SkuDetails-generation API the
// store calls: not served here at that API (only 4.0.0, which lacks Purchase.getSku, setOldSku and
// setReplaceSkusProrationMode), and the Play billing service can't be had. Written from the callers in store/.
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {
    private final String purchaseToken;

    private AcknowledgePurchaseParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static class Builder {
        private String purchaseToken;

        private Builder() {}

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams(purchaseToken);
        }
    }
}
