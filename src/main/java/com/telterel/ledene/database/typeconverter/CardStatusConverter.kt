/*
 * Maps a card status to its string value and back for storage; a null status becomes a null
 * string.
 */
package com.telterel.ledene.database.typeconverter

import com.telterel.ledene.model.contact.FCContact.FCCardStatus

object CardStatusConverter {
    @JvmStatic
    fun cardStatusToString(cardStatus: FCCardStatus?): String? {
        return cardStatus?.value
    }

    @JvmStatic
    fun stringToCardStatus(value: String?): FCCardStatus? {
        return FCCardStatus.fromValue(value)
    }
}
