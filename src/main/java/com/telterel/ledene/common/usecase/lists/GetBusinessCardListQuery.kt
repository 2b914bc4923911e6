/*
 * Returns the first stored list flagged as business cards, or null when there is none.
 */
package com.telterel.ledene.common.usecase.lists

import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.model.list.FCContactList

class GetBusinessCardListQuery(private val listRepo: ListRepo) {

    operator fun invoke(): FCContactList? = listRepo.getLists().find { it.isBusinessCards }

}
