/*
 * Keeps one consent per type in an in-memory cache backed by preferences, reports grants to
 * analytics as user properties, and reconciles them with the backend. The cache is filled from
 * preferences at construction. Local updates write the cache and preferences, push analytics
 * properties, then schedule a sync job. synchronize fetches backend consents only when logged in
 * and pairs them with local ones by type. It writes newer backend values to preferences, exports
 * newer local values, and only after the export completes refreshes the cache with whichever side
 * is newer, while a companion flag marks that a sync is running.
 */
package com.telterel.ledene.common.account

import android.annotation.SuppressLint
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.impl.AppAnalyticsTracker
import com.telterel.ledene.common.JobScheduleManager
import com.telterel.ledene.common.account.model.ConsentRequestData
import com.telterel.ledene.common.account.model.ConsentUpdate
import com.telterel.ledene.common.account.request.GetConsentsRequest
import com.telterel.ledene.common.account.request.UpdateConsentsRequest
import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.storage.AuthKeeper
import com.telterel.ledene.model.account.Consent
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.utils.Singles
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import mu.KLogging
import org.joda.time.DateTime

@SuppressLint("CheckResult")
class ConsentKeeper(
  private val client: FullContactClient,
  private val preferences: PreferenceProvider,
  private val authKeeper: AuthKeeper,
  private val appAnalyticsTracker: AppAnalyticsTracker,
  private val jobScheduleManager: JobScheduleManager
) {

  /**
   * Holds every type after init; clear removes non-basic entries, so getConsent then reloads them
   * from preferences.
   */
  private val consentCache: MutableMap<Consent.Type, Consent> = mutableMapOf()

  init {
    Consent.Type.values().forEach { type ->
      consentCache[type] = getConsentFromPrefs(type)
    }
  }

  /**
   * Every required type must be granted; a feature with no required types counts as consented,
   * since all is true on an empty list.
   */
  fun hasConsent(feature: ConsentedFeature): Boolean =
    feature.requiredConsentTypes.all { hasConsent(it) }

  fun hasConsent(type: Consent.Type): Boolean = getConsent(type).isGranted

  fun hasConsent(vararg types: Consent.Type): Boolean {
    return types.all { hasConsent(it) }
  }

  /**
   * The fallback covers types removed by clear; with nothing stored, the reloaded consent is not
   * granted and has no date.
   */
  fun getConsent(type: Consent.Type): Consent =
    consentCache[type] ?: getConsentFromPrefs(type).also { consentCache[type] = it }

  fun getConsents(): List<Consent> = Consent.Type.values().map(::getConsent)

  fun updateConsentsForFeature(feature: ConsentedFeature, isGranted: Boolean) {
    updateConsents(feature.requiredConsentTypes.map { ConsentUpdate(it, isGranted) })
  }

  @JvmOverloads
  fun updateConsent(type: Consent.Type, isGranted: Boolean) {
    updateConsents(listOf(ConsentUpdate(type, isGranted)))
  }

  @JvmOverloads
  fun updateConsents(updatedConsents: List<ConsentUpdate>) {
    // An existing cache entry keeps its isImplicit flag, while an unknown type becomes explicit;
    // both are stamped now so a later sync treats them as newer than the backend. If a type is
    // listed twice, the later entry wins in the cache and preferences.
    val updated = updatedConsents.map { (type, isGranted) ->
      consentCache[type]?.copy(isGranted = isGranted, dateUpdated = DateTime.now())
        ?: Consent(type, isGranted, isImplicit = false, dateUpdated = DateTime.now())
    }
    updated.forEach {
      consentCache[it.type] = it
      updateConsentPrefs(it)
    }
    updateConsentUserProperties(updated)
    logger.info("Updated consents: ${updated.joinToString { "(${it.type.key}, ${it.isGranted})" }}")
    jobScheduleManager.scheduleConsentSync()
  }

  fun updateConsentAnalytics() = updateConsentUserProperties(consentCache.entries.mapNotNull { it.value })

  /**
   * Synchronizes local consents with the backend when the user is logged in.
   *
   * Synchronization is fairly crude:
   * - Assuming we got all consents back in the response.
   * - Compare all local consents with their modified date to backend.
   * - If backend or local have been updated more recently than the other, update that data to the other.
   * - Export local consents that were more recently modified to backend.
   * - Store imported backend consents in preferences.
   */
  fun synchronize(): Completable {
    // When logged out, the empty Observable becomes an empty Maybe, and the Completable completes
    // without any request; singleElement fails if the request emits more than one response.
    return Singles.lazy { authKeeper.isLoggedIn() }
      .flatMapObservable { if (it) client.request(GetConsentsRequest()) else Observable.empty() }
      .singleElement()
      .map { response -> response to getConsents() }
      .doOnSubscribe { isSyncing = true }
      .doAfterTerminate { isSyncing = false }
      .sync()
  }

  /**
   * Clears all stored consents except the basic consents.
   */
  fun clear() {
    // Basic consent types stay in both preferences and cache; all other types lose their grant and
    // date keys.
    Consent.Type.values()
      .filterNot { it in ConsentedFeature.BASIC_CONSENT.requiredConsentTypes }
      .forEach { type ->
        preferences.remove(getConsentPrefKey(type))
        preferences.remove(getConsentDatePrefKey(type))
        consentCache.remove(type)
      }
  }

  private fun Maybe<Pair<ConsentRequestData, List<Consent>>>.sync(): Completable =
    flatMapCompletable { (data, local) ->
      val backend = data.modelConsents

      // pair up all backend and local consents
      val consents = Consent.Type.values()
        .map { type ->
          ConsentPair(
            type,
            local.firstOrNull { type == it.type },
            backend.firstOrNull { type == it.type })
        }
        .filterNot { it.isEmpty() }

      // takeIf turns an empty list into null, so no update request is sent when nothing is newer
      // locally.
      val toExport = consents.filter { it.shouldExport }.takeIf { it.isNotEmpty() }?.mapNotNull { it.local }
      val toImport = consents.filter { it.shouldImport }.takeIf { it.isNotEmpty() }?.mapNotNull { it.backend }

      // Imports reach preferences before the export runs, but the cache changes only after it
      // completes, so a failed export leaves the cache on the old local values.
      toImport?.forEach { updateConsentPrefs(it) }
      val sync = toExport?.let { consents -> client.request(UpdateConsentsRequest(consents)).ignoreElements() }
        ?: Completable.complete()

      // After successful sync, update local cache with newest consents.
      sync.doOnComplete { consents.updateCache() }
    }

  private fun updateConsentUserProperties(consents: List<Consent>) {
    val userProperties = consents.map { Property.create(getUserPropertyKey(it.type), it.isGranted) }
    appAnalyticsTracker.setUserProperties(userProperties)
  }

  private fun getConsentFromPrefs(type: Consent.Type): Consent {
    val isGranted = preferences.getBoolean(getConsentPrefKey(type), false)
    // -1 marks "no date stored"; updateConsentPrefs skips the date key for a null date, so an
    // older stored date survives.
    val dateUpdatedMillis = preferences.getLong(getConsentDatePrefKey(type), -1)
    val dateUpdated = if (dateUpdatedMillis > -1) DateTime(dateUpdatedMillis) else null
    val isImplicit = preferences.getBoolean(getConsentImplicitPrefKey(type), false)

    return Consent(type, isGranted, isImplicit, dateUpdated)
  }

  internal fun updateConsentPrefs(consent: Consent) {
    preferences.putBoolean(getConsentPrefKey(consent.type), consent.isGranted)
    consent.dateUpdated?.let { preferences.putLong(getConsentDatePrefKey(consent.type), it.millis) }
    preferences.putBoolean(getConsentImplicitPrefKey(consent.type), consent.isImplicit)
  }

  /**
   * For a type whose key normalizes to "x", this gives "consent_x_granted".
   */
  private fun getUserPropertyKey(consentType: Consent.Type) =
    "${CONSENT_PREFIX}${AppAnalyticsTracker.normalizeString(consentType.key)}_granted"

  private fun List<ConsentPair>.updateCache() {
    forEach { consentPair ->
      consentPair.newest?.let { consentCache[it.type] = it }
    }
  }

  private fun getConsentPrefKey(type: Consent.Type) = "consent_${type.key}"

  private fun getConsentDatePrefKey(type: Consent.Type) = "consentDate_${type.key}"

  private fun getConsentImplicitPrefKey(type: Consent.Type) = "consentImplicit_${type.key}"

  private inner class ConsentPair(val type: Consent.Type, val local: Consent?, val backend: Consent?) {
    /**
     * A missing side or date counts as the epoch. For example, a local consent dated now against a
     * backend one without a date gives localDate > backendDate, so it is exported.
     */
    private val localDate = local?.dateUpdated ?: DateTime(0)
    private val backendDate = backend?.dateUpdated ?: DateTime(0)

    val shouldExport: Boolean
      get() = localDate > backendDate || backend == null && local != null

    val shouldImport: Boolean
      get() = backendDate > localDate || backend != null && local == null

    /**
     * When the dates are equal, neither flag is set and the backend value is chosen.
     */
    val newest: Consent?
      get() = if (shouldExport) local else backend

    fun isEmpty() = local == null && backend == null
  }

  companion object : KLogging() {
    /**
     * The flag lives in the companion, so all instances share it; setSyncing lets other code in
     * the module set it as well.
     */
    private var isSyncing = false

    internal fun setSyncing(value: Boolean) {
      isSyncing = value
    }

    fun isSyncing() = isSyncing

    const val CONSENT_PREFIX = "consent_"
  }
}
