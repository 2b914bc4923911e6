/*
 * Lets the user assign tags to a batch of contacts from a multi-select tag list and then save the
 * choice. The contact refs travel in the controller's args bundle; resetSections passes them to
 * TagAssignerViewModel, then loads the local tags and adds them as one bulk-select section
 * filtered by the current search query. The Apply action collects that section's items and hands
 * them to the view model. On success the controller closes; on failure it re-enables the button
 * and shows an error.
 */
package com.telterel.ledene.tags_list.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.telterel.ledene.R
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.model.ContactRef
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.common.view.actionbar.model.Action
import com.telterel.ledene.tags_list.adapter.TagListAdapter
import com.telterel.ledene.tags_list.adapter.TagListItem
import com.telterel.ledene.tags_list.adapter.TagSection
import com.telterel.ledene.tags_list.data.TagBulkSelectItemData
import com.telterel.ledene.util.UIUtil
import io.reactivex.schedulers.Schedulers
import mu.KLogging

class TagAssignerController : BaseTagController<TagAssignerViewModel> {

    companion object : KLogging() {
        /**
         * Bundle key under which the array constructor stores the contact refs; resetSections
         * reads them back from args.
         */
        private const val CONTACT_REFS = "TagAssignerController_contactRefArray"
    }

    constructor(args: Bundle? = null) : super(args)
    constructor(contacts: Array<ContactRef>) : this(bundleOf(CONTACT_REFS to contacts))

    /**
     * Takes every bulk-select item of the first section, the one resetSections appends. If the
     * adapter or the section is not there yet, nothing is saved.
     */
    private val onSaveClicked: (View) -> Unit = { button ->
        listAdapter?.sections?.getOrNull(0)?.bulkSelectItems?.let {
            val selectedTags = it.map { it.tag }
            saveTags(selectedTags, button)
        }
    }

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override fun createListAdapter(): TagListAdapter = TagListAdapter()

    override lateinit var viewModel: TagAssignerViewModel

    /**
     * Clears any existing actions so Apply is the only one.
     */
    override fun SearchActionBar.setupActionIcon() {
        actions.apply {
            clear()
            addAction(Action.Apply, onSaveClicked)
        }
    }

    override fun TagListAdapter.resetSections() {
        // A missing array gives an empty list, so setContacts always runs before getLocalTags,
        // which reads the contacts it sets.
        val contactRefs = args.getParcelableArray(CONTACT_REFS)?.filterIsInstance<ContactRef>()
        viewModel.setContacts(contactRefs.orEmpty())
        sections.clear()
        isEditMode = false
        view?.let { UIUtil.hideSoftKeyboard(it) }
        viewModel.getLocalTags()
                .doOnSuccess(::appendMultiSelectTagSection)
                .ignoreElement()
                .bindToController(this@TagAssignerController)
                .subscribe()
    }

    private fun appendMultiSelectTagSection(tags: List<TagBulkSelectItemData>) {
        listAdapter?.let { adapter ->
            val sectionHeader = TagListItem.TagSectionHeader(localTagsSectionTitle)
            val dataItems = tags
                    .map { TagListItem.TagBulkSelectItem(it) }
                    .toMutableList()
            val tagSection = TagSection(header = sectionHeader, bulkSelectItems = dataItems)
            // Carries over the action bar's query so the new section starts with the same filter;
            // with no view the filter is empty.
            val query = view?.findViewById<SearchActionBar>(R.id.tag_list_action_bar)?.search?.query ?:
            ""
            tagSection.searchFilter = query
            adapter.addSection(tagSection)
        }
    }

    private fun saveTags(tags: List<TagBulkSelectItemData>, actionButton: View) {
        // Disabling the button on subscribe blocks a second save while one is running; only the
        // error path turns it back on.
        viewModel.saveTags(tags)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { actionButton.isEnabled = false }
                .bindToController(this)
                .subscribe(
                        ::closeSelf,
                        {
                            TagAssignerController.logger.error(
                                    "Error while saving tags",
                                    it
                            )
                            actionButton.isEnabled = true
                            showMessage(R.string.tag_list_bulk_error_saving)
                        }
                )
    }
}
