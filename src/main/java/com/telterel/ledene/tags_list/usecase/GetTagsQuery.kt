package com.telterel.ledene.tags_list.usecase

import com.telterel.ledene.database.repo.TagRepo
import com.telterel.ledene.model.FCTag

import io.reactivex.Single

class GetTagsQuery(
    private val tagRepo: TagRepo
) {
    /**
     * The tags snapshot is taken at invoke, not per subscription. Tags deleted but not yet synced
     * are left out.
     */
    operator fun invoke(): Single<List<FCTag>> = Single.just(tagRepo.getTags().filter { !it.isDeleted })
}
