/*
 * Closed set of outcomes the company screen can show. Only LimitReached and Success carry the
 * fetched company; the other three have no payload.
 */
package com.telterel.ledene.contact_view.company

import com.telterel.ledene.model.FCCompany

sealed class CompanyScreenState {

    class NoNetwork : CompanyScreenState()

    class NoDomain : CompanyScreenState()

    class NoData : CompanyScreenState()

    data class LimitReached(val company: FCCompany) : CompanyScreenState()

    data class Success(val company: FCCompany) : CompanyScreenState()

}
