/*
 * Converts a Card to a flat string map and back, one key per field, with id lists stored as
 * comma-joined strings. Optional fields are written only when set, and reading returns null when a
 * required key is missing.
 */
package com.telterel.ledene.card_reader.sync.repo

import com.telterel.ledene.model.Card
import com.telterel.ledene.utils.joinNonEmptyStrings

private const val ID_SEPARATOR = ","

private const val KEY_UUID = "id"

private const val KEY_ACCOUNT_ID = "accountId"

private const val KEY_CONTACT_ID = "contactId"

private const val KEY_LIST_ID = "listId"

private const val KEY_PIC_FRONT = "uriFront"

private const val KEY_PIC_BACK = "uriBack"

private const val KEY_NOTES = "notes"

private const val KEY_TAG_IDS = "tagIds"

private const val KEY_TEAM_IDS = "teamIds"

fun cardToMap(card: Card): Map<String, String> {
    val map = mutableMapOf<String, String>()

    map[KEY_UUID] = card.id
    map[KEY_ACCOUNT_ID] = card.accountId
    map[KEY_CONTACT_ID] = card.contactId
    map[KEY_LIST_ID] = card.listId

    map[KEY_PIC_FRONT] = card.picFront
    card.picBack?.also { map[KEY_PIC_BACK] = it }
    card.notes?.also { map[KEY_NOTES] = it }
    // An empty tag list leaves the key out, which mapToCard reads back as an empty list.
    card.tagIds.takeIf { it.isNotEmpty() }?.also {
        map.putJoined(KEY_TAG_IDS, it)
    }
    // Null and empty team lists both leave the key out, so both read back as null.
    card.teamIds?.takeIf { it.isNotEmpty() }?.also {
        map.putJoined(KEY_TEAM_IDS, it)
    }

    return map.toMap()
}

fun mapToCard(map: Map<String, String>): Card? {
    val uuid = map[KEY_UUID] ?: return null
    // A missing account id becomes an empty string instead of rejecting the map.
    val accountId = map[KEY_ACCOUNT_ID] ?: ""
    val contactId = map[KEY_CONTACT_ID] ?: return null
    val listId = map[KEY_LIST_ID] ?: return null

    val uriFront = map[KEY_PIC_FRONT] ?: return null
    val uriBack = map[KEY_PIC_BACK]
    // Blank parts are dropped, so "a,,b" reads back as [a, b].
    val tagIds = map[KEY_TAG_IDS]?.splitAndClean() ?: emptyList()
    val notes = map[KEY_NOTES]
    val teamIds = map[KEY_TEAM_IDS]?.splitAndClean()

    return Card(
        id = uuid,
        accountId = accountId,
        contactId = contactId,
        listId = listId,
        picFront = uriFront,
        picBack = uriBack,
        tagIds = tagIds,
        notes = notes,
        teamIds = teamIds
    )
}

private fun MutableMap<String, String>.putJoined(key: String, items: List<String>) {
    this[key] = items.joinNonEmptyStrings(ID_SEPARATOR)
}

private fun String.splitAndClean(): List<String> {
    return split(ID_SEPARATOR).filter { it.isNotBlank() }
}
