/*
 * Loads a flock's tags against the current team's tag list and saves the user's edits as a diff.
 * init stores the flock and runs fetchData, which zips both queries and fills allTags, addedTags
 * and a snapshot of the original tag ids. save compares the edited addedTags with that snapshot,
 * applies the resulting change set and resyncs the team tags. It reports Loading and then
 * OnCompleted or Error through the state subject.
 */
package com.telterel.ledene.teams.tags

import com.telterel.ledene.common.model.FlockRef
import com.telterel.ledene.common.usecase.teams.GetCurrentTeamQuery
import com.telterel.ledene.common.usecase.teams.GetFlockQuery
import com.telterel.ledene.model.team.TeamTag
import com.telterel.ledene.tags_list.data.Tag
import com.telterel.ledene.tags_list.data.TagPickerState
import com.telterel.ledene.tags_list.ui.picker.TagPickerViewModel
import com.telterel.ledene.teams.TeamsSynchronizer
import com.telterel.ledene.teams.usecases.GetTeamTagsQuery
import com.telterel.ledene.teams.usecases.UpdateFlockTagsAction
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

class TeamTagPickerViewModel(private val getCurrentTeamQuery: GetCurrentTeamQuery,
                                      private val getTeamTagsQuery: GetTeamTagsQuery,
                                      private val getFlockQuery: GetFlockQuery,
                                      private val updateFlockTagsAction: UpdateFlockTagsAction,
                                      private val teamsSynchronizer: TeamsSynchronizer)
    : TagPickerViewModel() {

    private lateinit var flock: FlockRef
    /**
     * Tag ids on the flock at load time. save diffs against this list, so it must be loaded before
     * save runs.
     */
    private lateinit var addedTagIds: List<String>

    private fun fetchData(): Single<Unit> {
        val teamTagsSingle = getCurrentTeamQuery().flatMap { getTeamTagsQuery(it.id) }

        val addedTagsSingle = getFlockQuery(flock)
                .map { it.teamInfo.tagIds }

        // Both queries must succeed, because a failure in either one fails the zip and init emits
        // a load error.
        return Singles.zip(teamTagsSingle, addedTagsSingle) { teamTags, added ->
            this.addedTagIds = added
            this.allTags = teamTags
                    .map { it.toTag() }
            this.addedTags = this.allTags.filter { added.contains(it.id) }.toMutableList()

            Unit
        }
    }

    fun init(flock: FlockRef) {
        this.flock = flock

        val disposable = fetchData()
                .subscribe({ dispatchState() }, { _state.onNext(TagPickerState.Error("Failed to load tags")) })

        disposable.bindToViewModel()
    }

    override fun save() {
        _state.onNext(TagPickerState.Loading())
        val disposable = getCurrentTeamQuery()
                .flatMap { team ->
                    val tagsToCreate = addedTags
                            .filter { it.id == null }
                            .map { it.name }
                    // Example: with a snapshot of [a, b] and edited tags b, c and a new tag x
                    // without an id, this gives create [x], add [c] and remove [a]. New tags drop
                    // out of the add list through mapNotNull.
                    val tagsToAdd = addedTags
                            .filter { !addedTagIds.contains(it.id) }
                            .mapNotNull { it.id }
                    val currentTagIds = addedTags.map { it.id }
                    val tagsToRemove = addedTagIds.filter { !currentTagIds.contains(it) }

                    // Items emitted by the action are discarded. Only its completion moves on, and
                    // it passes the team id to the tag sync.
                    updateFlockTagsAction(team.id, tagsToAdd, tagsToRemove, tagsToCreate, null, null, listOf(flock.flockId), false)
                            .ignoreElements()
                            .andThen(Single.just(team.id))
                }
                .flatMapCompletable { teamId ->
                    teamsSynchronizer.syncTeamTags(teamId)
                }
                .subscribe({ _state.onNext(TagPickerState.OnCompleted()) }, { _state.onNext(TagPickerState.Error("Failed to save tags")) })

        disposable.bindToViewModel()
    }

    private fun TeamTag.toTag() = Tag(this.id, this.name)
}
