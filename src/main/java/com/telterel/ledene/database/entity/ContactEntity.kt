/*
 * Stores a contact as a few plain columns plus the whole model serialized to JSON bytes by
 * Jackson. The constructor takes the columns from the model and writes the model out with the
 * given ObjectMapper. toModel reads the bytes back with a mapper the caller supplies. equals and
 * hashCode cover every column.
 */
package com.telterel.ledene.database.entity

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.telterel.ledene.model.contact.FCContact

/**
 * updatedAt defaults to 0 and isDeleted to false when they are not given.
 */
data class ContactEntity(
    val id: String,
    val listId: String,
    val clusterId: String,
    val updatedAt: Long = 0,
    val isDeleted: Boolean = false,
    val data: ByteArray,
) {
    /**
     * lastUpdateId is kept in the updatedAt column, which toModel relies on. Throws
     * JsonProcessingException when Jackson cannot serialize the model.
     */
    @Throws(JsonProcessingException::class)
    constructor(model: FCContact, objectMapper: ObjectMapper) : this(
            id = model.id,
            listId = model.listId,
            clusterId = model.clusterId,
            updatedAt = model.lastUpdateId,
            isDeleted = model.isDeleted,
            data = objectMapper.writeValueAsBytes(model)
    )

    /**
     * Rebuilds the contact from the JSON bytes, with lastUpdateId from its own column (the JSON
     * does not carry it); a malformed payload makes Jackson throw.
     */
    fun toModel(objectMapper: ObjectMapper) =
        objectMapper.readValue(data, FCContact::class.java).apply { lastUpdateId = updatedAt }

    // Compares the serialized data by content rather than by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ContactEntity

        if (id != other.id) return false
        if (listId != other.listId) return false
        if (clusterId != other.clusterId) return false
        if (updatedAt != other.updatedAt) return false
        if (isDeleted != other.isDeleted) return false
        if (!data.contentEquals(other.data)) return false

        return true
    }

    /**
     * Uses the same six properties as equals, with contentHashCode on the bytes. Two entities
     * whose payloads match by content therefore hash alike, which keeps the equals and hashCode
     * contract.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + listId.hashCode()
        result = 31 * result + clusterId.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + isDeleted.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }
}
