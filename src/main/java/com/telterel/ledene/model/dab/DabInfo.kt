/*
 * Encodes a contact's source type and name as one delimited string and parses it back.
 */
package com.telterel.ledene.model.dab

/**
 * Stores basic info for a contact depending on its DabType
 */
data class DabInfo(val type: DabType, val name: String, val lastUpdated: Long = 0) {

    val identifyingString: String by lazy {
        type.dirty + DELIMITER + name
    }

    companion object {
        private const val DELIMITER = "\u275a"
        fun fromIdentifyingString(pref: String): DabInfo? {
            val list = pref.split(DELIMITER)
            // Needs exactly two parts; lastUpdated isn't encoded, so parsed values get 0.
            if (list.size == 2) {
                return DabInfo(DabType(list[0]), list[1], 0)
            }
            return null
        }
    }
}
