/*
 * Models every kind of row a contact list can show as one sealed hierarchy: banners, section
 * headers, a loading indicator, and contact rows in normal or bulk-select form. Small interfaces
 * cut across these branches, so code can ask whether a row carries an itemId, display data, quick
 * actions or a fixed title without matching each class.
 */
package com.telterel.ledene.contact_list.adapter

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.telterel.ledene.R
import com.telterel.ledene.contact_list.banner.ContactLimitBannerData
import com.telterel.ledene.contact_list.banner.DeauthBannerData

sealed class ContactListItem {

    /**
     * Banners default to a chevron icon, which Deauth, ContactLimit, AppOutdated and AppObsolete
     * keep, while the rest pass a close icon; type sets the severity.
     */
    sealed class Banner(
        val iconRes: Int = R.drawable.ic_chevron_right,
        val type: BannerType
    ) : ContactListItem() {

        class Deauth(val data: DeauthBannerData) :
            Banner(type = BannerType.Warning)

        class ContactLimit(val data: ContactLimitBannerData) :
            Banner(type = BannerType.Info)

        class AppOutdated(
            @StringRes override val titleRes: Int = R.string.banner_app_outdated
        ) : Banner(type = BannerType.Warning), StaticBanner

        class AppObsolete(
            @StringRes override val titleRes: Int = R.string.banner_app_obsolete
        ) : Banner(type = BannerType.Error), StaticBanner

        class Rebranding(
            @StringRes override val titleRes: Int = R.string.banner_rebranding
        ) : Banner(R.drawable.ic_close, BannerType.Info), StaticBanner

        class AutoRenew(
            @StringRes override val titleRes: Int = R.string.banner_auto_renew
        ) : Banner(R.drawable.ic_close, BannerType.Warning), BillingBanner

        class BillingRetry(
            @StringRes override val titleRes: Int = R.string.banner_billing_retry
        ) : Banner(R.drawable.ic_close, BannerType.Error), BillingBanner

        class SubscriptionCancelled(
            @StringRes override val titleRes: Int = R.string.banner_subscription_cancelled
        ) : Banner(R.drawable.ic_close, BannerType.Warning), BillingBanner

        /**
         * The title is a plurals resource, so daysRemaining serves as the quantity that picks its
         * form.
         */
        class ExpiresInDays(
            val daysRemaining: Int,
            @PluralsRes override val titleRes: Int = R.plurals.banner_expires_in_days
        ) : Banner(R.drawable.ic_close, BannerType.Warning), BillingBanner

        /**
         * Unlike the other billing banners, its severity can be set per instance and stays Warning
         * unless a caller passes another type.
         */
        class Expired(
            @StringRes override val titleRes: Int = R.string.banner_expired,
            type: BannerType = BannerType.Warning
        ) : Banner(R.drawable.ic_close, type), BillingBanner
    }

    enum class BannerType {
        Info, Warning, Error
    }

    class SectionHeaderItem(val sectionIndex: String) : ContactListItem()

    class InfiniteLoadingIndicator : ContactListItem()

    /**
     * Cluster rows carry only an itemId and no ContactListItemData, unlike FlockItem.
     */
    class ClusterItem(override val itemId: String) : ContactListItem(),
        HasContact, HasQuickActions

    class FlockItem(override val itemId: String, override val data: ContactListItemData) :
        ContactListItem(), HasContact, HasQuickActions, HasData

    /**
     * These mirror ClusterItem and FlockItem but implement BulkItem instead of HasQuickActions.
     */
    sealed class BulkSelectItem : ContactListItem() {
        class Cluster(override val itemId: String) :
            BulkSelectItem(), HasContact, BulkItem
        class Flock(override val itemId: String, override val data: ContactListItemData) :
            BulkSelectItem(), HasContact, BulkItem, HasData
    }

    interface HasContact {
        val itemId: String
    }

    interface HasData {
        val data: ContactListItemData
    }

    interface BulkItem : HasContact

    interface HasQuickActions : HasContact

    /**
     * Every billing banner is also a StaticBanner, so code that reads StaticBanner titles handles
     * billing banners too.
     */
    interface BillingBanner : ContactListItem.StaticBanner

    interface StaticBanner {
        @get:StringRes
        val titleRes: Int
    }
}
