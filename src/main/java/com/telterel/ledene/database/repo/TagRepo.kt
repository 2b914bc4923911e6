package com.telterel.ledene.database.repo

import com.telterel.ledene.model.FCTag

/**
 * These calls block and return plain values, not Rx types. Tags are keyed by id. findTags matches
 * on the exact name and returns a list, because several tags may share a name. deleteTag with
 * trackUpdate marks the removal for sync, while forceDeleteTag does not.
 */
interface TagRepo : SyncRepo {
    /**
     * Saves the [FCTag] object into the database.
     *
     * If a [FCTag] with tag.id as primaryKey already exists then it is replaced.
     *
     * @param tag The tag object to save.
     * @param trackUpdate whether the models should be marked as updated to trigger a sync
     *
     */
    fun saveTag(tag: FCTag, trackUpdate: Boolean)

    /**
     * Deletes the [FCTag] object from the database.
     *
     * @param id the id of the [FCTag] to delete.
     * @param trackUpdate whether the models should be marked as updated to trigger a sync
     *
     */
    fun deleteTag(id: String, trackUpdate: Boolean)

    /**
     * Force deletes the [FCTag] object from the database. Does not trigger a cloud update.
     *
     * @param id the id of the [FCTag] to delete.
     *
     */
    fun forceDeleteTag(id: String)

    /**
     * Gets the tag with the given id, if it exists.
     *
     * @param id the id of the [FCTag] to get
     *
     * @return the [FCTag] with the given id, null otherwise.
     */
    fun getTag(id: String): FCTag?

    /**
     * Gets the all the tags that exist in the app.
     *
     * @return a list of tags.
     */
    fun getTags(): List<FCTag>

    /**
     * Gets the list of tags whose name exactly matches the parameter
     * @param name The string containing the tag name to look for in the db
     *
     * @return The list of FCTags whose name is identical to the parameter passed in
     */
    fun findTags(name: String): List<FCTag>

    /**
     * returns an list of all the unsynced tags from the database.
     *
     * @return an list of all the unsynced tags from the database.
     */
    fun getUnsyncedTags() : List<FCTag>
}
