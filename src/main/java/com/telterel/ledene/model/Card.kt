/*
 * Card that links account, contact and list ids; its back picture, notes and team ids may be null.
 */
package com.telterel.ledene.model

data class Card(
        val id: String,
        val accountId: String,
        val contactId: String,
        val listId: String,
        val picFront: String,
        val picBack: String?,
        val tagIds: List<String>,
        val notes: String?,
        val teamIds: List<String>? = null)
