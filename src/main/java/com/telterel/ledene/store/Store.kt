/*
 * Wraps the Play BillingClient in RxJava streams so the app can list store products, check owned
 * purchases, run purchase and upgrade flows, and validate or consume the results. Every billing
 * call goes through the shared connectToBilling Completable first, which reuses a ready client or
 * connects and retries dropped connections. Product details are queried by SKU and turned into
 * StoreProduct entries with localized titles, subtitles and feature lists. A purchase flow stores
 * its emitter on purchaseResponseListener before launching the billing UI, so the listener can
 * deliver the result. That result then goes through server validation, consumption for
 * consumables, and an account refresh.
 */
package com.telterel.ledene.store

import android.annotation.SuppressLint
import android.app.Activity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode.ITEM_NOT_OWNED
import com.android.billingclient.api.BillingClient.BillingResponseCode.OK
import com.android.billingclient.api.BillingClient.SkuType.INAPP
import com.android.billingclient.api.BillingClient.SkuType.SUBS
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.garnezo.store.data.StoreProduct
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.common.util.FeatureFlags
import com.telterel.ledene.common.util.isFcExceptionWithCode
import com.telterel.ledene.model.FcException
import com.telterel.ledene.store.PurchaseUpdate.Failure
import com.telterel.ledene.store.PurchaseUpdate.Success
import com.telterel.ledene.store.data.Consumable
import com.telterel.ledene.store.data.Product
import com.telterel.ledene.store.data.Subscription
import com.telterel.ledene.store.events.PurchaseSuccessEvent
import com.telterel.ledene.store.usecase.ValidateConsumableAction
import com.telterel.ledene.store.usecase.ValidateSubscriptionAction
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import com.telterel.ledene.utils.mapListNotNull
import com.telterel.ledene.utils.share

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.functions.BiFunction

import java.text.NumberFormat
import java.util.Currency

import kotlin.Pair
import kotlin.Triple

