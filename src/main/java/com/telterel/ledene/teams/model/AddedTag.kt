/*
 * Pairs a tag name with an id that may be null.
 */
package com.telterel.ledene.teams.model

data class AddedTag(val id: String?, val name: String)
