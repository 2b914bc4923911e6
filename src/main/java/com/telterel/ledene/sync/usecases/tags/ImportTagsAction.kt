/*
 * Makes local tags match a remote list when the Completable is subscribed, saving remote tags that
 * are new or renamed and then deleting local tags whose ids are not remote.
 */
package com.telterel.ledene.sync.usecases.tags

import com.telterel.ledene.database.repo.TagRepo
import com.telterel.ledene.model.FCTag
import io.reactivex.Completable

class ImportTagsAction(
        private val tagRepo: TagRepo
) {
    operator fun invoke(remoteTags: List<FCTag>): Completable {
        return Completable.fromCallable {
            // One snapshot serves both steps, so tags saved just now do not affect the delete
            // step.
            val localTags = tagRepo.getTags()

            saveNewTags(remoteTags, localTags)

            deleteRemovedTags(remoteTags, localTags)
        }
    }

    private fun saveNewTags(remoteTags: List<FCTag>, localTags: List<FCTag>) {
        remoteTags.forEach {
            // Lookup uses FCTag equality, and the name is compared separately.
            val localIndex = localTags.indexOf(it)
            if (localIndex == -1 || localTags[localIndex].name != it.name) {
                tagRepo.saveTag(it, false)
            }
        }
    }

    private fun deleteRemovedTags(remoteTags: List<FCTag>, localTags: List<FCTag>) {
        val remoteTagIds = remoteTags.map { it.id }
        val localTagIds = localTags.map { it.id }

        localTagIds.filter {
            !remoteTagIds.contains(it)
        }.forEach {
            tagRepo.deleteTag(it, false)
        }
    }
}
