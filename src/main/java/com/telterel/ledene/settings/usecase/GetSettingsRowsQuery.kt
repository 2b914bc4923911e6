/*
 * Builds the ordered list of rows for the settings screen from the callbacks and value providers
 * the caller passes in. Each row is created here with its click handler, and rows gated by a
 * condition become null through takeIf, which listOfNotNull then drops. The caller's booleans and
 * isPremiumUserQuery are read once per invoke, so any change to them only shows after the list is
 * built again. The () -> values are handed to the rows as functions rather than resolved here.
 */
package com.telterel.ledene.settings.usecase

import com.telterel.ledene.R
import com.telterel.ledene.common.model.SortOrder
import com.telterel.ledene.common.usecase.account.IsPremiumUserQuery
import com.telterel.ledene.common.util.ContactLikeFormatter
import com.telterel.ledene.common.util.NameFormat
import com.telterel.ledene.model.contact.FCName
import com.telterel.ledene.settings.row.AccountRow
import com.telterel.ledene.settings.row.ExportPhotosRow
import com.telterel.ledene.settings.row.HeaderRow
import com.telterel.ledene.settings.row.NameFormatRow
import com.telterel.ledene.settings.row.NormalRow
import com.telterel.ledene.settings.row.SettingsRow
import com.telterel.ledene.settings.row.SmallIconRow
import com.telterel.ledene.settings.row.SmallRow
import com.telterel.ledene.settings.row.SortOrderRow
import com.telterel.ledene.settings.row.SyncRow

/**
 * isPremiumUserQuery only picks the subscription row's title and handler, and contactLikeFormatter
 * is only passed on to AccountRow.
 */
class GetSettingsRowsQuery(
    private val isPremiumUserQuery: IsPremiumUserQuery,
    private val contactLikeFormatter: ContactLikeFormatter
) {

    /**
     * The argument order of listOfNotNull is the display order: the account row, the subscription
     * or upgrade row, the optional referral row, the General header with its rows, then the About
     * header with its links. With all three show flags true the list has 17 rows, because the
     * debug row is dropped. With all three false it has 14.
     */
    operator fun invoke(
        accountPhotoProvider: () -> String?,
        accountEmailProvider: () -> String?,
        accountNameProvider: () -> FCName?,
        onAccountClicked: () -> Unit,
        onSubscriptionClicked: () -> Unit,
        onUpgradeToPremiumClicked: () -> Unit,
        shouldShowReferralRow: Boolean,
        onReferralClicked: () -> Unit,
        shouldShowSyncSourcesRow: Boolean,
        onSyncSourcesClicked: () -> Unit,
        shouldShowDeviceContactsRow: Boolean,
        onDeviceContactsClicked: () -> Unit,
        onContactItemsClicked: () -> Unit,
        sortOrderProvider: () -> SortOrder,
        onSortOrderClicked: () -> Unit,
        nameFormatProvider: () -> NameFormat,
        onNameFormatClicked: () -> Unit,
        isCardExportPossible: () -> Boolean,
        isCardExportEnabled: () -> Boolean,
        onExportPhotosClicked: () -> Unit,
        isSyncing: () -> Boolean,
        onSyncClicked: () -> Unit,
        onSyncLongClicked: () -> Unit,
        onGarneZoWebClicked: () -> Unit,
        onIntegrationsClicked: () -> Unit,
        onHelpArticlesClicked: () -> Unit,
        onContactSupportClicked: () -> Unit,
        onPrivacyPolicyClicked: () -> Unit,
        onDebugClicked: () -> Unit
    ): List<SettingsRow> =
        listOfNotNull(
            AccountRow(contactLikeFormatter, accountPhotoProvider, accountEmailProvider, accountNameProvider, onAccountClicked),
            getSubscriptionOrUpgradeRow(onSubscriptionClicked, onUpgradeToPremiumClicked),
            SmallIconRow(R.drawable.ic_referral, R.string.settings_referral_title, onReferralClicked).takeIf { shouldShowReferralRow },
            HeaderRow(R.string.settings_header_general),
            NormalRow(R.string.settings_address_books_title, R.string.settings_address_books_subtitle, onSyncSourcesClicked).takeIf { shouldShowSyncSourcesRow },
            NormalRow(R.string.settings_device_contacts_title, R.string.settings_device_contacts_subtitle, onDeviceContactsClicked).takeIf { shouldShowDeviceContactsRow },
            NormalRow(R.string.settings_contact_items_title, R.string.settings_contact_items_subtitle, onContactItemsClicked),
            NameFormatRow(nameFormatProvider, onNameFormatClicked),
            SortOrderRow(sortOrderProvider, onSortOrderClicked),
            ExportPhotosRow(isCardExportPossible, isCardExportEnabled, onExportPhotosClicked),
            SyncRow(isSyncing, onSyncClicked, onSyncLongClicked),
            HeaderRow(R.string.settings_header_about),
            SmallRow(R.string.settings_go_to_web, onGarneZoWebClicked),
            SmallRow(R.string.settings_integrations, onIntegrationsClicked),
            SmallRow(R.string.settings_help_articles, onHelpArticlesClicked),
            SmallRow(R.string.settings_contact_support, onContactSupportClicked),
            SmallRow(R.string.settings_privacy, onPrivacyPolicyClicked),
            // The debug settings row is always hidden
            SmallRow(R.string.settings_debug_settings, onDebugClicked).takeIf { false }
        )

    /**
     * Both branches use the premium icon and differ only in title and handler. Premium users get
     * the subscription title wired to onSubscriptionClicked, and all others get the basic title
     * wired to onUpgradeClicked.
     */
    private fun getSubscriptionOrUpgradeRow(onSubscriptionClicked: () -> Unit, onUpgradeClicked: () -> Unit): SmallIconRow =
        if (isPremiumUserQuery()) {
            SmallIconRow(R.drawable.ic_premium, R.string.settings_subscription_title_premium, onSubscriptionClicked)
        } else {
            SmallIconRow(R.drawable.ic_premium, R.string.settings_subscription_title_basic, onUpgradeClicked)
        }
}
