/*
 * Holds the title, message and button text resources and button actions for a dialog about a
 * reached card-reading limit. The base class sets the defaults: a continue button that goes to
 * scanning and a button that opens the card pack store. Each subclass overrides only the fields it
 * changes. Every action is a lambda that calls the contract passed to the constructor.
 */
package com.telterel.ledene.card_reader.quota_dialog

import com.telterel.ledene.R

sealed class QuotaReachedDialogType(contract: QuotaReachedDialogContract) {
    open val titleId = R.string.cr_limit_reached_title
    open val messageId = R.string.cr_limit_reached_body_purchase
    open val positiveId = R.string.cr_continue
    /**
     * The lambda only keeps a reference to the contract, so nothing runs until a caller invokes
     * the action.
     */
    open val positiveAction: () -> Unit = { contract.openScanning() }
    open val negativeId = R.string.cr_purchase_cards
    open val negativeAction: () -> Unit = { contract.openCardPackStore() }

    /**
     * Keeps the default title and continue button but replaces the card purchase button with an
     * upgrade that opens the subscription store.
     */
    class Free(contract: QuotaReachedDialogContract) : QuotaReachedDialogType(contract) {
        override val messageId = R.string.cr_limit_reached_body_buy_premium
        override val negativeId = R.string.cr_upgrade
        override val negativeAction: () -> Unit = { contract.openSubscriptionStore() }
    }

    /**
     * Its upgrade button opens the subscription manager instead of the store, and it has its own
     * title and message.
     */
    class IndividualPremiumMonthly(contract: QuotaReachedDialogContract) : QuotaReachedDialogType(contract) {
        override val titleId = R.string.cr_limit_reached_title_monthly
        override val messageId = R.string.cr_limit_reached_body_upgrade_or_purchase
        override val negativeId = R.string.cr_upgrade
        override val negativeAction: () -> Unit = { contract.openSubscriptionManager() }
    }

    /**
     * Only the title differs, so purchasing card packs stays the second choice.
     */
    class IndividualPremiumYearly(contract: QuotaReachedDialogContract) : QuotaReachedDialogType(contract) {
        override val titleId = R.string.cr_limit_reached_title_yearly
    }

    /**
     * Teams uses every default value unchanged.
     */
    class Teams(contract: QuotaReachedDialogContract) : QuotaReachedDialogType(contract)
}
