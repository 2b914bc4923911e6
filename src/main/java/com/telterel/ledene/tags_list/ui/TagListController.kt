/*
 * Shows the tag picker screen: it loads local, team and smart tags from the view model into
 * adapter sections, and turns a tap on a tag into a selection event before closing itself. The
 * action bar icon switches the adapter between browsing and edit mode. Leaving edit mode saves the
 * local tag changes, reloads all sections and schedules a sync.
 */
package com.telterel.ledene.tags_list.ui

import android.annotation.SuppressLint
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.common.view.actionbar.model.Action
import com.telterel.ledene.common.view.actionbar.search.SearchToken
import com.telterel.ledene.tags_list.adapter.TagListAdapter
import com.telterel.ledene.tags_list.adapter.TagListItem
import com.telterel.ledene.tags_list.adapter.TagSection
import com.telterel.ledene.tags_list.data.NO_TEAM
import com.telterel.ledene.tags_list.data.TagItemData
import com.telterel.ledene.tags_list.data.TeamItemData
import com.telterel.ledene.tags_list.event.TagListDismissedEvent
import com.telterel.ledene.tags_list.event.TagListSelectionEvent
import com.telterel.ledene.util.UIUtil
import com.telterel.ledene.workspaces.usecases.IsInSharedWorkspaceQuery
import io.reactivex.Single
import javax.inject.Inject

class TagListController : BaseTagController<TagListViewModel>() {

    @Inject override lateinit var viewModel: TagListViewModel

    @Inject lateinit var scheduleSyncAction: ScheduleSyncAction
    @Inject lateinit var isInSharedWorkspaceQuery: IsInSharedWorkspaceQuery

    /**
     * Tags with a null or empty id are ignored and the screen stays open; otherwise an empty or
     * missing team id picks a plain tag token, and any other team id picks a team tag token.
     */
    private val tagListContract: (TagItemData) -> Unit = {
        it.id?.takeIf { id -> id.isNotEmpty() }?.let { tagId ->
            if (it.teamId.isNullOrEmpty()) {
                eventBus.post(TagListSelectionEvent(SearchToken.TagToken(tagId, it.name)))
            } else {
                // The team id is non-empty here because of the branch above.
                eventBus.post(TagListSelectionEvent(SearchToken.TeamTagToken(tagId, it.name, it.teamId!!)))
            }
            closeSelf()
        }
    }

    /**
     * A smart tag with a team id keeps its full id in a shared token; without one, only the part
     * after the first "/" is kept, so "a/b" becomes "b".
     */
    private val smartTagListContract: (TagItemData) -> Unit = {
        if (it.teamId != null) {
            eventBus.post(TagListSelectionEvent(SearchToken.SharedSmartTag(it.id!!, it.name, it.teamId)))
        } else {
            eventBus.post(TagListSelectionEvent(SearchToken.SmartTagToken(it.id!!.split("/")[1], it.name)))
        }
        closeSelf()
    }

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override fun createListAdapter(): TagListAdapter {
        return TagListAdapter(
            tagListContract,
            smartTagClickAction = smartTagListContract
        )
    }

    override fun SearchActionBar.setupActionIcon() {
        setEditModeIcon(this)
    }

    @SuppressLint("CheckResult")
    override fun TagListAdapter.resetSections() {
        // Clearing sections and edit mode first means a reload always starts in browse mode with
        // the Edit icon.
        sections.clear()
        isEditMode = false
        view?.let {
            UIUtil.hideSoftKeyboard(it)
            it.findViewById<SearchActionBar>(R.id.tag_list_action_bar)?.let { sab -> setEditModeIcon(sab) }
        }
        // concat subscribes to each source only after the previous one succeeds, so the sections
        // always arrive in the order local, team, smart. toggleEditMode depends on this, because
        // it treats the first section as the local tags.
        Single.concat(
            viewModel.getLocalTags().doOnSuccess(this@TagListController::appendLocalTagSection),
            viewModel.getTeamTags().doOnSuccess(this@TagListController::appendTeamTagSection),
            viewModel.getSmartTags().doOnSuccess(this@TagListController::appendSmartTagsSection)
            ).ignoreElements()
            .bindToController(this@TagListController)
            .subscribe({
                // Tracking runs only after all three loads succeed; on failure the error is just
                // printed, and any sections already added stay shown.
                trackInitialView()
            }, {
                it.printStackTrace()
            })
    }

