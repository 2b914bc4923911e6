/*
 * Builds the user's referral link from the referral id in the stored account info.
 */
package com.telterel.ledene.settings.usecase

import com.telterel.ledene.common.storage.AccountKeeper

class GetReferralLinkQuery(
    private val accountKeeper: AccountKeeper
) {
    operator fun invoke() = "referrals.example/a/${accountKeeper.getAccountInfo()?.referralId}"
}
