/*
 * True only when the id names a stored list flagged as unified; a missing list gives false.
 */
package com.telterel.ledene.common.usecase.lists

import com.telterel.ledene.database.repo.ListRepo

class IsUnifiedListIdQuery(private val listRepo: ListRepo) {
    operator fun invoke(id: String): Boolean {
        val list = listRepo.getList(id)
        return list?.isUnified ?: false
    }
}
