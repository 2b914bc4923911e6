package com.telterel.ledene.database.dao

/**
 * Shared contract for the DAOs below: each one exposes clear() to empty its own table.
 */
interface BaseDao {

    /**
     * Remove all data from this table.
     */
    fun clear()
}
