/*
 * Renames tags from a map of id to new name. Each tag that is found is saved as a copy with the
 * new name and update tracking, and ids with no stored tag are skipped.
 */
package com.telterel.ledene.tags_list.usecase

import com.telterel.ledene.database.repo.TagRepo

import io.reactivex.Completable
import io.reactivex.Observable

class RenameTagsWithIdAction(
    val tagRepo: TagRepo
) {
    operator fun invoke(tagIds: Map<String, String>): Completable = Observable.fromIterable(
        tagIds.toList()
    )
        .doOnNext { (tagId, newName) ->
            tagRepo.getTag(id = tagId)?.let { tag ->
                tagRepo.saveTag(
                    tag = tag.copy(name = newName),
                    trackUpdate = true
                )
            }
        }
        .ignoreElements()
}
