// Stand-in for Google Play Billing Library (com.android.billingclient:billing), the SkuDetails-generation API the
// store calls: not served here at that API (only 4.0.0, which lacks Purchase.getSku, setOldSku and
// setReplaceSkusProrationMode), and the Play billing service can't be had. Written from the callers in store/.
package com.android.billingclient.api;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

/**
 * A billing service that answers unpaid. It connects at once; it knows the products in {@link #PRODUCTS} and
 * gives their details; it holds no purchases, so purchase queries and the history answer OK with empty lists and
 * consume/acknowledge answer ITEM_NOT_OWNED. There is no purchase screen: launchBillingFlow answers
 * BILLING_UNAVAILABLE and no purchase update ever reaches the listener. Listeners are called at once, on the
 * caller's thread.
 */
final class BillingClientImpl extends BillingClient {

    /** The product catalogue: SKU, type, price in micros (USD). */
    private static final Object[][] PRODUCTS = {
            {"monthly_subscription_9.99", SkuType.SUBS, 9_990_000L},
            {"annual_subscription_99.99", SkuType.SUBS, 99_990_000L},
            {"cardpacks_100", SkuType.INAPP, 9_990_000L},
            {"cardpacks_1000", SkuType.INAPP, 49_990_000L},
            {"pro_usd_20", SkuType.INAPP, 20_000_000L},
    };
    private static final String CURRENCY = "USD";

    /** Kept as the app gave it; this service never has a purchase update to send. */
    @SuppressWarnings("unused")
    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    BillingClientImpl(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
    }

    /** Details of the requested SKUs of the requested type that are in the catalogue, in the catalogue's order. */
    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(Currency.getInstance(CURRENCY));
        try {
            for (Object[] p : PRODUCTS) {
                if (!p[1].equals(params.getSkuType()) || !params.getSkusList().contains(p[0])) continue;
                long micros = (Long) p[2];
                details.add(new SkuDetails(new JSONObject()
                        .put("productId", p[0])
                        .put("type", p[1])
                        .put("price", format.format(micros / 1_000_000.0))
                        .put("price_amount_micros", micros)
                        .put("price_currency_code", CURRENCY)
                        .toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), details);
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""), new ArrayList<>());
    }

    @Override
    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
        listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), new ArrayList<>());
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        listener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase has this token"),
                params.getPurchaseToken());
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "No purchase has this token"));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return result(BillingResponseCode.BILLING_UNAVAILABLE, "No purchase screen here");
    }
}
