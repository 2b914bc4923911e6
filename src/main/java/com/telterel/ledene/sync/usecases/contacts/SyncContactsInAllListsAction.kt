package com.telterel.ledene.sync.usecases.contacts

import com.telterel.ledene.common.util.ExcessiveLogger
import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.model.list.FCContactList

import io.reactivex.Completable
import io.reactivex.Observable

import mu.KLogging

/** This will iterate over all lists (except a symmetrically synced unified list) and import the contacts of those that changed. */
class SyncContactsInAllListsAction(private val listRepo: ListRepo,
                                   private val importContactsInListAction: ImportContactsInListAction,
                                   private val excessiveLogger: ExcessiveLogger){
    companion object : KLogging()

    operator fun invoke(): Completable {
        /**
         * defer reads the lists when subscribed, so each run sees the repo's current lists.
         */
        return Observable.defer {
            // A symmetrically synced unified list is left out here.
            val lists = listRepo.getLists().filterNot { it.isUnified && it.symmetricSync }.sortedWith(FCContactList.COMPARATOR)
            logger.debug("Syncing ${lists.size} contact lists")

            return@defer Observable.fromIterable<FCContactList>(lists)
        }
        .flatMapCompletable {
            excessiveLogger.log("""
                Checking if ${it.id} needs sync:
                  last contact etag: ${it.lastContactETag}
                  last downloaded etag: ${it.lastDownloadedETag}
                """.trimIndent())

            // A list with no last contact etag counts as having nothing to download.
            if (isInSync(it)) {
                logger.debug("Skipping unchanged $it")
                return@flatMapCompletable Completable.complete()
            } else {
                return@flatMapCompletable importContactsInListAction(it)
            }
        }
    }

    /** We return true if the [list] does not need to be synced right now. */
    private fun isInSync(list: FCContactList) = list.lastContactETag.isNullOrEmpty() || list.lastContactETag == list.lastDownloadedETag
}
