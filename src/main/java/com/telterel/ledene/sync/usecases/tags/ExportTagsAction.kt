/*
 * Pushes local tag changes to the server. Each unsynced tag is saved locally, then matched against
 * the remote tags to choose a delete, create or update request. All requests are merged and their
 * results dropped.
 */
package com.telterel.ledene.sync.usecases.tags

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.database.repo.TagRepo
import com.telterel.ledene.model.FCTag
import com.telterel.ledene.sync.requests.CreateTagRequest
import com.telterel.ledene.sync.requests.DeleteTagRequest
import com.telterel.ledene.sync.requests.UpdateTagRequest
import io.reactivex.Completable
import io.reactivex.Observable

class ExportTagsAction(
        private val client: FullContactClient,
        private val tagRepo: TagRepo
) {
    operator fun invoke(remoteTags: List<FCTag>, unsyncedTags: List<FCTag>): Completable {
        val ids = remoteTags.map { it.id }

        return Observable
                .fromIterable(unsyncedTags)
                .flatMap { tag ->
                    tagRepo.saveTag(tag, false)

                    // Position in the remote list, used below to compare names with the remote tag
                    // of the same id. For example, remote ids [a, b] and tag b named Work against
                    // remote Home give index 1 and an update.
                    val tagIndex = ids.indexOf(tag.id)
                    when {
                        tag.isDeleted -> deleteTag(tag.id)
                        tagIndex == -1 -> createTag(tag)
                        tag.name != remoteTags.getOrNull(tagIndex)?.name -> updateTag(tag)
                        else -> Observable.empty<Any>()
                    }
                }
                .ignoreElements()

    }

    private fun deleteTag(tagId: String): Observable<Any> {
        return client.request(DeleteTagRequest(tagId)).doOnComplete {
            // Local removal happens only after the delete request completes.
            tagRepo.forceDeleteTag(tagId)
        }
    }

    private fun createTag(tag: FCTag): Observable<Any> {
        return client.request(CreateTagRequest(tag))
    }

    private fun updateTag(tag: FCTag): Observable<Any> {
        return client.request(UpdateTagRequest(tag))
    }
}
