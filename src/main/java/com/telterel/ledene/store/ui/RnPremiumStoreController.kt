/*
 * Runs the premium subscription store screen in a React view, building on the base store
 * controller. One flag in the args bundle, upgrade to yearly, changes three things: the parameters
 * sent to React, which products are listed and which purchase call is made. The field copy of that
 * flag and the origin are both set in createView, so createView must run before fetchProducts or
 * buy. Opening and closing the page each send a tracker event.
 */
package com.telterel.ledene.store.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.util.onUiThread
import com.telterel.ledene.react.interop.ReactCallback
import com.telterel.ledene.react.ui.ReactView
import com.telterel.ledene.store.data.Subscription
import com.telterel.ledene.store.events.PurchaseSuccessEvent
import com.telterel.ledene.utils.mapList

import io.reactivex.schedulers.Schedulers

import mu.KLogging

class RnPremiumStoreController(args: Bundle? = null) : RnStoreController(args) {
    /**
     * Stays false until createView copies it from args, so any fetch or buy that runs earlier acts
     * as a normal purchase.
     */
    private var upgradeToYearly: Boolean = false

    /**
     * Puts the flag into the same args bundle as the origin, so the primary constructor can
     * rebuild both from a saved Bundle.
     */
    constructor(origin: Origin, upgradeToYearly: Boolean = false) : this(
        makeExtras(origin).apply {
            putBoolean(KEY_UPGRADE_TO_YEARLY, upgradeToYearly)
        }
    )

    override val parameters: Bundle get() {
        return super.parameters.apply {
            // Reads args directly instead of the field, so the value is correct even before
            // createView has run.
            putBoolean("upgrade-existing-subscription", args.getBoolean(KEY_UPGRADE_TO_YEARLY, false))
        }
    }

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): ReactView {
        return super.createView(inflater, container).also {
            // super.createView has already set origin at this point, so the open event below
            // carries it.
            upgradeToYearly = args.getBoolean(KEY_UPGRADE_TO_YEARLY, false)

            TrackerEvent(Event.PremiumPageOpen, origin).also {
                busboyTracker.track(it)
            }
        }
    }

    override fun dismiss() {
        onUiThread {
            TrackerEvent(Event.PremiumPageClose, origin).also {
                busboyTracker.track(it)
            }
        }

        super.dismiss()
    }

    @SuppressLint("CheckResult")
    override fun fetchProducts(callback: ReactCallback) {
        store.getPremiumDetails()
            .bindToController(this)
            .map { premiums ->
                // When upgrading, only the yearly plan is offered
                if (upgradeToYearly) {
                    // For example, if the store returns monthly and yearly products, only yearly
                    // is sent to React; if there is no yearly product, React gets an empty list.
                    premiums.filter { it.productId == Subscription.Yearly.productId }
                } else {
                    premiums
                }
            }
            .mapList { it.toMap() }
            .subscribe(
                { callback(it) },
                { logger.error("Unable to load products", it) }
            )
    }

    override fun buy(productId: String, callback: ReactCallback) {
        // An unknown product id returns without calling the callback.
        val subscription = productId.toSubscription() ?: return

        store.run {
            when (upgradeToYearly) {
                // The upgrade always starts from Monthly. Both calls need an attached activity and
                // an origin set by createView; otherwise the !! operators throw.
                true -> upgradeSubscription(activity!!, Subscription.Monthly, subscription, origin!!)
                else -> subscribeOrValidate(activity!!, subscription, origin!!)
            }
        }.subscribeOn(Schedulers.io())
            .bindToController(this)
            .subscribe({
                // On success the purchase event is posted and a sync is scheduled before React is
                // answered with no arguments.
                eventBus.post(PurchaseSuccessEvent())
                scheduleSyncAction("Purchase succeeded")

                callback()
            }, {
                // React receives the failure as a map with an "error" key.
                callback(mapOf("error" to it.localizedMessage))
            })
    }

    override fun trackProductView(productId: String) {
        // Ids that match no Subscription send no tracking event.
        productId.toSubscription()?.let {
            TrackerEvent(Screen.SubscriptionModal).trackSource().trackWorkspaceType()
                .add(Property.productId(it))
                .track(appTracker)
        }
    }

    /**
     * Checks the id against every Subscription value and returns null if none has that productId.
     */
    private fun String.toSubscription(): Subscription? = Subscription.values().find {
        it.productId == this
    }

    companion object : KLogging() {
        const val KEY_UPGRADE_TO_YEARLY = "upgradeToYearly"
    }
}
