/*
 * Keeps the current account info in memory, backed by a JSON copy in a per-login string
 * preference, and mirrors its premium flag into the separate isPremium preference. getAccountInfo
 * serves the memory copy and otherwise parses the stored JSON. setAccountInfo writes both copies
 * and then posts AccountChangedEvent on the event bus. fetchAccountInfoOrLogout needs AuthKeeper
 * to report a login, stores each fetched result through setAccountInfo, and posts a logout event
 * when the request fails as Unauthorized or Forbidden.
 */
package com.telterel.ledene.common.storage

import com.fasterxml.jackson.databind.ObjectMapper
import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.preferences.PreferencePersistence
import com.telterel.ledene.common.preferences.isPremium
import com.telterel.ledene.common.preferences.stringPreference
import com.telterel.ledene.common.util.isFcExceptionWithCode
import com.telterel.ledene.model.FCAccountInfo
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.FcException.Code.Forbidden
import com.telterel.ledene.model.FcException.Code.Generic
import com.telterel.ledene.model.FcException.Code.Unauthorized
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.store.request.GetAccountInfoRequest
import com.telterel.ledene.ui.BaseActivity
import io.reactivex.Observable
import mu.KLogging
import org.greenrobot.eventbus.EventBus

class AccountKeeper(private val preferences: PreferenceProvider,
                    private val client: FullContactClient,
                    private val eventBus: EventBus,
                    private val authKeeper: AuthKeeper,
                    private val objectMapper: ObjectMapper) {

    companion object : KLogging()

    private var cachedInfo: FCAccountInfo? = null

    val isPremium: Boolean
        get() = preferences.isPremium

    private var PreferenceProvider.accountInfoJson: String? by stringPreference("accountInfoJson", null, PreferencePersistence.PerLogin)

    fun getAccountInfo(): FCAccountInfo? {
        // A null read is not cached, so while nothing is stored every call parses the preference
        // again.
        return cachedInfo ?: readAccountInfo()?.apply { cachedInfo = this }

    }

    fun setAccountInfo(value: FCAccountInfo?) {
        writeAccountInfo(value)
        notifyAccountChanged()
    }

    fun fetchAccountInfoOrLogout(): Observable<FCAccountInfo> {
        // Fails at once without calling the client, so a logged-out state never triggers the
        // logout branch below.
        if (!authKeeper.isLoggedIn()) return Observable.error(FcException(Generic, "Not logged in in the first place"))

        return client.request(GetAccountInfoRequest())
                .flatMap { Observable.just(it) }
                .doOnNext { info: FCAccountInfo ->
                    logger.info("Account refreshed. Premium Status=${info.isPremium}, Tenant=${info.isTenant()}, Account Id=${info.accountId}")
                    // Runs per emission, so each refreshed result is persisted and announced
                    // before subscribers see it.
                    setAccountInfo(info)
                }
                .doOnError { throwable: Throwable ->
                    logger.warn("Error while fetching account info. $throwable")
                    // The error still reaches the subscriber; the logout is only requested through
                    // the event bus, and other error codes leave the stored info untouched.
                    if (throwable.isFcExceptionWithCode(Unauthorized) || throwable.isFcExceptionWithCode(Forbidden)) {
                        logger.warn("Exception code is 'Unauthorized' or 'Forbidden'")
                        queueLogout()
                    }
                }
    }

    fun clear() {
        // Unlike setAccountInfo, no AccountChangedEvent is posted; writeAccountInfo(null) also
        // resets the premium preference to false.
        cachedInfo = null
        writeAccountInfo(null)
    }

    private fun readAccountInfo(): FCAccountInfo? {
        return try {
            // Parsing also re-syncs the isPremium preference with the stored JSON, and any parse
            // failure is swallowed so corrupt data reads as no info.
            preferences.accountInfoJson?.let { json ->
                objectMapper.readValue(json, FCAccountInfo::class.java)?.also {
                    preferences.isPremium = it.isPremium
                }
            }
        } catch (ignored: Exception) {
            null
        }
    }

    private fun writeAccountInfo(accountInfo: FCAccountInfo?) {
        logger.debug("Saved account info: $accountInfo")
        cachedInfo = accountInfo
        // A null account counts as not premium.
        preferences.isPremium = accountInfo?.isPremium ?: false
        preferences.accountInfoJson = accountInfo?.let { objectMapper.writeValueAsString(it) }
    }

    private fun queueLogout() {
        eventBus.post(BaseActivity.ShouldLogoutEvent())
    }

    private fun notifyAccountChanged() {
        eventBus.post(AccountChangedEvent())
    }
}
