/*
 * Exposes assistant availability checks and counts as RxJava Singles, combining contacts consent
 * with the duplicate and update counts.
 */
package com.telterel.ledene.assistant.ui

import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.account.HasConsentQuery
import com.telterel.ledene.common.usecase.assistant.GetDuplicateCountQuery
import com.telterel.ledene.common.usecase.assistant.GetUpdateCountQuery
import com.telterel.ledene.model.account.Consent
import io.reactivex.Single

class AssistantViewModel(
    private val getDuplicateCountQuery: GetDuplicateCountQuery,
    private val getUpdateCountQuery: GetUpdateCountQuery,
    private val hasConsentQuery: HasConsentQuery
) : BaseViewModel() {

    /**
     * Both parts are evaluated at call time and Single.just only wraps the result; without
     * contacts consent the duplicate count query is never called.
     */
    fun areDuplicatesAvailable() = Single.just(hasConsentQuery(Consent.Type.Contacts) && getDuplicateCountQuery() > 0)

    /**
     * The update query already yields a Single, and consent is checked only when an emitted count
     * is positive.
     */
    fun areUpdatesAvailable() = getUpdateCountQuery().map {
        it > 0 && hasConsentQuery(Consent.Type.Contacts)
    }

    fun updateCount() = getUpdateCountQuery()

    fun duplicateCount() = Single.just(getDuplicateCountQuery())
}
