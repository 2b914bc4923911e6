/*
 * Holds the five structured parts of a contact's name for JSON. from copies them out of an FCName,
 * and toCombinedName builds an FCName again, adding back the nickname that JSONContact keeps as a
 * separate field. Unknown JSON properties are ignored when reading, and null parts are left out
 * when writing.
 */
package com.telterel.ledene.model.contact.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.telterel.ledene.model.contact.FCName
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class JSONName @JsonCreator constructor(
    val familyName: String? = null,
    val givenName: String? = null,
    val middleName: String? = null,
    val honorificPrefix: String? = null,
    val honorificSuffix: String? = null
) : Serializable {

    companion object {
        fun from(name: FCName) = JSONName(
            familyName = name.familyName,
            givenName = name.givenName,
            middleName = name.middleName,
            honorificPrefix = name.honorificPrefix,
            honorificSuffix = name.honorificSuffix
        )

        /**
         * Passes the name parts to FCName by position: given name, family name, middle name,
         * prefix, suffix, then the nickname.
         */
        fun toCombinedName(name: JSONName?, nickname: String?): FCName = if (name != null) {
            FCName(
                name.givenName,
                name.familyName,
                name.middleName,
                name.honorificPrefix,
                name.honorificSuffix,
                nickname
            )
        } else {
            // With no name object at all, only the nickname is used to build the FCName, and it
            // may be null.
            FCName.fromNickname(nickname)
        }
    }
}
