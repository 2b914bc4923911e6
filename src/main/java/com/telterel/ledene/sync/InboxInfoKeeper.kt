/*
 * Keeps stored inbox info for lists. It reads one list's stored record, or refreshes the records
 * of every mail list by querying each one and writing the results to the repo.
 */
package com.telterel.ledene.sync

import com.telterel.ledene.database.repo.InboxInfoRepo
import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.sigex.InboxInfo
import com.telterel.ledene.signature_extraction.usecases.GetInboxInfoForListQuery
import com.telterel.util.Observables
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

class InboxInfoKeeper(
    private val inboxInfoRepo: InboxInfoRepo,
    private val listRepo: ListRepo,
    private val getInboxInfoForListQuery: GetInboxInfoForListQuery
) {

  fun getInboxInfo(listId: String): Maybe<InboxInfo> {
    return inboxInfoRepo.getInboxInfo(listId)
  }

  /**
   * Fetches the inbox info objects for all the mail lists.
   * Saves them in the database.
   */
  fun fetchInboxInfos(): Completable {
    // The lists are read once, when this method is called. Errors carrying the NotFound code go to
    // a handler that returns an empty Observable. The writes are merged by flatMapCompletable, so
    // they may run at the same time.
    return Observable.fromIterable(listRepo.getLists())
        .filter { it.isMail }
        .flatMap { list -> getInboxInfoForListQuery(list.id) }
        .compose(Observables.flatMapFcException(FcException.Code.NotFound) { Observable.empty<InboxInfo>() })
        .flatMapCompletable { inboxInfo -> inboxInfoRepo.setInboxInfo(inboxInfo) }
  }

}
