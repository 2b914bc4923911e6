// Stand-in for Google Play Billing Library (com.android.billingclient:billing), the SkuDetails-generation API the
// store calls: not served here at that API (only 4.0.0, which lacks Purchase.getSku, setOldSku and
// setReplaceSkusProrationMode), and the Play billing service can't be had. Written from the callers in store/.
package com.android.billingclient.api;

/** A past purchase, kept as its JSON and signature. */
public class PurchaseHistoryRecord {
    private final String originalJson;
    private final String signature;

    public PurchaseHistoryRecord(String jsonPurchaseInfo, String signature) {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
