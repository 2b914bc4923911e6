/*
 * Decides which billing banners the contact list shows, and handles their clicks, dismissals and
 * view tracking. A caller supplies the account's billing state through setBillingBannerData.
 * getBanners then tests each banner's predicate against that state and against the last-dismissed
 * time stored for that banner in preferences. Clicking or dismissing a banner writes the current
 * time into its preference, and the predicates read that time to keep the banner hidden until its
 * repeat window comes round. Clicks also open the subscription manager, post a premium store event
 * on the event bus, or open a payment-update page, and each action is reported to the analytics
 * tracker.
 */
package com.telterel.ledene.contact_list.banner

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.telterel.ledene.R
import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.preferences.PreferencePersistence
import com.telterel.ledene.common.preferences.longPreference
import com.telterel.ledene.contact_list.adapter.ContactListItem
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.store.data.BillingBannerData
import com.telterel.ledene.store.events.OpenPremiumStoreEvent
import com.telterel.ledene.store.manage.OpenSubscriptionManagerAction
import com.telterel.ledene.utils.asSingle

import io.reactivex.Single

import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

class BillingBannerComponent(
        private val preferences: PreferenceProvider,
        private val openSubscriptionManagerAction: OpenSubscriptionManagerAction,
        private val tracker: AnalyticsTracker,
        private val eventBus: EventBus) : BannerComponent {

    companion object {
        /**
         * Preference keys holding each banner's last-dismissed time in epoch millis; the
         * expired-card and expires-soon banners share PREF_KEY_EXPIRY_LAST_DISMISSED.
         */
        const val PREF_KEY_AUTO_RENEW_LAST_DISMISSED = "autoRenewBannerLastDismissed"
        const val PREF_KEY_BILLING_RETRY_LAST_DISMISSED = "billingRetryBannerLastDismissed"
        const val PREF_KEY_SUBSCRIPTION_CANCELLED_LAST_DISMISSED = "subscriptionCancelledBannerLastDismissed"
        const val PREF_KEY_EXPIRY_LAST_DISMISSED = "expiryBannerLastDismissed"

        /**
         * Format template whose %s receives billingAccountExternalId in onExpiryBannerClicked.
         */
        private const val EXPIRY_LINK = "https://payments.example/payment_update/YOUR_ACCOUNT_ID/%s?utm_source=stunning&utm_medium=banner&utm_content=android-app"
    }

    /**
     * Billing state read by every predicate and click handler; setBillingBannerData replaces it as
     * a whole and clearBillingBannerData resets it, so banners reflect whatever was set last.
     */
    private var billingBannerData: BillingBannerData = BillingBannerData()

    /**
     * Delegated preference properties holding dismissal times; the 0L default is the epoch, so a
     * banner never dismissed counts as dismissed long ago and passes every time check.
     */
    private var PreferenceProvider.autoRenewBannerLastDismissed by longPreference(PREF_KEY_AUTO_RENEW_LAST_DISMISSED, 0L, PreferencePersistence.PerLogin)
    private var PreferenceProvider.billingRetryBannerLastDismissed by longPreference(PREF_KEY_BILLING_RETRY_LAST_DISMISSED, 0L, PreferencePersistence.PerLogin)
    private var PreferenceProvider.subscriptionCancelledBannerLastDismissed by longPreference(PREF_KEY_SUBSCRIPTION_CANCELLED_LAST_DISMISSED, 0L, PreferencePersistence.PerLogin)
    private var PreferenceProvider.expiryBannerLastDismissed by longPreference(PREF_KEY_EXPIRY_LAST_DISMISSED, 0L, PreferencePersistence.PerLogin)

    /**
     * Candidates are listed in a fixed order: auto-renew, billing retry, cancelled, then card
     * expiry. Each candidate is built and kept only if its predicate holds, and listOfNotNull
     * drops the rejected ones; the card banner is first chosen from daysUntilCardExpiration and
     * may already be null.
     */
    override fun getBanners(): Single<List<ContactListItem.Banner>> {
        return listOfNotNull(
                ContactListItem.Banner.AutoRenew().takeIf { shouldShowAutoRenewBanner() },
                ContactListItem.Banner.BillingRetry().takeIf { shouldShowBillingRetryBanner() },
                ContactListItem.Banner.SubscriptionCancelled().takeIf { shouldShowSubscriptionCancelledBanner() },
                getExpiredCardBanner()?.takeIf { shouldShowExpiryBanner() })
                .asSingle()
    }

    /**
     * Callers must set this before getBanners so the predicates see the current account state.
     */
    fun setBillingBannerData(data: BillingBannerData) {
        billingBannerData = data
    }

    fun clearBillingBannerData() {
        billingBannerData = BillingBannerData()
    }

    /**
     * Runs the banner's action, then records it as dismissed, then tracks the click with the open
     * action.
     */
    fun onBannerClicked(banner: ContactListItem.BillingBanner, activity: Activity) {
        when (banner) {
            is ContactListItem.Banner.AutoRenew -> onAutoRenewBannerClicked(activity)
            is ContactListItem.Banner.BillingRetry -> onBillingRetryBannerClicked(activity)
            is ContactListItem.Banner.SubscriptionCancelled -> onSubscriptionCancelledClicked()
            is ContactListItem.Banner.ExpiresInDays -> onExpiryBannerClicked(activity)
        }
        // Without this write, the next getBanners call would show the same banner again.
        setBannerDismissed(banner)

        getBannerClickEvent(banner)?.let { event ->
            TrackerEvent(event)
                    .add(Property.bannerActionOpen())
                    ?.let(tracker::track)
        }
    }

    /**
     * Same dismissal bookkeeping as a click, but it is tracked as a cancel and opens nothing.
     */
    fun onBannerDismissed(banner: ContactListItem.BillingBanner) {
        setBannerDismissed(banner)

        getBannerClickEvent(banner)?.let { event ->
            TrackerEvent(event)
                    .add(Property.bannerActionCancel())
                    ?.let(tracker::track)
        }
    }

    fun onBannerShown(banner: ContactListItem.BillingBanner) {
        getBannerViewEvent(banner)?.let { event ->
            TrackerEvent(event)
                    .apply {
                        // Only the card banners get a state property; an Expired banner whose
                        // titleRes matches neither resource gets none.
                        when (banner) {
                            is ContactListItem.Banner.ExpiresInDays -> add(Property.ccBannerStateWillExpire())
                            is ContactListItem.Banner.Expired -> when (banner.titleRes) {
                                R.string.banner_expired -> add(Property.ccBannerStateExpired())
                                R.string.banner_expired_and_sub -> add(Property.ccBannerStateSubExpired())
                            }
                        }
                    }
                    .let(tracker::track)
        }
    }

    private fun onAutoRenewBannerClicked(activity: Activity) {
        openSubscriptionManagerAction(activity)
    }

    private fun onSubscriptionCancelledClicked() {
        eventBus.post(OpenPremiumStoreEvent(origin = Origin.ContactList))
    }

    private fun onBillingRetryBannerClicked(activity: Activity) {
        // Android subscriptions go to the subscription manager; any other platform uses the expiry
        // banner's payment-update page.
        when (billingBannerData.isAndroid) {
            true -> openSubscriptionManagerAction(activity)
            else -> onExpiryBannerClicked(activity)
        }
    }

    private fun onExpiryBannerClicked(activity: Activity) {
        // When the external id is null nothing opens; otherwise the id fills the template and an
        // ACTION_VIEW intent hands the URI to whichever activity handles it.
        billingBannerData.billingAccountExternalId?.let { externalId ->
            Uri.parse(EXPIRY_LINK.format(externalId))
                    .let { Intent(Intent.ACTION_VIEW, it) }
                    .also(activity::startActivity)
        }
    }

    /**
     * Example: 10 days gives ExpiresInDays(10); 0 or -3 with billingRetry true gives the Error
     * variant titled banner_expired_and_sub; -3 without retry gives the Warning variant; 45 or a
     * null day count gives null.
     */
    private fun getExpiredCardBanner(): ContactListItem.Banner? {
        return billingBannerData.daysUntilCardExpiration?.let { expiresInDays ->
            when {
                expiresInDays in 1..30 -> ContactListItem.Banner.ExpiresInDays(expiresInDays)
                (expiresInDays <= 0) && (billingBannerData.billingRetry == true) -> ContactListItem.Banner.Expired(R.string.banner_expired_and_sub, ContactListItem.BannerType.Error)
                expiresInDays <= 0 -> ContactListItem.Banner.Expired(type = ContactListItem.BannerType.Warning)
                else -> null
            }
        }
    }

    private fun shouldShowAutoRenewBanner(): Boolean {
        val billingData = billingBannerData

        // The banner needs an active Android subscription, a known expiry date and autoRenew
        // explicitly false; a null date or a null autoRenew hides it.
        return billingData.activeSubscription == true
                && billingData.isAndroid
                && (billingData.dateExpires?.let(::isAutoRenewBannerDismissalValid) ?: false)
                && (billingData.autoRenew?.let { autoRenew ->
            // Only shown when the subscription is set not to renew.
            autoRenew == false
        } ?: false)
    }

    /**
     * Return true when the banner should be shown based on 2 aspects:
     * 1. If the user has not canceled the banner since entering the renewal window X days prior to renewal date. (X=30 replace with numDaysToShowBanner)
     * 2. If we are X days away from renewal date, the user should see the banner. (X=7 replace with numDaysToRepeatBanner)
     */
    private fun isAutoRenewBannerDismissalValid(expiryDate: DateTime): Boolean {
        val numDaysToShowBanner = 30
        val numDaysToRepeatBanner = 7
        val lastShown = DateTime(preferences.autoRenewBannerLastDismissed)
        val now = DateTime()
        // Example: with expiry 20 days ahead, the repeat point is 13 days ahead and the toggle
        // point was 10 days ago, so the first window shows the banner unless it was dismissed in
        // the last 10 days. A dismissal today hides it until 7 days before expiry, and then the
        // repeat window shows it again.
        val oneRepeatDaysBeforeRenewal = expiryDate.minusDays(numDaysToRepeatBanner)
        val oneToggleDaysBeforeRenewal = expiryDate.minusDays(numDaysToShowBanner)

        // If we are in the first window of the banner. This is the X days away from the renewal date and all dates before.
        val firstWindow = now >= oneToggleDaysBeforeRenewal && now <= oneRepeatDaysBeforeRenewal && lastShown < oneToggleDaysBeforeRenewal

        // Or if we are past the first window, we are 7 days away or closer and repeat the banner about 7 days away.
        val repeatWindow = now >= oneRepeatDaysBeforeRenewal && now <= expiryDate && lastShown < oneRepeatDaysBeforeRenewal

        // After the expiry date, or more than 30 days before it, both windows are false.
        return firstWindow || repeatWindow
    }

    private fun shouldShowBillingRetryBanner(): Boolean {
        val billingData = billingBannerData
        // While billingRetry is true on an active Android subscription, the banner reappears one
        // day after each dismissal; a null billingRetry counts as false.
        return billingData.activeSubscription == true
                && billingData.isAndroid
                && (DateTime(preferences.billingRetryBannerLastDismissed).plusDays(1).isBeforeNow)
                && (billingData.billingRetry ?: false)
    }

    private fun shouldShowSubscriptionCancelledBanner(): Boolean {
        val billingData = billingBannerData
        // Only inactive subscriptions qualify; the banner repeats a week after each dismissal and
        // stops 60 days after dateExpires. Example: an expiry 50 days ago still shows, 70 days ago
        // does not, and a null date never shows.
        return billingData.activeSubscription == false
                && DateTime(preferences.subscriptionCancelledBannerLastDismissed)
                .plusWeeks(1)
                .isBeforeNow
                && (billingData.dateExpires
                ?.plusDays(60)
                ?.isAfterNow ?: false)
    }

    private fun shouldShowExpiryBanner(): Boolean{
        val billingData = billingBannerData
        // The external id is required because the click needs it to build the payment page; 30 is
        // the largest day count that getExpiredCardBanner turns into a banner.
        return billingData.activeSubscription == true
                && billingData.isStripe
                && billingData.billingAccountExternalId != null
                && (billingData.daysUntilCardExpiration?.let { it <= 30 } ?: false)
                && (billingData.daysUntilCardExpiration?.let(::isExpiryBannerDismissalValid) ?: false)
    }

    /**
     * If the card has expired, show the banner every day while billing is being retried,
     * otherwise only after 15 days have passed since the last dismissal.
     */
    private fun isExpiryBannerDismissalValid(expiresInDays: Int): Boolean{
        val lastShown = DateTime(preferences.expiryBannerLastDismissed)
        val now = DateTime()
        // Example: 20 days gives expiresDate 20 days ahead, the work-week point 13 days ahead and
        // the month point 10 days ago, so the first window shows the banner unless it was
        // dismissed in the last 10 days.
        val expiresDate = now.plusDays(expiresInDays)
        val oneWorkWeekBeforeExpire = expiresDate.minusDays(7)
        val oneMonthBeforeExpire = expiresDate.minusDays(30)

        return when {
            // This daily-repeat case must be checked before the plain zero case.
            expiresInDays == 0 && billingBannerData.billingRetry == true -> lastShown.plusDays(1).isBefore(now)
            expiresInDays == 0 -> lastShown.plusDays(15).isBefore(now)
            // Within one month leading up to work week OR Within 7 days leading up to actual expiration
            (now >= oneMonthBeforeExpire && now <= oneWorkWeekBeforeExpire && lastShown < oneMonthBeforeExpire) ||
                    (now >= oneWorkWeekBeforeExpire && now <= expiresDate && lastShown < oneWorkWeekBeforeExpire) -> true
            else -> false
        }
    }

    /**
     * Both card variants share one event, and any other BillingBanner subtype yields null, so
     * nothing is tracked for it.
     */
    private fun getBannerClickEvent(banner: ContactListItem.BillingBanner): Event? {
        return when (banner) {
            is ContactListItem.Banner.AutoRenew -> Event.SubscriptionAutoRenewalBannerClicks
            is ContactListItem.Banner.BillingRetry -> Event.SubscriptionExpiryBannerClicks
            is ContactListItem.Banner.SubscriptionCancelled -> Event.SubscriptionCancelledBannerClicks
            is ContactListItem.Banner.ExpiresInDays -> Event.CcExpiryBannerClicks
            is ContactListItem.Banner.Expired -> Event.CcExpiryBannerClicks
            else -> null
        }
    }

    private fun getBannerViewEvent(banner: ContactListItem.BillingBanner): Event? {
        return when (banner) {
            is ContactListItem.Banner.AutoRenew -> Event.SubscriptionAutoRenewalBannerViews
            is ContactListItem.Banner.BillingRetry -> Event.SubscriptionExpiryBannerViews
            is ContactListItem.Banner.SubscriptionCancelled -> Event.SubscriptionCancelledBannerViews
            is ContactListItem.Banner.ExpiresInDays -> Event.CcExpiryBannerViews
            is ContactListItem.Banner.Expired -> Event.CcExpiryBannerViews
            else -> null
        }
    }

    /**
     * Both card variants write the same key, so dismissing one also hides the other; any unlisted
     * subtype writes nothing.
     */
    private fun setBannerDismissed(banner: ContactListItem.BillingBanner) {
        val millis = DateTime().millis
        when (banner) {
            is ContactListItem.Banner.AutoRenew -> preferences.autoRenewBannerLastDismissed = millis
            is ContactListItem.Banner.BillingRetry -> preferences.billingRetryBannerLastDismissed = millis
            is ContactListItem.Banner.SubscriptionCancelled -> preferences.subscriptionCancelledBannerLastDismissed = millis
            is ContactListItem.Banner.Expired -> preferences.expiryBannerLastDismissed = millis
            is ContactListItem.Banner.ExpiresInDays -> preferences.expiryBannerLastDismissed = millis
        }
    }
}
