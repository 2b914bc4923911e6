/*
 * Reads tags from the DAO as FCTag models and sorts list results with FCTag.comparator, except the
 * unsynced list, which keeps DAO order. Writes stamp updatedAt with the current time only when
 * trackUpdate is true. getUnsyncedTags passes the base class's getSyncTime() to the DAO as the
 * cutoff. deleteTag keeps the row and flags it isDeleted, while forceDeleteTag removes it.
 */
package com.telterel.ledene.database.repo.impl

import com.telterel.ledene.database.dao.TagDao
import com.telterel.ledene.database.entity.TagEntity
import com.telterel.ledene.database.repo.TableSyncRepo
import com.telterel.ledene.database.repo.TagRepo
import com.telterel.ledene.model.FCTag

class TagRoomRepo(dao: TagDao, tableSyncRepo: TableSyncRepo): SyncRoomRepo<TagDao>("Tag", tableSyncRepo, dao), TagRepo {

    override fun getTags(): List<FCTag> = dao.getTags().map { it.toModel() }.sortedWith(FCTag.comparator)

    override fun getUnsyncedTags(): List<FCTag> = dao.getUnsyncedTags(getSyncTime()).map { it.toModel() }

    override fun getTag(id: String): FCTag? = dao.getTag(id)?.toModel()

    /**
     * The search text is wrapped in percent signs, so "work" is passed as "%work%", which a LIKE
     * query matches anywhere in the column.
     */
    override fun findTags(name: String): List<FCTag> = dao.findTags("%$name%").map{ it.toModel() }.sortedWith(FCTag.comparator)

    override fun saveTag(tag: FCTag, trackUpdate: Boolean) {
        // With trackUpdate false, the tag keeps whatever updatedAt it already carries.
        val entity = if(trackUpdate) tag.copy(updatedAt = System.currentTimeMillis()) else tag
        dao.saveTag(TagEntity(entity))
    }

    // Marks the tag as deleted instead of removing the row
    override fun deleteTag(id: String, trackUpdate: Boolean) {
        // An unknown id gives null here, so nothing is saved.
        dao.getTag(id)?.let { tag ->
            var update = tag.copy(isDeleted = true)
            if(trackUpdate)
                update = update.copy(updatedAt = System.currentTimeMillis())
            update?.let { dao.saveTag(it)}
        }
    }

    override fun forceDeleteTag(id: String) {
        dao.deleteTag(id)
    }
}
