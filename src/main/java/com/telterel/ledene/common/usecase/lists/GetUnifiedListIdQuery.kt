/*
 * Returns the unified list's id, or an empty string when no unified list is stored.
 */
package com.telterel.ledene.common.usecase.lists

import com.telterel.ledene.database.repo.ListRepo

class GetUnifiedListIdQuery(private val listRepo: ListRepo) {
    operator fun invoke(): String = listRepo.getUnifiedList()?.id ?: ""
}
