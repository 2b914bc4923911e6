/*
 * Reports, synchronously, whether logging out would lose nothing. The && chain short-circuits, so
 * the contact and tag repositories are queried only when the synchronizer is neither syncing nor
 * waiting.
 */
package com.telterel.ledene.account.usecases

import com.telterel.ledene.database.repo.ContactRepo
import com.telterel.ledene.database.repo.TagRepo
import com.telterel.ledene.sync.Synchronizer

class IsLogoutSafeQuery(
    private val synchronizer: Synchronizer,
    private val contactRepo: ContactRepo,
    private val tagRepo: TagRepo
) {

    /**
     * Are all contacts and tags sync'd and ready to logout
     */
    operator fun invoke(): Boolean =
        !synchronizer.isSyncingOrWaiting()
        && contactRepo.getUnsyncedContacts().isEmpty()
        && tagRepo.getUnsyncedTags().isEmpty()

}
