/*
 * Fetches remote tags, imports them, then exports unsynced local changes, recording the sync time
 * only when both finish.
 */
package com.telterel.ledene.sync.usecases.tags

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.database.repo.TagRepo
import com.telterel.ledene.sync.requests.GetTagsRequest
import io.reactivex.Completable

class SyncTagsAction(
        private val client: FullContactClient,
        private val tagRepo: TagRepo,
        private val importTagsAction: ImportTagsAction,
        private val exportTagsAction: ExportTagsAction
) : () -> Completable {
    override operator fun invoke(): Completable = client.request(GetTagsRequest())
            .flatMapCompletable { remoteTags ->
                val localTags = tagRepo.getUnsyncedTags()

                // Concat runs export only after import completes, and an error in either stops the
                // chain.
                Completable.concat(listOf(
                        importTagsAction(remoteTags),
                        exportTagsAction(remoteTags, localTags)
                ))
            }
            .doOnComplete {
                tagRepo.updateSyncTime()
            }
}
