/*
 * Loads the account and sends it to the script side as nested maps with hyphenated keys. The
 * cached account info is used when present; otherwise it is fetched. The work runs on the IO
 * scheduler, and the callback runs on the main thread. The extension functions turn the account,
 * plan, feature and payment models into plain maps, and the creation date is re-rendered in one
 * fixed pattern.
 */
package com.telterel.ledene.react.handler

import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.model.FCAccountInfo
import com.telterel.ledene.model.Feature
import com.telterel.ledene.model.Payment
import com.telterel.ledene.model.Plan
import com.telterel.ledene.react.interop.ReactCallback
import com.telterel.ledene.utils.asSingle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mu.KLogging
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class AccountHandler(private val accountKeeper: AccountKeeper) : RnRequestHandler {
    companion object : KLogging() {
        /**
         * A Joda pattern, where Z prints the zone offset such as +0100.
         */
        private const val DATE_FORMAT = "YYYY-MM-dd'T'HH:mm:ss.SSSZ"
    }

    override fun handleRequest(name: String, props: Map<String, Any?>, callback: ReactCallback) = when (name) {
        "account/load-account" -> loadAccount(callback)
        else -> logger.error("Unsupported request sent from CLJS: $name")
    }

    private fun loadAccount(callback: ReactCallback) {
        // singleOrError fails if the fetch emits nothing or more than one value.
        val accountObservable = accountKeeper.getAccountInfo()?.asSingle() ?: accountKeeper.fetchAccountInfoOrLogout().singleOrError()
        accountObservable
                .map { it.toMap() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback(it) }, { logger.error("Not able to fetch account.", it) })
    }

    /**
     * DateTime.parse reads dateCreated as ISO text; text it cannot parse throws inside the map
     * step above.
     */
    fun FCAccountInfo.toMap(): Map<String, Any?> = mapOf(
            "email" to email,
            "given-name" to givenName,
            "family-name" to familyName,
            "originating-system" to originatingSystem,
            "feature-list" to featureList,
            "roles" to roles,
            "external-ids" to externalIds,
            "account-id" to accountId,
            "photo-url" to photoUrl,
            "plan" to plan?.toMap(),
            "payment" to payment?.toMap(),
            "date-created" to DateTime.parse(dateCreated).toString(DateTimeFormat.forPattern(DATE_FORMAT))
    )

    /**
     * A null receiver yields an empty map rather than null.
     */
    fun Plan?.toMap(): Map<String, Any?> = if (this == null) {
        emptyMap()
    } else {
        mapOf(
                "features" to features?.map { it.toMap() },
                "tenancy-type" to tenancyType,
                "remote-id" to remoteId)
    }

    /**
     * Only the usage total is carried, nested under "usage".
     */
    fun Feature.toMap() = mapOf(
            "id" to id,
            "quota" to quota,
            "usage" to mapOf("total" to usage.total)
    )

    /**
     * A null receiver yields an empty map; the values stay nullable strings.
     */
    fun Payment?.toMap(): Map<String, String?> = if (this == null) {
        emptyMap()
    } else {
        mapOf(
                "subscription-type" to subscriptionType,
                "expiration-date" to expirationDate
        )
    }
}
