/*
 * Builds two smart tags, one for the business card list and one for the sigex list, each with the
 * list id and an icon chosen by its type. Both lists are read from listRepo at invoke time, not on
 * subscription.
 */
package com.telterel.ledene.tags_list.usecase

import com.telterel.ledene.common.usecase.lists.GetIconForListTypeQuery
import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.model.list.FCContactList
import com.telterel.ledene.tags_list.data.SmartTag

import io.reactivex.Single

class GetPersonalSmartTagsQuery(
    private val listRepo: ListRepo,
    private val getIconForListTypeQuery: GetIconForListTypeQuery
) {
    operator fun invoke(): Single<List<SmartTag>> = Single.just(
        listOf(
            listRepo.getBusinessCardList().toListSmartTag(),
            listRepo.getSigexList().toListSmartTag()
        )
    )

    private fun FCContactList.toListSmartTag() = SmartTag.List(
        listId = id,
        icon = getIconForListTypeQuery(type)
    )
}
