/*
 * Turns a contact, the account and the captured photo paths into a Card record, copying the
 * contact's list, tags, team sharing and notes.
 */
package com.telterel.ledene.card_reader.usecases

import com.telterel.ledene.model.Card
import com.telterel.ledene.model.FCAccountInfo
import com.telterel.ledene.model.cluster.FCCluster
import com.telterel.ledene.model.contact.FCContact

class BuildCardQuery() {

    /**
     * Java callers get an overload without clusterId, which then defaults to a new
     * FCCluster.generateId() on each call.
     */
    @JvmOverloads
    operator fun invoke(
        contact: FCContact, account: FCAccountInfo, photoFront: String, photoBack: String?,
        clusterId: String = FCCluster.generateId()
    ): Card {
        val accountId = account.accountId
        val contactId = contact.id
        val teamListIds = contact.listId
        val tags = contact.tags
        // Blank notes become null, so the card never carries empty notes text.
        val notes = contact.notesAsString.takeUnless { it.isBlank() }
        val permissions = contact.sharedWithTeams

        return Card(
                id = clusterId,
                accountId = accountId,
                contactId = contactId,
                listId = teamListIds,
                picFront = photoFront,
                picBack = photoBack,
                tagIds = tags,
                notes = notes,
                teamIds = permissions
        )
    }

}
