/*
 * True for the id "SIGEX" or any stored list with isMail set; otherwise false.
 */
package com.telterel.ledene.common.usecase.lists

import com.telterel.ledene.database.repo.ListRepo

class IsSigExListIdQuery(private val listRepo: ListRepo) {

    operator fun invoke(id: String): Boolean {
        return id == "SIGEX" || listRepo.getList(id)?.isMail ?: false
    }
}
