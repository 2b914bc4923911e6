/*
 * Room access to the contacts table, where a row is found by contactId together with listId and
 * grouped by clusterId. Every method is a blocking call with no RxJava wrapper, so Room rejects
 * calls from the main thread unless the database builder allows main-thread queries.
 */
package com.telterel.ledene.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.telterel.ledene.database.entity.ContactEntity
import com.telterel.ledene.common.model.ContactRef

@Dao
interface ContactDao : BaseDao {

    /**
     * Returns null when no row has this contact in this list.
     */
    @Query("SELECT * FROM contacts WHERE :contactId = contactId AND :listId = listId")
    fun getContact(contactId: String, listId: String): ContactEntity?

    @Query("SELECT * FROM contacts WHERE :clusterId = clusterId AND :listId = listId LIMIT 1")
    fun getContactForCluster(clusterId: String, listId: String): ContactEntity?

    @Query("SELECT * FROM contacts WHERE :listId = listId")
    fun getContactsForList(listId: String): List<ContactEntity>

    /**
     * Returns only the id and listId columns, mapped to ContactRef.
     */
    @Query("SELECT contactId, listId FROM contacts WHERE :listId = listId")
    fun getContactIdsForList(listId: String): List<ContactRef>

    @Query("SELECT * FROM contacts WHERE :clusterId = clusterId")
    fun getContactsForCluster(clusterId: String): List<ContactEntity>

    /**
     * Unlike getContactIdsForList, this selects contactId alone, so no other ContactRef field gets
     * a column from this query.
     */
    @Query("SELECT contactId FROM contacts WHERE :clusterId = clusterId")
    fun getContactIdsForCluster(clusterId: String): List<ContactRef>

    /**
     * -1 marks a contact that was never synced. Any other update stamp newer than lastSyncTime
     * also counts. Example: with lastSyncTime 500, rows stamped -1 or 501 are returned and rows
     * stamped 500 or 0 are not.
     */
    @Query("SELECT * from contacts WHERE lastSync = -1 OR lastSync > :lastSyncTime")
    fun getUnsyncedContacts(lastSyncTime: Long): List<ContactEntity>

    /**
     * Counts rows across all lists, not within one list.
     */
    @Query("SELECT COUNT(*) FROM contacts")
    fun count(): Int

    @Insert(onConflict = REPLACE)
    fun saveContact(contact: ContactEntity)

    /**
     * REPLACE deletes any row with the same primary key and then inserts the new one, so a saved
     * contact overwrites the stored one.
     */
    @Insert(onConflict = REPLACE)
    fun saveContacts(contacts: List<ContactEntity>)

    @Delete
    fun deleteContact(contact: ContactEntity)

    @Delete
    fun deleteContacts(contacts: List<ContactEntity>)

    /**
     * Matches contactId only, so the same contact id is removed from every list.
     */
    @Query("DELETE FROM contacts WHERE contactId IN (:ids)")
    fun deleteContactsByIds(ids: List<String>)

    @Query("DELETE FROM contacts WHERE :listId = listId")
    fun deleteContactsFromList(listId: String)

    /**
     * EXISTS stops at the first match, and the 1 or 0 result maps to true or false.
     */
    @Query("SELECT CASE WHEN EXISTS " +
            "(SELECT * FROM contacts WHERE :id = contactId AND :listId = listId) " +
            "THEN 1 ELSE 0 END")
    fun containsContact(id: String, listId: String): Boolean

    override fun clear()
}
