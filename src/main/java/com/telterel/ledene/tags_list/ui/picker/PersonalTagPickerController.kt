/*
 * Keeps the ids of one item's already added tags in the controller's args Bundle and passes them
 * to the personal picker view model on first launch. makeExtras builds the same Bundle as the id
 * constructor, for callers that need only the args.
 */
package com.telterel.ledene.tags_list.ui.picker

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.system.toExtraKey
import mu.KLogging

class PersonalTagPickerController: TagPickerController<PersonalTagPickerViewModel> {

    companion object: KLogging() {

        private val KEY_ADDED_TAGS = "KEY_ADDED_TAGS".toExtraKey()

        fun makeExtras(addedTagIds: List<String>): Bundle = bundleOf(KEY_ADDED_TAGS to addedTagIds)
    }

    override lateinit var viewModel: PersonalTagPickerViewModel

    constructor(addedTagIds: List<String>): this(bundleOf(KEY_ADDED_TAGS to addedTagIds))

    constructor(args: Bundle): super(args)

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override fun onFirstLaunch() {
        super.onFirstLaunch()
        // Throws if the key is missing or its value is not a List. Element types are not checked.
        val addedTagIds = args.get(KEY_ADDED_TAGS) as? List<String>
            ?: throw IllegalStateException("No added tag ids")
        viewModel.init(addedTagIds)
    }
}
