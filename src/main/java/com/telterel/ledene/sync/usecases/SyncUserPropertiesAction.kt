/*
 * Builds two user properties, the product name and the number of device accounts, and hands them
 * together to the app analytics tracker on success. The Completable completes without a value.
 */
package com.telterel.ledene.sync.usecases

import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.impl.AppAnalyticsTracker
import com.telterel.ledene.common.usecase.device_contacts.GetAllDeviceAccountsQuery

import io.reactivex.Completable
import io.reactivex.Observable

import mu.KLogging

class SyncUserPropertiesAction(
    analyticsTracker: AnalyticsTracker,
    private val getAllDeviceAccountsQuery: GetAllDeviceAccountsQuery
) : () -> Completable {

    companion object : KLogging()

    /**
     * The cast needs the injected tracker to be an AppAnalyticsTracker; any other implementation
     * throws ClassCastException when this object is built.
     */
    private val tracker = analyticsTracker as AppAnalyticsTracker

    /**
     * Observable.just takes its arguments eagerly, so both properties, including the device
     * account query, are computed when invoke runs, not at subscription.
     */
    override fun invoke(): Completable =
        Observable.just(getProductName(), getDeviceAccountsCount())
            .toList()
            .doOnSubscribe { logger.debug("Fetching user properties") }
            .doOnSuccess { tracker.setUserProperties(it) }
            .ignoreElement()

    private fun getProductName(): Property.StringProperty = Property.User.productName()
    private fun getDeviceAccountsCount(): Property<*> = Property.User.deviceAccounts(getAllDeviceAccountsQuery().size)
}
