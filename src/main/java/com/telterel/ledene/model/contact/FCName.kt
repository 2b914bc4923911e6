/*
 * Holds a contact's name as six optional, immutable parts and can be serialized. Callers build
 * instances through the constructor (overloaded for Java), the two factories or the with* methods,
 * each of which returns a changed copy and leaves the receiver as it was. The emptiness checks
 * treat null and "" alike, but a blank string such as " " counts as present.
 */
package com.telterel.ledene.model.contact

import java.io.Serializable

/**
 * Name object for contacts.
 */
data class FCName @JvmOverloads constructor(
        val givenName: String? = null,
        val familyName: String? = null,
        val middleName: String? = null,
        val honorificPrefix: String? = null,
        val honorificSuffix: String? = null,
        val nickname: String? = null
) : Serializable {

    companion object {
        /**
         * Sets only the nickname, so hasFirstLastOrMiddle() is false and
         * hasFirstLastMiddleOrNickname() is true when the nickname is non-empty.
         */
        fun fromNickname(nickname: String?): FCName {
            return FCName(nickname = nickname)
        }

        /**
         * The company name goes into givenName, so the result passes hasFirstLastOrMiddle() as if
         * it were a person's first name.
         */
        @JvmStatic
        fun fromCompanyName(companyName: String?): FCName {
            return FCName(givenName = companyName)
        }
    }

    /**
     * True only when all six parts are null or "", for example FCName() or FCName(givenName = "").
     */
    fun isEmpty(): Boolean {
        return listOf<String?>(givenName, middleName, familyName, nickname, honorificPrefix, honorificSuffix)
                .all { it.isNullOrEmpty() }
    }

    fun hasFirstLastOrMiddle(): Boolean {
        return listOf<String?>(givenName, middleName, familyName)
                .any { !it.isNullOrEmpty() }
    }

    fun hasFirstLastMiddleOrNickname(): Boolean {
        return hasFirstLastOrMiddle() || !nickname.isNullOrEmpty()
    }

    fun withGivenName(name: String?): FCName = copy(givenName = name)

    fun withMiddleName(name: String?): FCName = copy(middleName = name)

    fun withFamilyName(name: String?): FCName = copy(familyName = name)

    fun withHonorificPrefix(prefix: String?): FCName = copy(honorificPrefix = prefix)

    fun withHonorificSuffix(suffix: String?): FCName = copy(honorificSuffix = suffix)

    fun withNickname(nickname: String?): FCName = copy(nickname = nickname)

    override fun toString(): String {
        return "FCName(first=${givenName}, last=${familyName}, middle=${middleName}, " +
                "prefix=${honorificPrefix}, suffix=${honorificSuffix}, nickname=${nickname})"
    }
}
