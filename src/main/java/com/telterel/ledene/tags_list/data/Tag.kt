package com.telterel.ledene.tags_list.data

/**
 * id is nullable, so a Tag can exist with only a name.
 */
data class Tag(
    val id: String?,
    val name: String
)
