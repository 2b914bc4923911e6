/*
 * Flat data copy of FCTag, filled field by field from a model by the secondary constructor and
 * converted back by toModel.
 */
package com.telterel.ledene.database.entity

import com.telterel.ledene.model.FCTag

data class TagEntity(
        val id: String,
        val name: String,
        val updatedAt: Long = 0,
        val isDeleted: Boolean = false
) {
    constructor(model: FCTag) : this(
            model.id,
            model.name,
            model.updatedAt,
            model.isDeleted
    )

    /**
     * Copies all four fields straight back, with no conversion.
     */
    fun toModel(): FCTag {
        return FCTag(
                this.id,
                this.name,
                this.updatedAt,
                this.isDeleted
        )
    }
}
