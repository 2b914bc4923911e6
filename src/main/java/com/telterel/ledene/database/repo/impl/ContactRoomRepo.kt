/*
 * Synchronous contact storage over ContactDao, built on SyncRoomRepo with the "Contact" name and
 * the shared TableSyncRepo. Rows are turned into FCContact with the injected ObjectMapper on read,
 * and contacts are turned back into entities on write. Saves can stamp lastUpdateId with the
 * current time. getUnsyncedContacts passes the inherited getSyncTime() value to the DAO. Plain
 * deletes reuse the save path, while the force variants remove rows through the DAO.
 */
package com.telterel.ledene.database.repo.impl

import com.fasterxml.jackson.databind.ObjectMapper
import com.telterel.ledene.database.dao.ContactDao
import com.telterel.ledene.database.entity.ContactEntity
import com.telterel.ledene.database.repo.ContactRepo
import com.telterel.ledene.database.repo.TableSyncRepo
import com.telterel.ledene.common.model.ContactRef
import com.telterel.ledene.model.contact.FCContact

class ContactRoomRepo constructor(
    dao: ContactDao,
    tableSyncRepo: TableSyncRepo,
    private val objectMapper: ObjectMapper
) : SyncRoomRepo<ContactDao>("Contact", tableSyncRepo, dao), ContactRepo {

    /**
     * The safe call returns null without conversion when the DAO finds no row for this id and
     * listId.
     */
    override fun getContact(id: String, listId: String): FCContact? =
        dao.getContact(id, listId)?.toModel(objectMapper)

    override fun getContactIdsForList(listId: String): List<ContactRef> =
        dao.getContactIdsForList(listId)

    override fun getContactsForList(listId: String): List<FCContact> =
        dao.getContactsForList(listId).map { it.toModel(objectMapper) }

    override fun getContactForCluster(clusterId: String, listId: String): FCContact? =
        dao.getContactForCluster(clusterId, listId)?.toModel(objectMapper)

    override fun getContactsForCluster(clusterId: String): List<FCContact> =
        dao.getContactsForCluster(clusterId).map { it.toModel(objectMapper) }

    override fun getContactIdsForCluster(clusterId: String): List<ContactRef> =
        dao.getContactIdsForCluster(clusterId)

    /**
     * Rows are selected by the DAO using the value from getSyncTime(), then converted one by one.
     */
    override fun getUnsyncedContacts(): List<FCContact> =
        dao.getUnsyncedContacts(getSyncTime()).map { it.toModel(objectMapper) }

    /**
     * When trackUpdate is true, the contact is copied with lastUpdateId set to
     * System.currentTimeMillis() before conversion. Otherwise it is stored as given.
     */
    override fun saveContact(contact: FCContact, trackUpdate: Boolean) =
        contact.withUpdateTracking(trackUpdate)
            .let { ContactEntity(it, objectMapper) }
            .let { dao.saveContact(it) }

    override fun saveContacts(contacts: List<FCContact>, trackUpdate: Boolean) =
        contacts.withUpdateTracking(trackUpdate)
            .map { ContactEntity(it, objectMapper) }
            .let { dao.saveContacts(it) }

    /**
     * This is a soft delete. The contact is saved with isDeleted = true, so its row stays in the
     * table.
     */
    override fun deleteContact(contact: FCContact, trackUpdate: Boolean) =
        contact.copy(isDeleted = true)
            .let { saveContact(it, trackUpdate) }

    /**
     * All copies are saved in one saveContacts call, so trackUpdate stamping applies to every
     * contact in the batch.
     */
    override fun deleteContacts(contacts: List<FCContact>, trackUpdate: Boolean) =
        contacts.map { it.copy(isDeleted = true) }
            .let { saveContacts(it, trackUpdate) }

    /**
     * This removes the row directly without marking isDeleted or touching lastUpdateId.
     */
    override fun forceDeleteContact(contact: FCContact) =
        ContactEntity(contact, objectMapper)
            .let { dao.deleteContact(it) }

    override fun forceDeleteContacts(contacts: List<FCContact>) =
        contacts.map { ContactEntity(it, objectMapper) }
            .let { dao.deleteContacts(it) }

    override fun forceDeleteContactsFromList(listId: String) =
        dao.deleteContactsFromList(listId)

    override fun containsContact(id: String, listId: String): Boolean =
        dao.containsContact(id, listId)

    /**
     * Splits the ref into contactId and listId and reuses containsContact.
     */
    override fun contains(contactId: ContactRef): Boolean =
        containsContact(contactId.contactId, contactId.listId)

    override fun isEmpty(): Boolean =
        dao.count() == 0

    /**
     * takeIf yields the receiver itself when trackUpdate is false. When trackUpdate is true it
     * yields null, so the elvis branch builds the copy stamped with the current millis.
     */
    private fun FCContact.withUpdateTracking(trackUpdate: Boolean): FCContact =
        takeIf { !trackUpdate }
            ?: copy(lastUpdateId = System.currentTimeMillis())

    /**
     * The clock is read once per contact, so contacts in one batch can get slightly different
     * lastUpdateId values.
     */
    private fun List<FCContact>.withUpdateTracking(trackUpdate: Boolean): List<FCContact> =
        takeIf { !trackUpdate }
            ?: map { it.copy(lastUpdateId = System.currentTimeMillis()) }
}
