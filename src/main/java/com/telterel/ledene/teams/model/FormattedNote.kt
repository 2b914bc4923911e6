/*
 * Note display fields, all nullable strings defaulting to null.
 */
package com.telterel.ledene.teams.model

data class FormattedNote(
        val note: String? = null,
        val date: String? = null,
        val author: String? = null,
        val avatarUrlString: String? = null
)