import mu.KLogging

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class Store(
    private val purchaseResponseListener : PurchaseResponseListener,
    private val billingClient: BillingClient,
    private val accountKeeper : AccountKeeper,
    private val featureFlags : FeatureFlags,
    private val validateSubscriptionAction : ValidateSubscriptionAction,
    private val validateConsumableAction : ValidateConsumableAction,
    private val stringProvider : StringProvider,
    private val eventBus: EventBus,
) {
    private val connectToBilling = Completable.create { subscriber ->
        if (billingClient.isReady) {
            subscriber.onComplete()
        } else {
            logger.debug { "Establishing BillingClient connection" }
            // The connection result arrives later through the listener, which completes or fails
            // this same emitter.
            billingClient.startConnection(getBillingClientStateListener(subscriber))
        }
    }.retry { time, throwable ->
        logger.error { "Establishing BillingClient failed - $time $throwable" }
        // Only a dropped service connection is retried, at most 3 times
        return@retry time < 3 && throwable is BillingException && throwable.responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
    }.share()

    /**
     * Both card packs are queried as in-app SKUs. The details come back in the order requested
     * here, and any SKU that Play does not return is dropped from the list.
     */
    fun getCardPackDetails() : Single<List<StoreProduct>> {
        return connectToBilling.andThen(queryConsumableDetails(
            Consumable.CardPack100,
            Consumable.CardPack1000
        )).map { it.map {
            StoreProduct(
                productId = it.sku,
                price = it.price,
                title = title(it),
                subtitle = subtitle(it),
                features = features(it)
            )
        } }

    }

    /**
     * Only the yearly subtitle uses the monthly price. It is computed from that plan's own yearly
     * price, so it is a per-month equivalent rather than the price of the monthly plan.
     */
    fun getPremiumDetails() : Single<List<StoreProduct>> {
        return connectToBilling.andThen(querySubscriptionDetails(
            *getSubscriptionProducts()
        )).map { it.map {
            StoreProduct(
                productId = it.sku,
                price = it.price,
                title = title(it),
                subtitle = subtitle(it, getMonthlyPrice(it)),
                features = features(it)
            )
        } }
    }

    /**
     * Both purchase queries must succeed, because an error from either one fails the zipped
     * Single. Purchases whose SKU matches no Subscription or Consumable get a null from toProduct.
     */
    fun getPurchases() : Single<List<Product>> {
        return getPurchasedSubscriptions().zipWith(getPurchasedConsumables(), BiFunction { subscriptions, consumable ->
            return@BiFunction mutableListOf<Purchase>().apply {
                if (subscriptions is Success) addAll(subscriptions.purchases)
                if (consumable is Success) addAll(consumable.purchases)
            }
        }).mapListNotNull { purchase ->
            toProduct(purchase)
        }
    }

    /**
     * If Play already lists a purchase of this consumable, that purchase is validated and consumed
     * instead of starting a second purchase. An empty details list makes first() throw, which
     * fails the Completable before any flow starts.
     */
    fun purchaseOrConsume(activity: Activity, consumable: Consumable, origin: Origin) : Completable {
        return connectToBilling
            .andThen(queryConsumableDetails(consumable)
            .map { it.first() })
            .zipWith(hasPurchasedConsumable(consumable), BiFunction { skuDetails: SkuDetails, purchaseUpdate ->
                skuDetails to purchaseUpdate
            })
            .flatMapCompletable { (skuDetails, purchaseUpdate) ->
                when (purchaseUpdate) {
                    is Success -> validateConsumable(purchaseUpdate.purchases.first(), skuDetails, origin)
                    is Failure -> purchaseConsumable(activity, skuDetails, origin)
                }
            }
    }

    /**
     * An existing subscription is validated again rather than bought twice. Otherwise the billing
     * flow is launched for the first matching SKU detail.
     */
    fun subscribeOrValidate(activity: Activity, subscription: Subscription, origin: Origin) : Completable {
        return connectToBilling
            .andThen(querySubscriptionDetails(subscription)
            .map { it.first() }).zipWith(
                hasPurchasedSubscription(subscription),
                BiFunction { skuDetails: SkuDetails, purchaseUpdate ->
                    skuDetails to purchaseUpdate
                }
            )
            .flatMapCompletable { (skuDetails, purchaseUpdate) ->
                when (purchaseUpdate) {
                    is Success -> validateSubscription(purchaseUpdate.purchases.first(), skuDetails, origin)
                    is Failure -> purchaseSubscription(activity, skuDetails, origin)
                }
            }
    }

    /**
     * The details list follows the order from, to, so skuDetails[0] is the current plan and
     * skuDetails[1] the target plan. There are three outcomes. Not owning the current plan gives
     * ItemNotOwned. Already owning the target only re-validates it. Otherwise the upgrade flow
     * replaces the old plan.
     */
    fun upgradeSubscription(activity: Activity, from: Subscription, to: Subscription, origin: Origin): Completable {
        return connectToBilling
            .andThen(querySubscriptionDetails(from, to))
            .zipWith(hasPurchasedSubscription(from), BiFunction { skuDetails, purchaseUpdate -> skuDetails to purchaseUpdate })
            .zipWith(hasPurchasedSubscription(to), BiFunction { (skuDetails, purchaseUpdate1), purchaseUpdate2 ->
                Triple(skuDetails, purchaseUpdate1, purchaseUpdate2)})
            .flatMapCompletable { (skuDetails, updateFrom, updateTo)->
                when {
                    updateFrom is Failure ->
                        Completable.error(BillingException.ItemNotOwned())
                    updateTo is PurchaseUpdate.Success ->
                        validateSubscription(updateTo.purchases.first(), skuDetails[1], origin)
                    else ->
                        upgradeSubscription(activity, skuDetails[0], updateFrom, skuDetails[1], origin)
                } }
            .doOnSubscribe { logger.debug { "Attempt to upgrade to $to" } }
            .doOnError { logger.error(it) { "Error while upgrading to $to" } }
    }

    private fun getBillingClientStateListener(subscriber: CompletableEmitter) : BillingClientStateListener {
        return object : BillingClientStateListener {
            /**
             * Only OK completes the connection. Any other setup code becomes a BillingException,
             * and the retry predicate above retries only the SERVICE_DISCONNECTED kind.
             */
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    logger.debug { "BillingClient connection established" }
                    subscriber.onComplete()
                } else {
                    logger.debug { "Failed to establish BillingClient connection, code: ${result.responseCode}" }
                    subscriber.onError(BillingException.fromCode(result.responseCode))
                }
            }

            /**
             * A lost service connection is reported as SERVICE_DISCONNECTED, which is the one code
             * the connection retry accepts.
             */
            override fun onBillingServiceDisconnected() {
                logger.debug { "BillingClient disconnected" }
                subscriber.onError(BillingException.fromCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED))
            }
        }
    }

    private fun querySubscriptionDetails(vararg products: Subscription) = queryProductDetails(BillingClient.SkuType.SUBS, *products)

    private fun queryConsumableDetails(vararg products: Consumable) = queryProductDetails(BillingClient.SkuType.INAPP, *products)

    /**
     * The result is put back into the order of products by matching SKU ids. For example, a
     * request for [A, B] that Play answers with [B, A] yields [A, B]. If Play answers with only
     * [B], the result is [B].
     */
    private fun queryProductDetails(skuType: String, vararg products: Product) : Single<List<SkuDetails>> {
        val skuList = products.map { it.productId }
        val params = SkuDetailsParams.newBuilder()
            .setType(skuType)
            .setSkusList(skuList)
            .build()
        return querySkuDetails(params)
            .map { skus -> products.mapNotNull { product -> skus.find { sku -> sku.sku == product.productId } } }
    }

    /**
     * Turns the callback API into a Single. On OK the details list is assumed non-null, and any
     * other code becomes an error carrying that code.
     */
    private fun querySkuDetails(skuDetailsParams: SkuDetailsParams) : Single<List<SkuDetails>> {
        return Single.create<List<SkuDetails>> {
                sub -> billingClient.querySkuDetailsAsync(skuDetailsParams) {
                        result, skuDetails -> if (result.responseCode == OK) sub.onSuccess(skuDetails!!) else sub.onError(BillingException.fromCode(result.responseCode))
        }
        }.doOnSuccess { logger.debug { "Queried SkuDetails: $it" } }
            .doOnError { logger.error(it) { "Failed to query SkuDetails" } }
    }

    /**
     * The SKU type picks which enum to search. A type other than SUBS or INAPP throws FcException
     * NotFound, and an unknown SKU makes first() throw NoSuchElementException.
     */
    private fun getProduct(skuDetails : SkuDetails) : Product {
        val products = when (skuDetails.type) {
            BillingClient.SkuType.SUBS -> Subscription.values()
            BillingClient.SkuType.INAPP -> Consumable.values()
            else -> null
        } as Array<out Product>? ?: throw FcException(FcException.Code.NotFound, "Product is neither subscription nor consumable?!")
        return products.first { it.productId == skuDetails.sku }
    }

    /**
     * Formats the yearly price divided by 12 in the SKU's currency, using the default locale and
     * at most two decimals. For example, 24_000_000 micros gives 24 / 12 = 2, shown as $2.00 in a
     * US locale.
     */
    private fun getMonthlyPrice(skuDetails: SkuDetails) : String {
        val formatter = NumberFormat.getCurrencyInstance()
        formatter.currency = Currency.getInstance(skuDetails.priceCurrencyCode)
        formatter.maximumFractionDigits = 2
        val priceAmount = skuDetails.priceAmountMicros / 1_000_000f / 12
        return formatter.format(priceAmount)
    }

    private fun hasPurchasedSubscription(subscription: Subscription) = hasPurchasedProduct(BillingClient.SkuType.SUBS, subscription)

    private fun hasPurchasedConsumable(consumable: Consumable) = hasPurchasedProduct(BillingClient.SkuType.INAPP, consumable)

    /**
     * queryPurchases is called synchronously inside the Single. Only the first purchase with a
     * matching SKU is reported as Success. No match gives Failure(ITEM_NOT_OWNED) instead of an
     * error, so callers can choose between validating and buying.
     */
    private fun hasPurchasedProduct(skuType: String, product: Product) : Single<PurchaseUpdate> {
        return connectToBilling.andThen(
            Single.create { sub: SingleEmitter<PurchaseUpdate> ->
                val purchases = billingClient.queryPurchases(skuType)
                when {
                    purchases.responseCode != OK -> sub.onError(BillingException.fromCode(purchases.responseCode))
                    else -> {
                        val hasPurchased = purchases.purchasesList?.find { it.sku == product.productId }
                        if (hasPurchased != null) sub.onSuccess(Success(listOf(hasPurchased)))
                        else sub.onSuccess(Failure(ITEM_NOT_OWNED))
                    }
                }
            }).doOnSuccess {
            when (it) {
                is Success -> logger.debug { "User has purchased ${product.productId} @ ${it.purchases.first().purchaseTime}" }
                is Failure -> logger.debug { "User has not purchased ${product.productId}" }
            }
        }
    }

    /**
     * Unlike the consumable variant, this query is public so other code can read the owned
     * subscriptions.
     */
    fun getPurchasedSubscriptions() = getPurchasedProducts(SUBS)

    private fun getPurchasedConsumables() = getPurchasedProducts(INAPP)

    /**
     * Emits every purchase of the given type as one Success. A non-OK response becomes a
     * BillingException, and on OK the purchases list is assumed non-null.
     */
    private fun getPurchasedProducts(skuType: String) : Single<PurchaseUpdate> {
        return connectToBilling.andThen(
            Single.create { sub: SingleEmitter<PurchaseUpdate> ->
            val purchases = billingClient.queryPurchases(skuType)
            when {
                purchases.responseCode != OK -> sub.onError(BillingException.fromCode(purchases.responseCode))
                else -> sub.onSuccess(Success(purchases.purchasesList!!))
            }
        }).doOnSuccess {
            when (it) {
                is Success -> logger.debug { "User has purchased ${it.purchases.size} products of type $skuType" }
                is Failure -> logger.error { "Failed to get purchases for SKU type $skuType, code: ${it.responseCode}" }
            }
        }
    }

    /**
     * Each history record is rebuilt as a Purchase from its original JSON and signature, so
     * callers get the same type as the other queries. A non-OK response is logged and then emitted
     * as an error.
     */
    fun getPurchasedProductsHistory(skuType: String) : Single<List<Purchase>> {
        return connectToBilling.andThen(
            Single.create { sub: SingleEmitter<List<Purchase>> ->
            billingClient.queryPurchaseHistoryAsync(skuType) { result, purchasesList ->
                when {
                    result.responseCode != OK -> {
                        logger.error { "Failed to get purchases for SKU type $skuType, code: ${result.responseCode}" }
                        sub.onError(BillingException.fromCode(result.responseCode))
                    }
                    else -> {
                        logger.debug { "User has purchased $purchasesList of type $skuType" }
                        sub.onSuccess(purchasesList!!.map { Purchase(it.originalJson, it.signature) })
                    }
                }
            }
        })
    }

    /**
     * A Success from the flow is validated using its first purchase. A Failure carries the
     * response code from the purchase listener and is turned into a BillingException.
     */
    private fun purchaseSubscription(activity : Activity, skuDetails: SkuDetails, origin: Origin) : Completable {
        return startPurchaseFlow(activity, skuDetails)
            .flatMapCompletable { (purchaseUpdate, skuDetail) ->
                when(purchaseUpdate) {
                    is Success -> validateSubscription(purchaseUpdate.purchases.first(), skuDetail, origin)
                    is Failure -> Completable.error(BillingException.fromCode(purchaseUpdate.responseCode))
                }
            }
            .doOnComplete { logger.debug { "Purchased subscription of ${skuDetails.sku}" } }
            .doOnError { logger.error(it) { "Failed to purchase subscription of ${skuDetails.sku}" }}
    }

    /**
     * Same result handling as purchaseSubscription, but the validation uses the target plan's
     * details that startUpgradeFlow paired with the result.
     */
    private fun upgradeSubscription(activity : Activity, from: SkuDetails, fromUpdate: PurchaseUpdate, to: SkuDetails, origin: Origin) : Completable {
        return startUpgradeFlow(activity, from, fromUpdate, to)
            .flatMapCompletable { (purchaseUpdate, skuDetail) ->
                when(purchaseUpdate) {
                    is Success -> validateSubscription(purchaseUpdate.purchases.first(), skuDetail, origin)
                    is Failure -> Completable.error(BillingException.fromCode(purchaseUpdate.responseCode))
                }
            }
            .doOnComplete { logger.debug { "Upgraded subscription from ${from.sku} to ${to.sku}" } }
            .doOnError { logger.error(it) { "Failed to upgrade subscription from ${from.sku} to ${to.sku}" }}
    }

    /**
     * After a successful flow, the new purchase is validated and consumed.
     */
    private fun purchaseConsumable(activity : Activity, skuDetails: SkuDetails, origin: Origin) : Completable {
        return startPurchaseFlow(activity, skuDetails)
            .flatMapCompletable { (purchaseUpdate, skuDetail) ->
                when(purchaseUpdate) {
                    is Success -> validateConsumable(purchaseUpdate.purchases.first(), skuDetail, origin)
                    is Failure -> Completable.error(BillingException.fromCode(purchaseUpdate.responseCode))
                }
            }
            .doOnComplete { logger.debug { "Purchased ${skuDetails.sku}" } }
            .doOnError {
                // A purchase cancelled by the user is not logged
                if (it is BillingException && it.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) return@doOnError
                logger.error(it) { "Failed to purchase ${skuDetails.sku}" }
            }
    }

    /**
     * The account is refreshed only after server validation succeeds, and
     * PurchaseSuccessEvent, which the premium-gated screens listen for, is posted only after both
     * steps complete.
     */
    private fun validateSubscription(purchase: Purchase, skuDetails: SkuDetails, origin: Origin) : Completable {
        // Only the first emission of the account fetch is awaited. Its value is dropped, so the
        // Completable finishes once the account has been refreshed.
        return validateSubscriptionAction(purchase, skuDetails, origin)
            .andThen(accountKeeper.fetchAccountInfoOrLogout()
                .take(1)
                .ignoreElements())
            .doOnComplete {
                eventBus.post(PurchaseSuccessEvent())
                logger.debug { "Successfully validated purchase of ${purchase.sku}" } }
            .doOnError { logger.error(it) { "Failed to validate purchase of ${purchase.sku}" } }
    }

    /**
     * The order matters. The server validates first, then Play consumes the purchase, then the
     * account is refreshed. Consuming before validation would remove the purchase from Play's list
     * before the server had accepted it.
     */
    private fun validateConsumable(purchase: Purchase, skuDetails: SkuDetails, origin: Origin) : Completable {
        // The DebugOtp product skips validation, consumption and the account refresh. It also
        // skips the logging chain below, which belongs only to the other branch.
        return if (purchase.sku == Consumable.DebugOtp.productId) {
            logger.debug { "skipping consuming test product" }
            Completable.complete()
        } else validateConsumableAction(purchase, skuDetails, origin)
            .andThen(consumeProduct(purchase))
            .andThen(accountKeeper.fetchAccountInfoOrLogout()
                .take(1)
                .ignoreElements())
            .onErrorResumeNext {
                when {
                    // A Conflict FcException from any of the three steps ends the chain as a
                    // success, and the steps after the failing one do not run.
                    it.isFcExceptionWithCode(FcException.Code.Conflict) -> Completable.complete()
                    else -> Completable.error(it)
                }
            }
            .doOnComplete { logger.debug { "Successfully validated and consumed purchase of ${purchase.sku}" } }
            .doOnError { logger.error(it) { "Failed to validate purchase of ${purchase.sku}" } }
    }

    /**
     * Consumes every owned in-app purchase concurrently, without server validation and including
     * DebugOtp. A failure in any one consumption fails the whole Completable.
     */
    fun consumeAllProducts() = getPurchasedConsumables()
        .flatMapObservable {
            when (it) {
                is Success -> Observable.fromIterable(it.purchases)
                is Failure -> Observable.empty()
            }
        }
        .flatMapCompletable(this::consumeProduct)

    /**
     * Consumption is keyed by the purchase token. Only OK completes, and any other code becomes a
     * BillingException.
     */
    private fun consumeProduct(purchase: Purchase) : Completable {
        return Completable.create { sub ->
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            billingClient.consumeAsync(consumeParams) { result, _ ->
                when (result.responseCode) {
                    OK -> sub.onComplete()
                    else -> sub.onError(BillingException.fromCode(result.responseCode))
                }
            }
        }.doOnComplete { logger.debug { "Consumed consumable ${purchase.sku}" } }
            .doOnError { logger.debug(it) { "Failed to consume ${purchase.sku}" } }
    }

    /**
     * The emitter is registered on the listener before the flow is launched, because the purchase
     * result comes back through that listener and not through launchBillingFlow. The result is
     * paired with skuDetails so that validation knows which product was bought.
     */
    private fun startPurchaseFlow(activity: Activity, skuDetails: SkuDetails) : Single<Pair<PurchaseUpdate, SkuDetails>> {
        return Single.create { sub: SingleEmitter<PurchaseUpdate> ->
            purchaseResponseListener.subscriber = sub

            val params = getBillingFlowParamsBuilder(skuDetails).build()
            launchBillingFlow(activity, params, sub)
        }
            .map { it to skuDetails }
            .doOnSubscribe { logger.debug { "Starting purchase flow for ${skuDetails.sku}" } }
    }

    /**
     * The target plan is bought with IMMEDIATE_WITH_TIME_PRORATION. The old SKU and its purchase
     * token are set only when fromUpdate is a Success that contains a purchase of the current
     * plan. Otherwise the flow is built without an old SKU.
     */
    private fun startUpgradeFlow(activity: Activity, fromSkuDetails: SkuDetails, fromUpdate: PurchaseUpdate, toSkuDetails: SkuDetails) : Single<Pair<PurchaseUpdate, SkuDetails>> {
        return Single.create { sub: SingleEmitter<PurchaseUpdate> ->
            purchaseResponseListener.subscriber = sub

            val paramsBuilder = getBillingFlowParamsBuilder(toSkuDetails)
            paramsBuilder.setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_WITH_TIME_PRORATION)
            if (fromUpdate is Success) fromUpdate.purchases
                .find { purchase -> purchase.sku == fromSkuDetails.sku }?.let {
                    paramsBuilder.setOldSku(it.sku, it.purchaseToken)
                }
            val params = paramsBuilder.build()
            launchBillingFlow(activity, params, sub)
        }
            .map { it to toSkuDetails }
            .doOnSubscribe { logger.debug { "Starting upgrade flow from ${fromSkuDetails.sku} to ${toSkuDetails.sku}" } }
    }

    private fun getBillingFlowParamsBuilder(skuDetails: SkuDetails) : BillingFlowParams.Builder {
        val flowParamsBuilder = BillingFlowParams.newBuilder()
        flowParamsBuilder.setSkuDetails(skuDetails)
        // The account id is attached only when both the account info and its accountId are
        // non-null.
        accountKeeper.getAccountInfo()?.let { accountInfo -> accountInfo.accountId?.let { flowParamsBuilder.setObfuscatedAccountId(it) }}
        return flowParamsBuilder
    }
    
    /**
     * If the flow cannot be launched, the listener's subscriber is cleared so it no longer points
     * at this emitter, and the error is emitted directly. On OK the emitter stays pending until
     * the listener delivers the result.
     */
    private fun launchBillingFlow(activity: Activity, params: BillingFlowParams, emitter: SingleEmitter<PurchaseUpdate>) {
        val result = billingClient.launchBillingFlow(activity, params)
        if (result.responseCode != OK) {
            purchaseResponseListener.subscriber = null
            emitter.onError(BillingException.fromCode(result.responseCode))
        }
    }

    /**
     * Returns true only for ids starting with "pro_". A null id gives false.
     */
    private fun isPremiumProduct(productId: String?) = productId?.startsWith("pro_") ?: false

    @SuppressLint("DefaultLocale")
    private fun getSubscriptionProducts(): Array<Subscription> {
        return (Subscription.Monthly to Subscription.Yearly).toList().toTypedArray()
    }

    /**
     * Subscriptions are checked before consumables. A SKU found in neither gives null.
     */
    private fun toProduct(purchase: Purchase): Product? = Subscription.values().find { it.productId == purchase.sku }
        ?: Consumable.values().find { it.productId == purchase.sku }

    /**
     * Builds a Purchase whose JSON holds only a productId and whose signature is empty. A null id
     * is replaced by a fixed id.
     */
    private fun purchaseFrom(productId: String?) = Purchase(JSONObject().put("productId", productId ?: "pro_usd_XXX").toString(), "")

    /**
     * Card packs and plans get their own title resource, and any other SKU gets null.
     */
    private fun title(skuDetails: SkuDetails) = when {
        skuDetails.sku == Consumable.CardPack100.productId -> stringProvider.getString(R.string.store_card_pack_100_title)
        skuDetails.sku == Consumable.CardPack1000.productId -> stringProvider.getString(R.string.store_card_pack_1000_title)
        Subscription.isMonthly(skuDetails.sku) -> stringProvider.getString(R.string.store_monthly_plan_title)
        Subscription.isYearly(skuDetails.sku) -> stringProvider.getString(R.string.store_yearly_plan_title)
        else -> null
    }

    /**
     * The yearly string is formatted with monthlyPrice. Card packs and unknown SKUs get null.
     */
    private fun subtitle(skuDetails: SkuDetails, monthlyPrice: String? = null) = when {
        Subscription.isMonthly(skuDetails.sku) -> stringProvider.getString(R.string.store_billed_monthly)
        Subscription.isYearly(skuDetails.sku) -> stringProvider.getString(R.string.store_billed_yearly).format(monthlyPrice)
        else -> null
    }

    /**
     * Both plans share the same six-entry list and differ only in the scan and update count
     * resources. Every other SKU, including card packs, gets an empty list.
     */
    private fun features(skuDetails: SkuDetails): List<String> {
        // scanCount and updateCount are string resource ids, not counts, and are resolved like the
        // fixed entries around them.
        fun featureList(scanCount: Int, updateCount: Int) = listOf(
            stringProvider.getString(R.string.store_feature_no_ads),
            stringProvider.getString(scanCount),
            stringProvider.getString(R.string.store_feature_sync_accounts),
            stringProvider.getString(R.string.store_feature_store_contacts),
            stringProvider.getString(updateCount),
            stringProvider.getString(R.string.store_feature_customer_service)
        )

        return when (skuDetails.sku) {
            Subscription.Monthly.productId -> featureList(R.string.store_feature_50_scans, R.string.store_feature_250_updates)
            Subscription.Yearly.productId -> featureList(R.string.store_feature_1000_scans, R.string.store_feature_500_updates)
            else -> listOf()
        }
    }

    /**
     * A Failure result becomes an empty list, while errors from the query still propagate.
     */
    private fun getPurchasedConsumablesList() = getPurchasedConsumables().map { if (it is Success) it.purchases else listOf() }

    /**
     * Supplies the logger used throughout the class.
     */
    companion object : KLogging()

}
