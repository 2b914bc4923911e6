package com.telterel.ledene.model.contact

import org.joda.time.DateTime
import java.io.Serializable

/**
 * A named date of a contact (anniversary, other dates, birthday rows). Year 0 marks an unknown year.
 */
data class FCDate(
        val name: String?,
        val date: DateTime?
) : Serializable {

    /**
     * Matches any label that names an anniversary, e.g. "Anniversary" or "_$!<Anniversary>!$_".
     */
    fun isAnniversary(): Boolean = name?.contains("anniversary", ignoreCase = true) == true
}
