/*
 * Requests the user's referral data from the client and returns it as a Single.
 */
package com.telterel.ledene.settings.usecase

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.settings.data.ReferralData
import com.telterel.ledene.settings.requests.ReferralDataRequest

import io.reactivex.Single

class GetReferralDataQuery(
    private val client: FullContactClient
) {
    /**
     * singleOrError makes the Single fail if the request emits no item or more than one.
     */
    operator fun invoke(): Single<ReferralData> = client.request(ReferralDataRequest())
            .singleOrError()
}
