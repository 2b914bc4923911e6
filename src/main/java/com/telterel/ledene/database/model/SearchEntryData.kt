/*
 * Flat set of fourteen non-null strings that IndexData carries as its search entry.
 */
package com.telterel.ledene.database.model

data class SearchEntryData(
    val honorificPrefix: String,
    val givenName: String,
    val familyName: String,
    val middleName: String,
    val honorificSuffix: String,
    val nickname: String,
    val phone: String,
    val email: String,
    val jobName: String,
    val jobTitle: String,
    val jobDescription: String,
    val address: String,
    val account: String,
    val notes: String
)
