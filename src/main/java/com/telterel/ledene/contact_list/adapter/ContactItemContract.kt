/*
 * Declares every callback that list rows and banners can send. Each member has a default that does
 * nothing or returns false or null, so a subclass overrides only the events it handles.
 */
package com.telterel.ledene.contact_list.adapter

import android.view.View

import com.telterel.ledene.contact_list.banner.DeauthBannerData

abstract class ContactItemContract {
    /**
     * With the default false, no row shows as selected unless a subclass tracks selection.
     */
    open fun isSelected(itemId: String): Boolean = false

    /**
     * A null result is the default for every id until a subclass supplies row data.
     */
    open fun getContactListItemData(itemId: String): ContactListItemData? =
        null

    open fun onItemClick(view: View, itemId: String) {}

    open fun onItemLongClick(itemId: String) {}

    open fun onQuickActionClick(view: View, itemId: String) {}

    open fun onChecked(itemId: String) {}

    open fun onUnchecked(itemId: String) {}

    open fun onAppOutdatedBannerClicked() {}

    open fun onRebrandingBannerClicked() {}

    open fun onQuotaReachedBannerClicked() {}

    open fun onUpgradeClicked() {}

    open fun onReauthorizeClicked(data: DeauthBannerData) {}

    open fun onBillingBannerClicked(banner: ContactListItem.BillingBanner) {}

    open fun onBillingBannerDismissed(banner: ContactListItem.BillingBanner) {}

    open fun onRebrandingBannerDismissed() {}
}
