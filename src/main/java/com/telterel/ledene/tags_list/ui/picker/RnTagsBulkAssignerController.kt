/*
 * Runs the tags-picker React screen. Tag lists given to the secondary constructor travel in the
 * args bundle, are copied into the view model on first launch, and are served to React through the
 * named request handlers. Save turns React maps back into Tags, lets the view model compute the
 * result, posts it as an event and closes the screen.
 */
package com.telterel.ledene.tags_list.ui.picker

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.util.onUiThread
import com.telterel.ledene.react.interop.ReactCallback
import com.telterel.ledene.react.ui.ReactController
import com.telterel.ledene.tags_list.data.Tag
import com.telterel.ledene.tags_list.event.BulkTagsAssignedEvent

class RnTagsBulkAssignerController(
    args: Bundle? = null
) : ReactController<RnTagsBulkAssignViewModel>(args) {

  /**
   * Key strings here must match those read in onFirstLaunch, or that list is skipped.
   */
  constructor(
      tags: List<Tag>,
      addedTags: List<Tag>,
      partialTags: List<Tag>
  ) : this(
      bundleOf(
          "extra_tags" to tags,
          "extra_added_tags" to addedTags,
          "extra_partial_tags" to partialTags
      )
  )

  override lateinit var viewModel: RnTagsBulkAssignViewModel
  override val rootViewName = "tags-picker"
  /**
   * React requests are dispatched by name; save and dismiss never invoke the callback, so React
   * gets no reply for them.
   */
  override val requestHandlers: Map<String, (Map<String, Any?>, ReactCallback) -> Unit> = mapOf(
      "tags-picker/get-added-tags" to { _: Map<String, Any?>, callback: ReactCallback ->
        getAdded(callback)
      },
      "tags-picker/get-partial-tags" to { _: Map<String, Any?>, callback: ReactCallback ->
        getPartial(callback)
      },
      "tags-picker/search" to { params: Map<String, Any?>, callback: ReactCallback ->
        search(params, callback)
      },
      "tags-picker/save" to { params: Map<String, Any?>, _: ReactCallback ->
        save(params)
      },
      "tags-picker/dismiss" to { _: Map<String, Any?>, _: ReactCallback ->
        onUiThread { closeSelf() }
      }
  )

  /**
   * A list absent from args leaves the view model's current value unchanged.
   */
  override fun onFirstLaunch() {
    super.onFirstLaunch()
    args.getParcelableArrayList<Tag>("extra_tags")?.let { tags ->
      viewModel.allTags = tags
    }
    args.getParcelableArrayList<Tag>("extra_added_tags")?.let { addedTags ->
      viewModel.addedTags = addedTags
    }
    args.getParcelableArrayList<Tag>("extra_partial_tags")?.let { partialTags ->
      viewModel.partialTags = partialTags
    }
  }

  override fun inject(component: AppComponent) {
    component.inject(this)
  }

  /**
   * Replies with a map whose tags entry holds each tag as a map; the handler ignores the return
   * value.
   */
  private fun getAdded(response: ReactCallback): List<Map<String, String>> {
    val tags = viewModel.addedTags.map { it.toMap() }
    response.invoke(mapOf("tags" to tags))
    return tags
  }

  private fun getPartial(response: ReactCallback): List<Map<String, String>> {
    val tags = viewModel.partialTags.map { it.toMap() }
    response.invoke(mapOf("tags" to tags))
    return tags
  }

  /**
   * A missing or non-string query, or a null search result, means the callback is never invoked.
   */
  @Suppress("UNCHECKED_CAST")
  private fun search(props: Map<String, Any?>, response: ReactCallback) {
    (props["query"] as? String)?.let { query ->
      viewModel.search(query)?.map { it.toMap() }?.let {
        response.invoke(it)
      }
    }
  }

  /**
   * Saving happens only when both tags and partialTags are lists of maps; if either is absent or
   * another type, the screen just closes without posting an event.
   */
  @Suppress("UNCHECKED_CAST")
  private fun save(props: Map<String, Any?>) {
    (props["tags"] as? List<Map<String, String?>>)?.map { Tag.fromMap(it) }
        ?.let { added ->
          (props["partialTags"] as? List<Map<String, String?>>)?.map { Tag.fromMap(it) }
              ?.let { partial ->
                val result = viewModel.save(added, partial)
                eventBus.post(
                    BulkTagsAssignedEvent(
                        result.addedTagIds,
                        result.removedTagIds,
                        result.createdTagNames
                    )
                )
                onUiThread { closeSelf() }
                // Returning here skips the fallback close below, so the screen closes once.
                return
              }
        }
    onUiThread { closeSelf() }
  }
}
