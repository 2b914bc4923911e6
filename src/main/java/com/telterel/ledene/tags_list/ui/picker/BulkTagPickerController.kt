/*
 * Carries three tag lists (all tags, fully added tags, partly added tags) in the controller's args
 * Bundle and hands them to the bulk picker view model on first launch. The list constructor packs
 * them under private keys, so the Bundle constructor alone can rebuild the controller. viewModel
 * is lateinit and is set by component.inject, so injection must run before onFirstLaunch calls
 * init.
 */
package com.telterel.ledene.tags_list.ui.picker

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.system.toExtraKey
import com.telterel.ledene.tags_list.data.Tag
import mu.KLogging

class BulkTagPickerController: TagPickerController<BulkTagPickerViewModel> {

    companion object: KLogging() {

        private val KEY_TAGS = "KEY_TAGS".toExtraKey()
        private val KEY_ADDED_TAGS = "KEY_ADDED_TAGS".toExtraKey()
        private val KEY_PARTIAL_TAGS = "KEY_PARTIAL_TAGS".toExtraKey()
    }

    override lateinit var viewModel: BulkTagPickerViewModel

    constructor(
        tags: List<Tag>,
        addedTags: List<Tag>,
        partialTags: List<Tag>
    ): this(
        bundleOf(
            KEY_TAGS to tags,
            KEY_ADDED_TAGS to addedTags,
            KEY_PARTIAL_TAGS to partialTags
        )
    )

    constructor(args: Bundle): super(args)

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override fun onFirstLaunch() {
        super.onFirstLaunch()
        // A missing key or a value that is not a List throws. Element types are erased, so the
        // cast does not check that the items are Tag.
        val tags = args.get(KEY_TAGS) as? List<Tag>
            ?: throw IllegalStateException("No tags")
        val addedTags = args.get(KEY_ADDED_TAGS) as? List<Tag>
            ?: throw IllegalStateException("No added tags")
        val partialTags = args.get(KEY_PARTIAL_TAGS) as? List<Tag>
            ?: throw IllegalStateException("No partial tags")
        viewModel.init(tags, addedTags, partialTags)
    }
}
