/*
 * Fetches company details for a domain, expecting exactly one emission from the client; an empty
 * company result is turned into a NotFound FcException, so callers handle absence as an error.
 */
package com.telterel.ledene.contact_view.usecase

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.contact_view.company.GetCompanyRequest
import com.telterel.ledene.model.FCCompany
import com.telterel.ledene.model.FcException

import io.reactivex.Single

class GetCompanyInfoQuery(private val client: FullContactClient) {
    operator fun invoke(domain: String): Single<FCCompany> = client.request(GetCompanyRequest(domain))
            .singleOrError()
            .flatMap { if (it.isEmpty()) Single.error(FcException(FcException.Code.NotFound)) else Single.just(it) }
}
