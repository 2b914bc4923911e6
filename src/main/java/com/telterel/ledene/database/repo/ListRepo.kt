package com.telterel.ledene.database.repo

import com.telterel.ledene.model.list.FCContactList

/**
 * These calls block and return plain values, not Rx types. saveList replaces a stored list that
 * has the same id, while upsertList updates it or inserts it. getSigexList, getBusinessCardList
 * and getAllContactsList are non-null, so those lists are expected to exist. getList and
 * getUnifiedList may return null.
 */
interface ListRepo : Repo {
    /**
     * Saves the [FCContactList] object into the database.
     *
     * If a [FCContactList] with contactList.id as primary key already exist then it is replaced.
     *
     * @param list The [FCContactList] object to save.
     *
     */
    fun saveList(list: FCContactList)

    /**
     * Inserts or updates the [FCContactList] object into the database.
     *
     * If a [FCContactList] with contactList.id as primary key already exist then it is updated, otherwise it inserted
     *
     * @param list The [FCContactList] object to insert or update.
     *
     */
    fun upsertList(list: FCContactList)

    /**
     * Deletes the list matching the given id.
     *
     * @param id The id of the list to delete.
     */
    fun deleteList(id: String)

    /**
     * Retrieve the list matching the provided id, if it exists.
     *
     * @param id The id of the list to retrieve.
     *
     * @return The list matching the provided id, if it exists.
     */
    fun getList(id: String) : FCContactList?

    /**
     * Retrieve the sigex ([SIGEX_LIST_ID]) list
     *
     * @return The sigex list.
     */
    fun getSigexList(): FCContactList

    /**
     * Retrieve the business cards ([BUSINESS_CARDS_LIST_ID]) list
     *
     * @return The business cards list.
     */
    fun getBusinessCardList(): FCContactList

    /**
     * Retrieve the all contacts ([ALL_CONTACTS_LIST_ID]) list
     *
     * @return The all contacts list.
     */
    fun getAllContactsList(): FCContactList

    /**
     * Return a [List]<[FCContactList]> of live lists, if they exist.
     *
     * @return A [List]<[FCContactList]> of live lists, if they exist.
     */
    fun getLists(): List<FCContactList>

    /**
     * Retrieve the unified list.
     *
     * @return The unified list, if it exists.
     */
    fun getUnifiedList(): FCContactList?

    companion object {
        // These are fixed ids for the built-in lists. Changing a value means lists already saved
        // under the old id no longer match.
        const val ALL_CONTACTS_LIST_ID = "ALL"
        const val BUSINESS_CARDS_LIST_ID = "BUSINESS CARDS"
        const val DEVICE_CONTACTS_LIST_ID = "DEVICE CONTACTS"
        const val SIGEX_LIST_ID = "SIGEX"
        const val AI_BUSINESS_CARDS_IN_PROGRESS_LIST_ID = "AI_BUSINESS_CARDS_IN_PROGRESS_LIST_ID"
    }
}
