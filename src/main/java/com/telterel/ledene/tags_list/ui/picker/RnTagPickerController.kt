/*
 * Backs a React Native tag picker. Requests from the script side are routed by name through
 * requestHandlers to private methods, which read the controller's arguments or call the view model
 * and answer through the callback. The ids already added travel in the argument bundle under one
 * key, written by makeExtras and read by getAdded. Saving turns each picked tag into an id,
 * creating any tag that arrives with only a name, posts them on the event bus and then closes the
 * screen on the UI thread.
 */
package com.telterel.ledene.tags_list.ui.picker

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.util.onUiThread
import com.telterel.ledene.model.FCTag
import com.telterel.ledene.react.interop.ReactCallback
import com.telterel.ledene.react.ui.ReactController
import com.telterel.ledene.tags_list.event.TagsPickedEvent

class RnTagPickerController(args: Bundle? = null) : ReactController<RnTagPickerViewModel>(args) {

    /**
     * Packs the ids into the bundle the primary constructor takes, so both constructors end up
     * reading args the same way.
     */
    constructor(addedTagIds: List<String>) : this(makeExtras(addedTagIds))

    override lateinit var viewModel: RnTagPickerViewModel

    override val rootViewName: String = "tags-picker"

    /**
     * Keys are the request names sent by the script side; save and dismiss ignore the callback and
     * send no reply.
     */
    override val requestHandlers: Map<String, (Map<String, Any?>, ReactCallback) -> Unit> = mapOf(
            "tags-picker/get-added-tags" to { _, cb -> getAdded(cb) },
            "tags-picker/search" to { props, cb -> search(props, cb) },
            "tags-picker/save" to { props, _ -> save(props) },
            "tags-picker/dismiss" to { _, _ -> dismiss() }
    )

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    private fun getAdded(cb: ReactCallback) {
        // If no id array was passed in, the callback is invoked with no arguments rather than with
        // an empty list.
        args.getStringArray(EXTRA_ADDED_TAGS)?.toList()?.let {
            cb(mapOf("tags" to viewModel.tagsForIds(it).map { tag -> tag.convertToMap() }))
        } ?: cb()
    }

    private fun search(props: Map<String, Any?>, cb: ReactCallback) {
        val query = props["query"] as? String
        cb(viewModel.search(query).map { it.convertToMap() })
    }

    private fun save(props: Map<String, Any?>) {
        @Suppress("UNCHECKED_CAST")
        val tags = props["tags"] as? List<Map<String, String>>
        // When "tags" is missing or not a list, no event is posted, but the screen is still
        // dismissed.
        tags?.let {
            val selectedIds = mutableListOf<String>()
            // A map with neither an id nor a name adds nothing to selectedIds and is skipped.
            for (tag in tags) {
                // Tags without an id are new and get created before being picked
                (tag["id"] ?: idOfCreatedTag(tag))?.let { selectedIds.add(it) }
            }
            eventBus.post(TagsPickedEvent(selectedIds))
        }
        dismiss()
    }

    private fun dismiss() = onUiThread { closeSelf() }

    private fun idOfCreatedTag(tagMap: Map<String, String>): String? {
        val tagName = tagMap["name"]
        return if (tagName != null) {
            viewModel.createAndSaveTag(tagName).id
        } else {
            null
        }
    }

    /**
     * Tags without an id are sent with only a name, the same shape save treats as a tag to create.
     */
    private fun FCTag.convertToMap(): Map<String, String> =
            if (id != null) mapOf("id" to id, "name" to name)
            else mapOf("name" to name)

    companion object {

        private const val EXTRA_ADDED_TAGS = "extra_already_added"

        fun makeExtras(tagIds: List<String>): Bundle =
                bundleOf(EXTRA_ADDED_TAGS to tagIds.toTypedArray())
    }
}
