/*
 * Imports the unified list's contacts through ImportContactsInListAction when its last contact
 * etag is set and differs from its last downloaded etag, or whenever force is true.
 */
package com.telterel.ledene.sync.usecases.contacts

import com.telterel.ledene.common.usecase.lists.GetUnifiedListQuery

import io.reactivex.Completable

import mu.KLogging

/** This will import all contacts of the UAB if it detects the UAB has been updated, or if [force] is set. */
class SyncUnifiedListContactsAction(private val getUnifiedListQuery: GetUnifiedListQuery,
                                    private val importContactsInListAction: ImportContactsInListAction) {
    companion object : KLogging()

    operator fun invoke(force: Boolean = false): Completable {
        /**
         * Deferring reads the unified list at subscription, not when invoke is called.
         */
        return Completable.defer {
            var unifiedList = getUnifiedListQuery()
            // A missing list always skips, even with force; without force, a null or empty last
            // contact etag, or matching etags such as both "e7", also skips.
            val inSync = unifiedList == null ||
                         (!force && (unifiedList.lastContactETag.isNullOrEmpty() || unifiedList.lastContactETag == unifiedList.lastDownloadedETag))

            if (inSync) {
                unifiedList = null
            }

            return@defer if (unifiedList != null) {
                logger.debug("Syncing UAB contacts")
                importContactsInListAction(unifiedList)
            } else {
                logger.debug("Skipping UAB sync")
                Completable.complete()
            }
        }
    }
}
