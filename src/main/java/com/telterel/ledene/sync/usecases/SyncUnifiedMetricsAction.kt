package com.telterel.ledene.sync.usecases

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.preferences.duplicateGroupCount
import com.telterel.ledene.common.usecase.lists.GetUnifiedListQuery
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.sync.requests.GetMetricsRequest
import io.reactivex.Completable

class SyncUnifiedMetricsAction(private val getUnifiedListQuery: GetUnifiedListQuery,
                               private val client: FullContactClient,
                               private val preferences: PreferenceProvider) : () -> Completable {

    override fun invoke(): Completable = Completable.defer {
        // Read on subscription, after the lists step of the same sync has stored the unified list.
        // With no unified list the step completes without a request.
        val unifiedListId = getUnifiedListQuery()?.id
        if (unifiedListId != null) {
            client.request(GetMetricsRequest(unifiedListId))
                    .doOnNext { preferences.duplicateGroupCount = it.duplicates }
                    .ignoreElements()
        } else {
            Completable.complete()
        }
    }
}
