package com.telterel.ledene.database.repo

import com.telterel.ledene.common.model.ContactRef
import com.telterel.ledene.model.contact.FCContact

/**
 * Unlike most repos here, these calls return plain values rather than Rx types, so the calling
 * thread waits for each one. A contact is found by the pair of id and listId, so the same id can
 * appear in more than one list. Saves and plain deletes take trackUpdate, which decides whether
 * the change is marked for sync. The forceDelete calls take no flag and leave sync out.
 * getContactForCluster returns at most one contact for a cluster and list, or null. The sync time
 * itself comes from SyncRepo.
 */
interface ContactRepo : SyncRepo {
    /**
     * Saves the [FCContact] object into the database.
     *
     * If a [FCContact] with contact.id as primary key already exists then it is replaced.
     *
     * @param contact the [FCContact] object to save.
     * @param trackUpdate whether the models should be marked as updated to trigger a sync
     *
     */
    fun saveContact(contact: FCContact, trackUpdate: Boolean)

    /**
     * Saves the [FCContact] objects into the database.
     *
     * If a [FCContact] with contact.id as primary key already exist then they are replaced.
     *
     * @param contacts the [List]<[FCContact]> object to save.
     * @param trackUpdate whether the models should be marked as updated to trigger a sync
     */
    fun saveContacts(contacts: List<FCContact>, trackUpdate: Boolean)

    /**
     * Deletes the [FCContact] object from the database.
     *
     * @param contact the [FCContact] object to delete
     * @param trackUpdate whether the models should be marked as updated to trigger a sync
     */
    fun deleteContact(contact: FCContact, trackUpdate: Boolean)

    /**
     * Deletes the [List] of [FCContact] objects from the database.
     *
     * @param contacts the [List] of [FCContact] object to delete
     * @param trackUpdate whether the models should be marked as updated to trigger a sync
     */
    fun deleteContacts(contacts: List<FCContact>, trackUpdate: Boolean)

    /**
     * Force deletes the [FCContact] object from the database. Used to delete contacts w/o triggering a cloud update.
     *
     * @param contact the [FCContact] object to delete
     */
    fun forceDeleteContact(contact: FCContact)

    /**
     * Force deletes the [List] of [FCContact] objects from the database. Used to delete contacts w/o triggering a cloud update.
     *
     * @param contacts the [List] of [FCContact] object to delete
     */
    fun forceDeleteContacts(contacts: List<FCContact>)

    /**
     * Delete all the contacts that are associated with the given listId.
     *
     * @param listId
     */
    fun forceDeleteContactsFromList(listId: String)

    /**
     * Returns the [FCContact] object matching the provided id and listId, if it exists
     *
     * @param id the id
     * @param listId the listId
     *
     * @return the [FCContact] with the given id, if it exists, otherwise null.
     */
    fun getContact(id: String, listId: String) : FCContact?

    /**
     * Returns the [FCContact] object matching the provided contactId, if it exists
     *
     * @param contactId the contactId
     *
     * @return the [FCContact] with the given contactId, if it exists, otherwise null.
     */
    fun getContact(contactId: ContactRef) : FCContact? {
        // Splits the ContactRef into id and listId for the two-string lookup, so both halves must
        // match to find the contact.
        return getContact(contactId.contactId, contactId.listId)
    }

    /**
     * Returns true if the contact with the given contactId exists and false otherwise
     *
     * @param contactId the contactId
     *
     * @return true if the contact exists false if it does not
     */
    fun contains(contactId: ContactRef) : Boolean

    /**
     * Returns true if the contact with the given id and listId exists and false otherwise
     *
     * @param id the id
     * @param listId the listId
     *
     * @return true if the contact exists false if it does not
     */
    fun containsContact(id: String, listId: String) : Boolean


    /**
     * Checks if the contact repo is empty
     *
     * @return true if the contact repo is empty and false if it is not
     */
    fun isEmpty(): Boolean

    /**
     * Returns all the contacts associated with the given list id
     *
     * @param listId The list id to use when searching for contacts
     */
    fun getContactsForList(listId: String) : List<FCContact>

    /**
     * Returns the ids and group ids of all the contacts associated with the given list id
     *
     * @param listId The list id to use when searching for contact ids
     */
    fun getContactIdsForList(listId: String) : List<ContactRef>

    /**
     * Returns all the contacts associated with the given cluster id
     *
     * @param clusterId The cluster id to use when searching for contacts
     */
    fun getContactsForCluster(clusterId: String) : List<FCContact>

    /**
     * Returns the ids and group ids of all the contacts associated with the given cluster id
     *
     * @param clusterId The cluster id to use when searching for contact ids
     */
    fun getContactIdsForCluster(clusterId: String) : List<ContactRef>

    /**
     * Returns the contact associated with the given cluster id and listId
     *
     * @param clusterId The cluster id to use when searching for contacts
     * @param listId The list id to search within
     */
    fun getContactForCluster(clusterId: String, listId: String): FCContact?

    /**
     * Returns a list of all the unsynced contacts
     *
     * @return a list of all the unsynced contacts
     */
    fun getUnsyncedContacts(): List<FCContact>
}
