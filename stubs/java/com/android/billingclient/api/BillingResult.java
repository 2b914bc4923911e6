// Stand-in for Google Play Billing Library (com.android.billingclient:billing), the SkuDetails-generation API the
// store calls: not served here at that API (only 4.0.0, which lacks Purchase.getSku, setOldSku and
// setReplaceSkusProrationMode), and the Play billing service can't be had. Written from the callers in store/.
package com.android.billingclient.api;

/** A response code (BillingClient.BillingResponseCode) with a message for the log. */
public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    private BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    public static final class Builder {
        private int responseCode;
        private String debugMessage = "";

        private Builder() {}

        public Builder setResponseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public Builder setDebugMessage(String debugMessage) {
            this.debugMessage = debugMessage;
            return this;
        }

        public BillingResult build() {
            return new BillingResult(responseCode, debugMessage);
        }
    }
}
