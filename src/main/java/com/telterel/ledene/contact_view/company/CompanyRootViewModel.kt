/*
 * Turns an optional domain into one CompanyScreenState. A null or blank domain short-circuits to
 * NoDomain without a lookup. Otherwise the company query runs, and a company hidden behind a
 * teaser becomes LimitReached instead of Success. Errors reaching the Single are mapped to
 * NoNetwork or NoData, so the screen receives a state rather than an error from the lookup.
 */
package com.telterel.ledene.contact_view.company

import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.util.isFcExceptionWithCode
import com.telterel.ledene.contact_view.usecase.GetCompanyInfoQuery
import com.telterel.ledene.model.FCCompany
import com.telterel.ledene.model.FcException
import io.reactivex.Single
import io.reactivex.functions.Function

class CompanyRootViewModel(private val getCompanyQuery: GetCompanyInfoQuery) : BaseViewModel() {

    fun getScreenState(domain: String?): Single<CompanyScreenState> =
            domain.takeUnless { it.isNullOrBlank() }?.let {
                getCompanyQuery(it).map { checkForLimit(it) }
                        .onErrorResumeNext(Function { error: Throwable -> Single.just(errorToState(error)) })
            } ?: Single.just<CompanyScreenState>(CompanyScreenState.NoDomain())

    private fun checkForLimit(it: FCCompany): CompanyScreenState =
            it.takeUnless { it.hiddenBehindTeaser() }
                    ?.run { CompanyScreenState.Success(this) }
                    ?: CompanyScreenState.LimitReached(it)

    private fun errorToState(error: Throwable): CompanyScreenState =
            when {
                // Only NoNetwork gets its own state; NotFound and every other error both yield
                // NoData.
                error.isFcExceptionWithCode(FcException.Code.NoNetwork) -> CompanyScreenState.NoNetwork()
                error.isFcExceptionWithCode(FcException.Code.NotFound) -> CompanyScreenState.NoData()
                else -> CompanyScreenState.NoData()
            }

}
