/*
 * Builds the contact-limit banner for the contact list and sends limit analytics. At construction
 * it registers on the event bus and caches storage limits and premium status, and it refreshes
 * both on every AccountChangedEvent. getBanners reads that cached state and wraps at most one
 * banner in a Single. The upgrade action only posts a store-opening event on the same bus.
 */
package com.telterel.ledene.contact_list.banner

import android.app.Activity
import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.analytics.Type
import com.telterel.ledene.common.storage.AccountChangedEvent
import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.common.usecase.account.IsPremiumUserQuery
import com.telterel.ledene.contact_list.adapter.ContactListItem
import com.telterel.ledene.contact_list.usecases.GetContactStorageLimitsQuery
import com.telterel.ledene.contact_list.usecases.Limits
import com.telterel.ledene.store.events.OpenPremiumStoreEvent
import io.reactivex.Single
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.DateTime
import org.joda.time.Interval

class ContactLimitHelper(
    private val getContactStorageLimits: GetContactStorageLimitsQuery,
    private val isPremiumUser: IsPremiumUserQuery,
    private val analyticsTracker: AnalyticsTracker,
    private val eventBus: EventBus,
    private val accountKeeper: AccountKeeper
) : BannerComponent {

    /**
     * Cached by refreshAccountInfo, and zero limits until a query first returns a value.
     */
    private var premium: Boolean = false
    private var limits: Limits = Limits(0, 0)

    init {
        eventBus.register(this)
        // Fills the cache at once, so getBanners has queried values before any account event
        // arrives.
        refreshAccountInfo()
    }

    @Subscribe
    fun accountInfoChanged(event: AccountChangedEvent) {
        refreshAccountInfo()
    }

    private fun refreshAccountInfo() {
        // A null result keeps the previously cached limits, while the premium flag is always
        // overwritten.
        getContactStorageLimits()?.let {
            limits = it
        }
        premium = isPremiumUser()
    }

    override fun getBanners(): Single<List<ContactListItem.Banner>> {
        // listOfNotNull gives an empty list when no banner applies.
        return Single.just(listOfNotNull(getBanner()))
    }

    private fun getBanner(): ContactListItem.Banner.ContactLimit? {
        if (!limits.isOverQuota) {
            return null
        }

        val showUpgradeAction = !premium
        // An account counts as new for 30 days after creation; a missing account or date, or an
        // expired window, gives null.
        val newAccountExpiration = accountKeeper.getAccountInfo()?.dateCreated?.let {
            DateTime(it).plusDays(NEW_ACCOUNT_AGE_THRESHOLD_DAYS)
        }?.takeIf { it.isAfterNow }
        val isNewAccount = newAccountExpiration != null
        val daysLeft = newAccountExpiration?.let {
            val duration = Interval(DateTime(), it).toDuration()
            // standardDays truncates, so 29 days and 20 hours left reports 29.
            duration.standardDays.toInt()
        }
        val bannerData = ContactLimitBannerData(
            quota = limits.quota,
            showUpgradeAction = showUpgradeAction,
            isNewAccount = isNewAccount,
            daysLeft = daysLeft
        )
        return ContactListItem.Banner.ContactLimit(bannerData)
    }

    fun upgrade(activity: Activity?) {
        eventBus.post(OpenPremiumStoreEvent(origin = Origin.ContactLimitBanner))
    }

    fun trackSawEvent() {
        // Fires only when current strictly exceeds quota: 101 of 100 counts, but 100 of 100 does
        // not.
        if (limits.current.compareTo(limits.quota) > 0) {
            trackEvent(Event.LimitSawprompt)
        }
    }

    private fun trackEvent(eventKey: Event) {
        val trackerEvent = TrackerEvent(
            event = eventKey,
            type = when (premium) {
                true -> Type.PremiumLimit
                false -> Type.FreeLimit
            }
        )
        analyticsTracker.track(trackerEvent)
    }

    companion object {
        private const val NEW_ACCOUNT_AGE_THRESHOLD_DAYS = 30
        const val FEATURE_ID_CONTACTS = "contacts"
    }
}
