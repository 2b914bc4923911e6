/*
 * Returns the unified list from the repository, or null when it has none.
 */
package com.telterel.ledene.common.usecase.lists

import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.model.list.FCContactList

class GetUnifiedListQuery(private val listRepo: ListRepo) {
    operator fun invoke(): FCContactList? = listRepo.getUnifiedList()
}
