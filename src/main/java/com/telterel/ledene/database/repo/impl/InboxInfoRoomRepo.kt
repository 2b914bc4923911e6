/*
 * Reads and writes inbox info per book id, converting between InboxInfoEntity and InboxInfo, with
 * each call deferred to the io scheduler.
 */
package com.telterel.ledene.database.repo.impl

import com.telterel.ledene.database.dao.InboxInfoDao
import com.telterel.ledene.database.entity.InboxInfoEntity
import com.telterel.ledene.database.repo.InboxInfoRepo
import com.telterel.ledene.model.sigex.InboxInfo
import io.reactivex.Completable
import io.reactivex.Maybe

class InboxInfoRoomRepo(dao: InboxInfoDao) : RoomRepo<InboxInfoDao>(dao), InboxInfoRepo {
    override fun getInboxInfo(bookId: String): Maybe<InboxInfo> =
        dao.getInboxInfo(bookId).map { it.toInboxInfo() }.background()

    override fun setInboxInfo(inboxInfo: InboxInfo): Completable =
        dao.saveInboxInfo(InboxInfoEntity(inboxInfo)).background()
}
