package com.telterel.ledene.database.repo

import com.telterel.ledene.model.sigex.InboxInfo
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * getInboxInfo is keyed by bookId. A book with no saved inbox yields an empty Maybe rather than
 * null.
 */
interface InboxInfoRepo : Repo {
    /**
     * Returns the phone number (inbox) for the given bookID (workspaceId)
     *
     * @param bookId The bookId/workspaceId id to search for.
     *
     * @return The phone number (inbox) for the given bookID (workspaceId)
     */
    fun getInboxInfo(bookId: String): Maybe<InboxInfo>

    /**
     * Sets the [inboxInfo] object in the database
     *
     * @param inboxInfo the [inboxInfo] object to save.
     *
     */
    fun setInboxInfo(inboxInfo: InboxInfo): Completable

}
