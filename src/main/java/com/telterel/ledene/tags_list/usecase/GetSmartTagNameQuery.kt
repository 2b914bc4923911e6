/*
 * Gives a smart tag's display name. Missing tags read a string resource, and List tags look up
 * their list, with two reserved ids mapped to the sigex and business card lists. Returns null if
 * no list is found.
 */
package com.telterel.ledene.tags_list.usecase

import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.tags_list.data.SmartTag
import com.telterel.ledene.ui.contact_view.sections.StringProvider

class GetSmartTagNameQuery(
    private val listRepo: ListRepo,
    private val stringProvider: StringProvider,
) {
    operator fun invoke(
        smartTag: SmartTag
    ): String? = when (smartTag) {
        is SmartTag.Missing -> stringProvider.getString(smartTag.nameResId)
        is SmartTag.List -> when (smartTag.listId) {
            "SIGEX" -> listRepo.getSigexList()
            "BUSINESS CARDS" -> listRepo.getBusinessCardList()
            else -> listRepo.getList(smartTag.listId)
        }?.name
    }
}
