/*
 * True for the fixed id "BUSINESS CARDS" or a stored list flagged as business cards; unknown ids
 * give false.
 */
package com.telterel.ledene.common.usecase.lists

import com.telterel.ledene.database.repo.ListRepo

class IsBusinessCardListIdQuery(private val listRepo: ListRepo) {

    operator fun invoke(id: String): Boolean {
        return id == "BUSINESS CARDS" || listRepo.getList(id)?.isBusinessCards ?: false
    }
}
