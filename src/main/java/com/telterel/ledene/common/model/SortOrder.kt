/*
 * Each sort option carries a label resource, a one-letter code, an analytics label and, for four
 * of them, a server request parameter. Section behaviour comes from two fixed lists: name and
 * company orders get letter headers, and date orders get date headers. VISIBLE_ORDERS and
 * VISIBLE_TEAM_ORDERS list the choices offered, and the team list lacks COMPANY.
 */
package com.telterel.ledene.common.model

import com.telterel.ledene.R

/**
 * Represents the available sort ordering for a list of contacts
 */
enum class SortOrder(
    val nameResource: Int,
    val typeChar: Char,
    val analyticsType: String,
    val requestParam: String? = null
) {
    NAME_SURNAME(R.string.sortByFirstName, 'N', "first", "GIVEN_NAME"),
    SURNAME_NAME(R.string.sortByLastName, 'S', "last", "FAMILY_NAME"),
    UPDATED(R.string.sortByUpdated, 'U', "modified", "DATE_UPDATED"),
    CREATED(R.string.sortByCreated, 'C', "created", "DATE_PUBLISHED"),
    COMPANY(R.string.sortByOrganization, 'M', "company"),
    RECEIVED(R.string.sortByReceived, 'R', "received"),
    RELEVANCE(R.string.sortByRelevance, 'E', "relevance"),
    LAST_CONTACTED(R.string.sortByLastContacted, 'L', "contacted");

    /**
     * Only RELEVANCE reports false.
     */
    val isIndexed: Boolean
        get() = this != RELEVANCE

    /**
     * RECEIVED and RELEVANCE are in neither list, so they have no sections.
     */
    fun hasSections(): Boolean = hasLetterSections() || hasDateSections()

    fun hasLetterSections(): Boolean = this in HAS_LETTER_SECTIONS

    fun hasDateSections(): Boolean = this in HAS_DATE_SECTIONS

    companion object {

        private val HAS_LETTER_SECTIONS = arrayOf(NAME_SURNAME, SURNAME_NAME, COMPANY)
        private val HAS_DATE_SECTIONS = arrayOf(LAST_CONTACTED, UPDATED, CREATED)

        val VISIBLE_ORDERS = arrayOf(
            NAME_SURNAME,
            SURNAME_NAME,
            UPDATED,
            CREATED,
            COMPANY
        )
        val VISIBLE_TEAM_ORDERS = arrayOf(
            NAME_SURNAME,
            SURNAME_NAME,
            UPDATED,
            CREATED
        )
    }
}
