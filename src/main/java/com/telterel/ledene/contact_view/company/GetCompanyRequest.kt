/*
 * Describes the company lookup call: a POST to the company lookup path with the domain wrapped in
 * CompanyRequestData as the body, and the response parsed into FCCompany.
 */
package com.telterel.ledene.contact_view.company

import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.model.FCCompany

class GetCompanyRequest(domain: String) : Request<FCCompany>() {

    companion object {

        data class CompanyRequestData(val domain: String)
    }

    override val method: String = "POST"

    override val urlString: String = "/apps/v1/company.lookup"

    override val parsingStrategy: ParsingStrategy<FCCompany> = ParsingStrategy.from(FCCompany::class.java)

    override val objectForRequestBody: CompanyRequestData = CompanyRequestData(domain)
}
