/*
 * Pairs a Long id with a byte array payload, overriding equality so that two instances match when
 * their array contents match.
 */
package com.telterel.ledene.database.entity

data class QueuedEventEntity (
        val id: Long,
        val json: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as QueuedEventEntity

        if (id != other.id) return false
        if (!json.contentEquals(other.json)) return false

        return true
    }

    /**
     * Mixes the id with the array's content hash so that equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + json.contentHashCode()
        return result
    }
}
