/*
 * Deletes each given tag id through tagRepo with update tracking, in list order on subscription,
 * then completes; an empty list completes at once.
 */
package com.telterel.ledene.tags_list.usecase

import com.telterel.ledene.database.repo.TagRepo

import io.reactivex.Completable
import io.reactivex.Observable

class RemoveTagsWithIdAction(
    val tagRepo: TagRepo
) {
    operator fun invoke(tagIds: List<String>): Completable = Observable.fromIterable(tagIds)
        .map {
            tagRepo.deleteTag(
                id = it,
                trackUpdate = true
            )
        }
        .ignoreElements()
}
