/*
 * Navigation targets that the quota dialog's button lambdas call into.
 */
package com.telterel.ledene.card_reader.quota_dialog

interface QuotaReachedDialogContract {
    fun openScanning()
    fun openCardPackStore()
    fun openSubscriptionStore()
    fun openSubscriptionManager()
}
