/*
 * Gathers device account and contact data for onboarding, turning it into analytics properties and
 * per-account display maps, and remembers which accounts the user enabled for a later sync job.
 * getDeviceContactAnalytics runs the caller's permission check first. Only on true does it count
 * contacts, bucket the count and merge in per-type account counts from accountCountMap.
 * trackDeviceContactInfo then sends such a map as one DeviceContacts event. enableDab fills the
 * shared enabledDabs set that scheduleDabUpload reads, so accounts must be enabled before
 * scheduling.
 */
package com.telterel.ledene.onboarding.ui

import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Key
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.JobScheduleManager
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.device_contacts.DeviceAccount
import com.telterel.ledene.common.usecase.device_contacts.GetDeviceAccountsQuery
import com.telterel.ledene.common.usecase.system.EncodeToBase64Action
import com.telterel.ledene.model.dab.DabInfo
import com.telterel.ledene.onboarding.usecase.GetAllDeviceContactCountQuery
import com.telterel.ledene.onboarding.usecase.GetDabImagesQuery
import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable
import mu.KLogging

class RnOnboardingViewModel internal constructor(
    private val getDeviceAccountsQuery: GetDeviceAccountsQuery,
    private val getAllDeviceContactCountQuery: GetAllDeviceContactCountQuery,
    private val getDabImagesQuery: GetDabImagesQuery,
    private val convertToBase64Action: EncodeToBase64Action,
    private val analyticsTracker: AnalyticsTracker,
    private val scheduleManager: JobScheduleManager
) : BaseViewModel() {

    /**
     * Keyed by identifying string, so enabling the same account twice stores it once; nothing here
     * ever removes entries.
     */
    private val enabledDabs = mutableSetOf<String>()

    /**
     * Example: accounts of an email-capable type A and a type B give keys for A, EmailAccounts and
     * B, each counted 1. Types that Key.fromKey cannot map are dropped before counting.
     */
    internal fun accountCountMap(): Map<Key, Any> = getDeviceAccountsQuery()
        .flatMap { account ->
            // Add possible email account available, mapping to conventional email account names
            when {
                // An email-capable account is counted under its own type and also under the shared
                // email key, so that key totals all such accounts.
                account.type.isEmailAccount -> listOf(account.type.clean, Key.EmailAccounts.key)
                else -> listOf(account.type.clean)
            }
        }
        // Map all available settings to Key values
        .mapNotNull { key -> Key.fromKey(key) }
        // Get total amount of each account type (store email vs other socials as well)
        .run { groupingBy { it }.eachCount() }
        // Append local and social contacts flags
        .run(::appendDeviceAndSocialExists)

    fun getDeviceContactAnalytics(ensurePermissions: () -> Single<Boolean>): Single<Map<Key, Any>> =
        ensurePermissions()
            .flatMap {
                // On denial only the Access entry is returned, and neither contacts nor accounts
                // are queried.
                when (it) {
                    true -> getAllDeviceContactCountQuery().map { count -> count.toContactGroupString() }.map {
                        // accountCountMap runs synchronously inside this map, so device accounts
                        // are read when the contact count emits.
                        mapOf(Key.Access to "granted", Key.ContactCount to it)
                            .plus(accountCountMap())
                    }
                    else -> Single.just(mapOf(Key.Access to "denied"))
                }
            }



    /**
     * Because plus overwrites, both flags always end up false, even if counting produced entries
     * under those keys.
     */
    private fun appendDeviceAndSocialExists(map: Map<Key, Any>) = map.plus(
        mapOf(
            Key.LocalContacts to false,
            Key.SocialContacts to false
        )
    )

    /**
     * Counts above 1000 fall into 1000-wide buckets starting at 1001: 1500 gives
     * (1499/1000)*1000+1 = 1001, hence "1001-2000", and 2000 lands in the same bucket.
     */
    internal fun Int.toContactGroupString() = when (this) {
        0 -> "0"
        in 1..10 -> "1-10"
        in 11..100 -> "11-100"
        in 101..500 -> "101-500"
        in 501..1000 -> "501-1000"
        else -> let {
            (((it - 1) / 1000) * 1000 + 1).let { start ->
                "$start-${start + 999}"
            }
        }
    }

    /**
     * Returns Any, and yields "denied" when the key is absent.
     */
    fun isAccessGranted(info: Map<Key, Any>) =
        info[Key.Access] ?: "denied"

    /**
     * Values that are not String, Int or Boolean are dropped without error.
     */
    fun trackDeviceContactInfo(info: Map<Key, Any>) =
        info.map { (k, v) ->
            when (v) {
                is String -> Property.create(k, v)
                is Int -> Property.create(k, v)
                is Boolean -> Property.create(k, v)
                else -> null
            }
        }.filterNotNull().let {
            TrackerEvent(Event.DeviceContacts)
                .add(it)
        }.let {
            analyticsTracker.track(it)
        }


    /**
     * When the readable type equals the account name, only a title is stored and the subtitle key
     * is absent.
     */
    private fun asMap(deviceAccount: DeviceAccount) = mutableMapOf<String, String>()
        .apply {
            val dabInfo = DabInfo(deviceAccount.type, deviceAccount.name)
            put("type", deviceAccount.type.clean)
            put("id", dabInfo.identifyingString)
            if (deviceAccount.type.readable != deviceAccount.name) {
                put("title", deviceAccount.type.readable)
                put("subtitle", deviceAccount.name)
            } else {
                put("title", deviceAccount.name)
            }
        }

    fun getAccountDetails(): Single<out List<Map<String, Any>>> = getDeviceAccountsQuery()
        .toObservable()
        .map(::asMap)
        .toList()

    /**
     * Only the first three images are taken, each converted to Base64 in emission order.
     */
    fun getAccountImages(dabInfo: DabInfo): Single<out List<String>> = getDabImagesQuery(dabInfo)
        .take(3)
        .map { convertToBase64Action(it) }
        .toList()

    fun enableDab(dabInfo: DabInfo) {
        enabledDabs.add(dabInfo.identifyingString)
    }

    /**
     * The callback runs only when at least one account was enabled; otherwise nothing is
     * scheduled. The set itself is passed, not a copy.
     */
    fun scheduleDabUpload(doOnSchedule: () -> Unit) {
        if (enabledDabs.isNotEmpty()) {
            scheduleManager.scheduleDeviceContactSync(enabledDabs)
            doOnSchedule.invoke()
        }
    }

    companion object : KLogging() {
        const val ACCESS_DENIED = "denied"
        const val ACCESS_GRANTED = "granted"
        const val IMAGE_COUNT_IN_DAB_PREVIEW = 3L
        const val KEY_ACCESS = "access"
        const val KEY_CONTACT_COUNT = "contacts"
        const val KEY_EMAIL_ACCOUNTS = "email-accounts"
        const val KEY_LOCAL_CONTACTS = "local-contacts"
        const val KEY_SOCIAL_CONTACTS = "social-contacts"
    }
}
