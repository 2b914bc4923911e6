/*
 * Builds short uppercase initials for contacts, clusters or free text. Candidates are tried in
 * order: the joined given and family name, then the company, then the nickname. When none of them
 * gives any letters, the result is "?".
 */
package com.telterel.ledene.common.util

import com.telterel.ledene.model.cluster.FCCluster
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCName
import com.telterel.ledene.model.contact.FCOrganization
import com.telterel.ledene.utils.emptyToNull

class InitialsExtractor {
    fun initials(contact: FCContact?) = initials(contact?.name, contact?.defaultJob?.orNull())

    /**
     * Takes the first character of each space-separated word, so "ada  lovelace" gives "AL"; the
     * empty piece left by the double space has no first character and is dropped.
     */
    fun initials(string: String?) = if (string.isNullOrEmpty()) FALLBACK else string
            .split(" ")
            .mapNotNull { it.firstOrNull() }
            .joinToString("")
            .toUpperCase()

    fun initials(cluster: FCCluster?) = initials(cluster?.name, cluster?.job)

    private fun initials(name: FCName?, job: FCOrganization?) =
            initials(name?.givenName, name?.familyName, name?.nickname, job?.name)

    /**
     * The given and family names are joined with a space, and that joined name is passed through
     * emptyToNull before the company and the nickname are considered.
     */
    private fun initials(first: String?, last: String?, nickname: String?, company: String?) =
        listOfNotNull(listOfNotNull(first, last).joinToString(" ").emptyToNull(), company, nickname)
                .filter { it.isNotEmpty() }
                .map { initials(it) }
                .filter { it.isNotEmpty() }
                .firstOrNull() ?: FALLBACK

    companion object {
        const val FALLBACK = "?"
    }
}
