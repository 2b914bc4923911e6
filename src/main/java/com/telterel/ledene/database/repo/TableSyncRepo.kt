package com.telterel.ledene.database.repo

/**
 * Like SyncRepo, but it keeps one sync time per table name, so each table syncs on its own clock.
 */
interface TableSyncRepo: Repo {
    /**
     * Stores the current time as the sync time for the given table/sync target
     *
     * @param table The table the time is being stored for
     */
    fun updateSyncTime(table: String) {
        // Stamps with the wall clock in milliseconds. Use the two-argument form to record any
        // other time.
        updateSyncTime(table, System.currentTimeMillis())
    }

    /**
     * Stores the given sync time for the given table/sync target
     *
     * @param time The time to store
     * @param table The table the time is being stored for
     */
    fun updateSyncTime(table: String, time: Long)

    /**
     * Gets the time that has been stored for the given table/sync target
     *
     * @param table The table the time is being stored for
     * @return The stored time
     */
    fun getSyncTime(table: String): Long
}
