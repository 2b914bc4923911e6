/*
 * Answers the script side's list requests by name: one returns every contact list from ListRepo as
 * a map, and the other changes one list's sync mode through SyncSourcesSettings. Both send their
 * result back through the ReactCallback, and unknown names or bad props are only logged.
 */
package com.telterel.ledene.react.handler

import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.model.list.FCContactList
import com.telterel.ledene.model.list.FCSyncMode
import com.telterel.ledene.react.interop.ReactCallback
import com.telterel.ledene.react.requireStrings
import com.telterel.ledene.syncmodes.SyncSourcesSettings
import mu.KLogging

class AbsRnHandler(private val listRepo: ListRepo, private val abSettings: SyncSourcesSettings) : RnRequestHandler {
    companion object : KLogging()

    /**
     * Unknown names are logged, and the callback is never invoked for them.
     */
    override fun handleRequest(name: String, props: Map<String, Any?>, callback: ReactCallback) = when (name) {
        "abs/load-abs" -> loadAbs(callback)
        "abs/update-ab-sync-mode" -> updateAbSyncMode(props, callback)
        else -> logger.error("Unsupported request sent from CLJS: $name")
    }

    private fun loadAbs(callback: ReactCallback) {
        // Calls the callback once with the whole list of maps, so an empty repository yields an
        // empty list.
        listRepo.getLists()
                .map { it.toMap() }
                .let { callback.invoke(it) }
    }

    private fun updateAbSyncMode(props: Map<String, Any?>, callback: ReactCallback) {
        // A null from this block, as when no list has the given id, falls through to the error
        // log.
        requireStrings(props, "id", "syncMode") { (id, syncMode) ->
            val list = listRepo.getList(id) ?: return@requireStrings null
            // An unrecognised mode string falls back to Update; the thread blocks until the change
            // ends, and the callback gets no arguments on either error or completion.
            abSettings.setSyncMode(list, FCSyncMode.from(syncMode) ?: FCSyncMode.Update)
                    .blockingSubscribe(
                            { },
                            { callback() },
                            { callback() })
            list
        } ?: logger.error("updateAbSyncMode invalid props ($props)")
    }

    /**
     * Hyphenated keys form the shape the script side reads, and the sync mode goes out as its raw
     * value.
     */
    fun FCContactList.toMap(): Map<String, Any?> = mapOf(
            "id" to id,
            "type" to type,
            "alias" to alias,
            "count" to count,
            "last-contact-e-tag" to lastContactETag,
            "needs-reauthentication" to needsReauth,
            "sync-mode" to syncMode.value,
            "symmetric-sync" to symmetricSync
    )
}
