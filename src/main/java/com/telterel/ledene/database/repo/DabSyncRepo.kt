package com.telterel.ledene.database.repo

import com.telterel.ledene.model.dab.DabInfo
import io.reactivex.Completable
import io.reactivex.Single

/**
 * getAllTimestamps answers with DabInfo objects rather than bare numbers, so each timestamp stays
 * paired with its dab.
 */
interface DabSyncRepo : Repo {

    /**
     * Returns the timestamps associated with the given dabs.
     *
     * @param dabs A list of dabs to search for.
     *
     * @return the timestamps associated with the given dabs
     */
    fun getAllTimestamps(dabs: List<DabInfo>): Single<List<DabInfo>>

    /**
     * Saves a dab and it's timestamp.
     *
     * @param dab the dab to save
     * @param timestamp the timestamp to save
     *
     */
    fun saveDabTimestamp(dab: DabInfo, timestamp: Long): Completable
}
