package com.telterel.ledene.sync.usecases.contacts

import com.telterel.ledene.common.util.ExcessiveLogger
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.list.FCContactList

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import mu.KLogging

/**
 * This will import all contacts in the provided list in batches.
 * After each batch we save the etag of the last contact in it as the list's last downloaded etag, so the next
 * download will only fetch contacts newer than that last one.
 */
class ImportContactsInListAction(private val fetchContactsInListQuery: FetchContactsInListQuery,
                                 private val batchImportContactsAction: BatchImportContactsAction,
                                 private val updateReposAction: UpdateReposAction,
                                 private val excessiveLogger: ExcessiveLogger) {
    companion object : KLogging()

    operator fun invoke(list: FCContactList): Completable {
        /**
         * A null last downloaded etag marks a list that has never been downloaded; that flag and
         * the etag both go to the query.
         */
        val isNewList = list.lastDownloadedETag == null

        /**
         * This is a running total across batches. concatMapCompletable handles one batch at a
         * time, so the increments never overlap.
         */
        var imported = 0

        return fetchContactsInListQuery(list.id, isNewList, list.lastDownloadedETag)
                .doOnSubscribe {
                    logger.debug("Importing ${list.count} contacts from $list")
                    excessiveLogger.log("List last contact etag: ${list.lastContactETag}")
                    excessiveLogger.log("List last download etag: ${list.lastDownloadedETag}")
                }
                .observeOn(Schedulers.computation())
                .concatMapCompletable { batch ->
                        val imports = importBatch(batch)

                        var startTime: Long = 0

                        return@concatMapCompletable imports
                                .doOnSubscribe {
                                    // The start time is taken on subscribe, so the logged time
                                    // covers only this batch's import and not its wait behind
                                    // earlier batches.
                                    startTime = System.currentTimeMillis()
                                }
                                .doOnComplete {
                                    imported += batch.size
                                    logImport(imported, list.count, batch.size, System.currentTimeMillis() - startTime)
                                    // Saving the last contact's etag after each batch lets an
                                    // interrupted import resume after the last finished batch.
                                    // This assumes a non-empty batch, since last() throws on an
                                    // empty list.
                                    updateReposAction(batch.last().listId, batch.last().eTag)
                                }
                }
                .doOnComplete {
                    // When we finish importing this list, we make sure to save the most up-to-date list etag
                    updateReposAction(list.id, list.lastContactETag)
                }
    }

    /** This will import a batch of contacts in groups of 25. */
    internal fun importBatch(list: List<FCContact>): Completable {
        // Sub-batches of 25 are imported strictly in order. For example, 60 contacts become 25, 25
        // and 10.
        return Observable.fromIterable(list)
                .buffer(25)
                .concatMapCompletable { subBatch ->
                    batchImportContactsAction(subBatch)
                }
    }

    internal fun logImport(imported: Int, totalCount: Int, batch: Int, time: Long) {
        // A 25-contact batch that takes 500ms logs an average of "20.000ms".
        val avg = "%.3fms".format(time.toFloat() / batch)
        logger.debug("$imported/$totalCount contacts imported, batch of $batch imported in ${time}ms (avg. $avg per contact).")
    }
}
