/*
 * Converts between a Card and this row: the constructor joins the tag and team id lists into
 * strings, and toCard splits them back.
 */
package com.telterel.ledene.database.entity

import com.telterel.ledene.model.Card
import com.telterel.ledene.utils.emptyToNull

// Tag and team ids are stored as "|"-joined strings
data class CardEntity(
        val id: String,
        val accountId: String,
        val contactId: String,
        val listId: String,
        val picFront: String,
        val picBack: String?,
        val tagIds: String? = null,
        val notes: String?,
        val teamIds: String? = null) {

    constructor(card: Card) : this(card.id, card.accountId, card.contactId, card.listId, card.picFront,
            card.picBack, card.tagIds.joinToString(separator = "|").emptyToNull(), card.notes,
            card.teamIds?.joinToString(separator = "|")?.emptyToNull())

    /**
     * Null and empty strings both give an empty list, so a Card with null teamIds comes back with
     * an empty list; "a|b" splits into ["a", "b"].
     */
    fun toCard(): Card = Card(id, accountId, contactId, listId, picFront, picBack, tagIds?.takeUnless { it.isEmpty() }?.split("|") ?: listOf(), notes, teamIds?.takeUnless { it.isEmpty() }?.split("|") ?: listOf())
}
