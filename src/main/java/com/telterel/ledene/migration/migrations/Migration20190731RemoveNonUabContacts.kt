/*
 * Deletes the contacts of every list that is neither unified nor business cards, then reindexes
 * clusters after all deletions complete.
 */
package com.telterel.ledene.migration.migrations

import com.telterel.ledene.database.repo.ContactRepo
import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.migration.Migration
import com.telterel.ledene.migration.usecases.ReindexClustersAction
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class Migration20190731RemoveNonUabContacts(
        private val contactRepo: ContactRepo,
        private val listRepo: ListRepo,
        private val reindexClustersAction: ReindexClustersAction) : Migration {

    override fun migrate(): Completable {
        // getLists runs as soon as migrate is called, while each delete runs on the io scheduler;
        // ignoreElements drops the results, and any error skips the reindex.
        return Observable.fromIterable(listRepo.getLists())
                .subscribeOn(Schedulers.io())
                .filter { !it.isUnified && !it.isBusinessCards }
                .map { contactRepo.forceDeleteContactsFromList(it.id) }
                .ignoreElements()
                .andThen(reindexClustersAction())
    }
}
