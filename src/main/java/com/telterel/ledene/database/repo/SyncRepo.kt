package com.telterel.ledene.database.repo

/**
 * Keeps a single sync time. Calling updateSyncTime() with no argument stores the current clock in
 * milliseconds.
 */
interface SyncRepo: Repo {

    /**
     * Stores the given sync time
     *
     * @param time The time to store
     */
    fun updateSyncTime(time: Long = System.currentTimeMillis())

    /**
     * Gets the time that has been stored
     *
     * @return The stored time
     */
    fun getSyncTime(): Long
}
