/*
 * Filters all stored tags down to those whose id is in ids, keeping repository order.
 */
package com.telterel.ledene.common.usecase.tags

import com.telterel.ledene.database.repo.TagRepo
import com.telterel.ledene.model.FCTag

class GetTagsForIdsQuery(private val tagRepo: TagRepo) {

    operator fun invoke(ids: List<String>): List<FCTag> = tagRepo.getTags()
        .filter { ids.contains(it.id) }
}
