// Stand-in for Google Play Billing Library (com.android.billingclient:billing), the SkuDetails-generation API the
// store calls: not served here at that API (only 4.0.0, which lacks Purchase.getSku, setOldSku and
// setReplaceSkusProrationMode), and the Play billing service can't be had. Written from the callers in store/.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult result, List<SkuDetails> skuDetails);
}
