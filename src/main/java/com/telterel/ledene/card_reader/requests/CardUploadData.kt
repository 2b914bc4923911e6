/*
 * Mutable request body for a card upload. Front, back, notes, tags and team ids may be null.
 */
package com.telterel.ledene.card_reader.requests

data class CardUploadData(
    var URID: String,
    var front: String?,
    var back: String?,
    var addressBookId: String,
    var contactId: String,
    var notes: String?,
    var tags: List<String>?,
    var teamIds: List<String>?)
