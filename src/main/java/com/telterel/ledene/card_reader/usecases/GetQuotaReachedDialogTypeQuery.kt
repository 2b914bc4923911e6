/*
 * Chooses which quota-reached dialog variant to show, and wraps the given contract in that
 * variant. The active-teams result is mapped so that any active team yields the Teams variant.
 * Only when there are no teams does the stored account info choose between Free and the two
 * individual premium billing variants.
 */
package com.telterel.ledene.card_reader.usecases

import com.telterel.ledene.card_reader.quota_dialog.QuotaReachedDialogContract
import com.telterel.ledene.card_reader.quota_dialog.QuotaReachedDialogType
import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.common.usecase.teams.GetActiveTeamsQuery

import io.reactivex.Single

class GetQuotaReachedDialogTypeQuery(
    private val getActiveTeamsQuery: GetActiveTeamsQuery,
    private val accountKeeper: AccountKeeper
) {

    operator fun invoke(contract: QuotaReachedDialogContract): Single<QuotaReachedDialogType> {
        return getActiveTeamsQuery().map { teams ->
            if (teams.isEmpty()) {
                // without teams the dialog type depends on the individual account's plan
                onNoActiveTeams(contract)
            } else {
                QuotaReachedDialogType.Teams(contract)
            }
        }
    }

    private fun onNoActiveTeams(contract: QuotaReachedDialogContract): QuotaReachedDialogType {
        val accountInfo = accountKeeper.getAccountInfo()
        // The branches are checked in order. A missing account, a non-premium account, a premium
        // account without payment, or a payment that is neither monthly nor yearly all fall back
        // to Free. A payment flagged as both monthly and yearly gets the monthly variant.
        return when {
            accountInfo == null -> QuotaReachedDialogType.Free(contract)
            !accountInfo.isPremium -> QuotaReachedDialogType.Free(contract)
            accountInfo.payment == null -> QuotaReachedDialogType.Free(contract)
            accountInfo.payment!!.isMonthly -> QuotaReachedDialogType.IndividualPremiumMonthly(contract)
            accountInfo.payment!!.isYearly -> QuotaReachedDialogType.IndividualPremiumYearly(contract)
            else -> QuotaReachedDialogType.Free(contract)
        }
    }
}
