/*
 * Sends the user's merge decision for a suggested duplicate group and, once the request completes,
 * lowers the stored duplicate group count by one. The count stays the same if the request fails,
 * and any values the request emits are discarded.
 */
package com.telterel.ledene.duplicate.usecase

import com.telterel.ledene.assistant.duplicates.requests.MergeDuplicatesRequest
import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.preferences.duplicateGroupCount
import com.telterel.ledene.preferences.PreferenceProvider
import io.reactivex.Completable

class MergeDuplicatesAction(
    private val client: FullContactClient,
    private val preferences: PreferenceProvider
) {
    /**
     * The request takes the actual ids first and the suggested ids second, the reverse of this
     * method's parameter order.
     */
    fun invoke(suggested: List<String>, actual: List<String>): Completable =
        client.request(MergeDuplicatesRequest(actual, suggested))
            .doOnComplete {
                preferences.duplicateGroupCount = preferences.duplicateGroupCount - 1
            }.ignoreElements()
}
