/*
 * Answers the subscription screen's questions from the stored account info and the card quota
 * query. It re-reads them on every call.
 */
package com.telterel.ledene.store.manage

import com.telterel.ledene.card_reader.usecases.GetCardQuotaQuery
import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.common.ui.BaseViewModel

import javax.inject.Inject

import org.joda.time.DateTime

class ManageSubscriptionViewModel @Inject constructor(
    private val accountKeeper: AccountKeeper,
    private val getCardQuotaQuery: GetCardQuotaQuery
) : BaseViewModel() {

    fun isTenant() = accountKeeper.getAccountInfo()?.isTenant() ?: false

    /**
     * A null account or expiration gives Joda's null handling, which is the current time.
     */
    fun getPaymentExpiration(): DateTime =
        DateTime(accountKeeper.getAccountInfo()?.paymentExpiration)

    fun getCardScansRemaining() = getCardQuotaQuery()

}
