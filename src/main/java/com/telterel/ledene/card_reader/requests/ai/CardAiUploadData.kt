/*
 * Upload payload with a front side and a back side that may be null.
 */
package com.telterel.ledene.card_reader.requests.ai

data class CardAiUploadData(
        var URID: String,
        var front: String,
        var back: String?
)
