/*
 * Backs a React Native card pack store screen. It loads card pack details for display, buys a
 * consumable and records product views. Incoming product IDs must match a Consumable entry;
 * otherwise buy and trackProductView do nothing. Store streams are bound to this controller
 * through bindToController.
 */
package com.telterel.ledene.store.ui

import android.os.Bundle
import com.garnezo.store.data.StoreProduct
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.react.interop.ReactCallback
import com.telterel.ledene.store.data.Consumable
import io.reactivex.schedulers.Schedulers
import mu.KLogging
import javax.inject.Inject

class RnCardPackStoreController(args: Bundle? = null) : RnStoreController(args) {
    @Inject lateinit var accountKeeper: AccountKeeper

    /**
     * Packs the origin into the argument bundle through makeExtras.
     */
    constructor(origin: Origin) : this(makeExtras(origin))

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    /**
     * Each store product becomes a map before the list reaches the callback; on a load error only
     * a log entry is written and the callback is not called.
     */
    override fun fetchProducts(callback: ReactCallback) {
        store.getCardPackDetails()
                .bindToController(this)
                .map { it.map(StoreProduct::toMap) }
                .subscribe({ callback(it) },
                        { logger.error("Unable to load products", it) })
    }

    /**
     * The purchase runs on the IO scheduler. Success dismisses the screen, and failure sends the
     * localized message back under the error key. Both activity and origin must be set, or the !!
     * operators throw.
     */
    override fun buy(productId: String, callback: ReactCallback) {
        toConsumable(productId)?.let {
            store.purchaseOrConsume(activity!!, it, origin!!)
                    .subscribeOn(Schedulers.io())
                    .bindToController(this)
                    .subscribe(
                            { dismiss() },
                            { callback(mapOf("error" to it.localizedMessage)) }
                    )
        }
    }

    override fun trackProductView(productId: String) {
        toConsumable(productId)?.let {
            TrackerEvent(Screen.CardPacksPurchase)
                    .trackSource()
                    .trackWorkspaceType()
                    .add(Property.productId(it))
                    .track(appTracker)
        }
    }

    /**
     * Returns null when no Consumable has this product ID.
     */
    private fun toConsumable(productId: String): Consumable? {
        return Consumable.values().find { it.productId == productId }
    }

    companion object : KLogging()
}
