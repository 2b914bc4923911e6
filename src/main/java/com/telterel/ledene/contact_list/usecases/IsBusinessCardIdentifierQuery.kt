/*
 * Tells whether an identifier points at business cards: either the fixed smart tag id, or a local
 * list whose stored type is "BusinessCard". Unknown lists and any other kind of identifier give
 * false.
 */
package com.telterel.ledene.contact_list.usecases

import com.telterel.ledene.common.model.Identifier
import com.telterel.ledene.database.repo.ListRepo

class IsBusinessCardIdentifierQuery(private val listRepo: ListRepo) {

    operator fun invoke(identifier: Identifier): Boolean =
        when (identifier) {
            is Identifier.SmartTag -> identifier.id == "BUSINESS CARDS"
            is Identifier.LocalIdentifier -> listRepo.getList(identifier.id)?.type == "BusinessCard"
            else -> false
        }
}
