/*
 * Serves a React Native tag picker: requests from the JS side arrive by route name and are
 * dispatched to handlers that load the tags already assigned for a flock, search tags, save a
 * selection or close the screen. Load, search and save each run a view-model call on the IO
 * scheduler, bound to this controller, and convert between tag objects and id/name string maps for
 * JS. The flock reference comes from the arguments bundle built by makeExtras. When it is absent,
 * load and save report an error and never reach the view model.
 */
package com.telterel.ledene.teams.tags

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telterel.ledene.R
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.model.FlockRef
import com.telterel.ledene.common.util.onUiThread
import com.telterel.ledene.model.team.TeamTag
import com.telterel.ledene.react.interop.ReactCallback
import com.telterel.ledene.react.ui.ReactController
import com.telterel.ledene.teams.event.TeamTagsAssignedEvent
import com.telterel.ledene.teams.model.AddedTag
import io.reactivex.schedulers.Schedulers
import mu.KLogging

class RnTeamTagAssignerController(args: Bundle? = null) : ReactController<RnTeamTagAssignerViewModel>(args) {
    override lateinit var viewModel: RnTeamTagAssignerViewModel

    override val rootViewName = "tags-picker"

    /**
     * Every key is prefixed with rootViewName, so renaming it changes each route the JS side
     * calls. Dismiss ignores its callback and closes on the UI thread.
     */
    override val requestHandlers: Map<String, (Map<String, Any?>, ReactCallback) -> Unit> = mapOf(
            "$rootViewName/get-added-tags" to { _, callback -> getAdded(callback) },
            "$rootViewName/search" to { params, callback -> search(params, callback) },
            "$rootViewName/save" to { params, callback -> save(params, callback) },
            "$rootViewName/dismiss" to { _, _ -> onUiThread { closeSelf() } }
    )

    /**
     * Read once at construction. It is null when no FlockRef is stored under FLOCK_REF.
     */
    private val flockRef: FlockRef? = getArgs().getParcelable(FLOCK_REF)

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    private fun getAdded(callback: ReactCallback) {
        if (flockRef != null) {
            // The result reaches JS wrapped as a map under "tags", whereas search passes back the
            // bare list.
            viewModel.getAddedTags(flockRef)
                    .map { convertToMaps(it) }
                    .subscribeOn(Schedulers.io())
                    .bindToController(this)
                    .subscribe(
                            { callback(mapOf("tags" to it)) },
                            { handleError("Failed to load added tags", it, callback) }
                    )
        } else {
            handleError("Failed to load added tags", RuntimeException("flockRef is null"), callback)
        }
    }

    private fun search(props: Map<String, Any?>, callback: ReactCallback) {
        // A missing or non-string query is passed on as null.
        viewModel.searchTags(props["query"] as? String)
                .map { convertToMaps(it) }
                .subscribeOn(Schedulers.io())
                .bindToController(this)
                .subscribe(
                        { callback(it) },
                        { handleError("Failed to search tags", it, callback) }
                )
    }

    private fun save(props: Map<String, Any?>, callback: ReactCallback) {
        // Only the List type is checked at runtime, so an element that is not a string map fails
        // later, inside convertFromMaps.
        val tags: List<Map<String, String>>? = @Suppress("UNCHECKED_CAST") (props["tags"] as? List<Map<String, String>>)
        // A missing or non-list "tags" closes the screen without saving or calling back.
        if (tags != null) {
            val addedTags = convertFromMaps(tags)
            if (flockRef != null) {
                // The sticky event is posted only on completion, before closeSelf; success never
                // invokes the callback.
                viewModel.saveTags(flockRef.flockId, addedTags)
                        .subscribeOn(Schedulers.io())
                        .bindToController(this)
                        .doOnComplete { eventBus.postSticky(TeamTagsAssignedEvent()) }
                        .subscribe(
                                { closeSelf() },
                                { handleError("Failed to save tags", it, callback) }
                        )
            } else {
                handleError("Failed to save tags", RuntimeException("flockRef is null"), callback)
            }
        } else onUiThread { closeSelf() }
    }

    private fun convertToMaps(list: List<TeamTag>): List<Map<String, String>> = ArrayList<Map<String, String>>(list.size).apply {
        list.forEach { tag -> add(mapOf("id" to tag.id, "name" to tag.name)) }
    }

    private fun convertFromMaps(list: List<Map<String, String>>): List<AddedTag> = ArrayList<AddedTag>(list.size).apply {
        // A missing id stays null, while a missing name becomes an empty string.
        list.forEach { map -> add(AddedTag(map["id"], map["name"] ?: "")) }
    }

    /**
     * The callback is invoked with no arguments after the error message and log, so the JS request
     * still gets an answer.
     */
    private fun handleError(message: String, error: Throwable, callback: ReactCallback) {
        showMessage(R.string.teams_tags_error)
        logger.error(message, error)
        callback()
    }

    companion object : KLogging() {
        private const val FLOCK_REF = "TeamTagAssignerController_flockRef"

        /**
         * Builds the arguments this controller reads flockRef from.
         */
        fun makeExtras(flockRef: FlockRef): Bundle = bundleOf(FLOCK_REF to flockRef)
    }
}