    /**
     * The dismissed event is posted before the base class handles back, whatever that returns.
     */
    override fun handleBack(): Boolean {
        eventBus.post(TagListDismissedEvent())
        return super.handleBack()
    }

    override fun getScreenViewEvent() = TrackerEvent(Screen.TagsList).trackSource().trackWorkspaceType()

    private fun setEditModeIcon(actionBar: SearchActionBar) {
        val actions = actionBar.actions
        actions.clear()

        // In a shared workspace the actions stay cleared, so there is neither an Edit nor an Apply
        // icon.
        if (isInSharedWorkspaceQuery()) return
        // With no adapter, the screen counts as not in edit mode and shows Edit.
        if(listAdapter?.isEditMode ?: false) {
            actions.addAction(Action.Apply) { toggleEditMode() }
        } else {
            actions.addAction(Action.Edit) { toggleEditMode() }
        }
    }

    private fun toggleEditMode() {
        view?.requestFocus()
        listAdapter?.let {
            if (it.isEditMode) {
                // Apply goes ahead only when every section has unique names; otherwise edit mode
                // stays on and an error message is shown.
                if(it.sections.all { s -> s.allNamesAreUnique }) {
                    // Only the first (local) section is sent for saving. Edit mode is switched off
                    // only after the save succeeds.
                    viewModel.resolveLocalTagDiff(it.sections.first().getTags()).subscribe({
                        it.isEditMode = false
                        editStateResolved()
                    }, { error ->
                        error.printStackTrace()
                    })
                } else {
                    showMessage(R.string.tag_list_error_already_exists)
                }
            } else {
                it.isEditMode = true
            }
        }
        // When saving, isEditMode is still true here, so Apply stays shown until editStateResolved
        // reloads the sections and resets the icon.
        view?.let {
            it.findViewById<SearchActionBar>(R.id.tag_list_action_bar)?.let { sab -> setEditModeIcon(sab) }
        }
    }

    private fun appendLocalTagSection(list: List<TagItemData>) {
        fun getFilter(): String {
            // If the view or action bar is missing, the filter falls back to an empty query. Only
            // the local section gets a search filter.
            return view?.let { it.findViewById<SearchActionBar>(R.id.tag_list_action_bar)?.search?.query } ?: ""
        }

        listAdapter?.let {
            val section = TagSection(
                TagListItem.TagSectionHeader(localTagsSectionTitle),
                items = list.asSequence().map { TagListItem.TagItem(it) }.toMutableList()
            ).apply { searchFilter = getFilter() }
            it.addSection(section)
        }
    }

    private fun appendSmartTagsSection(list: List<TagItemData>) {
        listAdapter?.let {
            it.addSection(TagSection(
                TagListItem.TagSectionHeader(smartTagsSectionTitle),
                items = list.asSequence().map { TagListItem.SmartTagItem(it) }.toMutableList(),
                editable = false
            ))
        }
    }

    private fun appendTeamTagSection(team: TeamItemData) {
        // The NO_TEAM value means there is no team, so no section is added.
        if (team == NO_TEAM) return
        listAdapter?.let {
            it.addSection(TagSection(
                TagListItem.TagSectionHeader(team.name),
                items = team.tags.asSequence().map { TagListItem.TeamTagItem(it) }.toMutableList(),
                editable = false
            ))
        }
    }

    private fun editStateResolved() {
        listAdapter?.let { it.resetSections() }
        // The sync is scheduled right after the reload starts, without waiting for it to finish.
        scheduleSyncAction("Tags saved")
    }
}
