/*
 * Exposes two queries for the referral screen: an asynchronous Single for eligibility and count,
 * and a synchronous link. Neither getter caches anything, so each read calls its query again.
 */
package com.telterel.ledene.settings.ui.referral

import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.settings.data.ReferralData
import com.telterel.ledene.settings.usecase.GetReferralDataQuery
import com.telterel.ledene.settings.usecase.GetReferralLinkQuery
import io.reactivex.Single

class ReferralViewModel(
    private val getReferralDataQuery: GetReferralDataQuery,
    private val getReferralLinkQuery: GetReferralLinkQuery
) : BaseViewModel() {
    val referralData: Single<ReferralData>
        get() = getReferralDataQuery()

    val referralLink: String
        get() = getReferralLinkQuery()
}
