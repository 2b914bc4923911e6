/*
 * Reads and writes contact lists through the DAO on the caller's thread, without the background
 * scheduling the other repos use, and builds three fixed lists in code instead of reading them.
 */
package com.telterel.ledene.database.repo.impl

import com.telterel.ledene.database.dao.ListDao
import com.telterel.ledene.database.entity.ListEntity
import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.model.list.FCContactList

class ListRoomRepo(dao: ListDao) : RoomRepo<ListDao>(dao), ListRepo {
    override fun getLists(): List<FCContactList> =
        dao.getLists().map { it.toModel() }.sortedWith(FCContactList.COMPARATOR)

    override fun getList(id: String) = dao.getList(id)?.toModel()

    override fun getUnifiedList() = dao.getUnifiedList()?.toModel()

    /**
     * Not read from the DAO; a new instance is returned on each call.
     */
    override fun getAllContactsList() = FCContactList("ALL", "all", "All contacts")

    override fun getSigexList() = FCContactList("SIGEX", "sigex", "Email signatures")

    override fun getBusinessCardList() = FCContactList("BUSINESS CARDS", "BusinessCard", "Business cards")

    override fun saveList(list: FCContactList) {
        dao.saveList(ListEntity(list))
    }

    // Save the list, but don't overwrite the etag if the list previously existed
    override fun upsertList(list: FCContactList) {
        val savedList = getList(list.id)
        // With no saved list, the incoming list is stored as given, its own etag included;
        // otherwise only lastDownloadedETag is taken from the stored copy.
        val updatedList = savedList?.let { list.copy(lastDownloadedETag = it.lastDownloadedETag) } ?: list
        dao.saveList(ListEntity(updatedList))
    }

    override fun deleteList(id: String) = dao.deleteList(id)
}
