/*
 * Loads the tag lists shown on a tags screen and writes edits to local tags back. Each read first
 * checks whether the user is in a personal workspace. Local tags exist only there. Smart tags come
 * from a personal or a shared source. Team tags come only from a shared workspace.
 * resolveLocalTagDiff compares the edited list with the stored tags and turns the difference into
 * remove, rename and create actions. Every method returns a Single or Completable, so its work
 * happens on subscription.
 */
package com.telterel.ledene.tags_list.ui

import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.tags.SaveTagsWithNameAction
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.FCTag
import com.telterel.ledene.model.workspace.Workspace
import com.telterel.ledene.tags_list.data.NO_TEAM
import com.telterel.ledene.tags_list.data.SmartTag
import com.telterel.ledene.tags_list.data.TagItemData
import com.telterel.ledene.tags_list.data.TeamItemData
import com.telterel.ledene.tags_list.usecase.GetPersonalSmartTagsQuery
import com.telterel.ledene.tags_list.usecase.GetSharedSmartTagsQuery
import com.telterel.ledene.tags_list.usecase.GetSmartTagNameQuery
import com.telterel.ledene.tags_list.usecase.GetTagsQuery
import com.telterel.ledene.tags_list.usecase.GetTeamQuery
import com.telterel.ledene.tags_list.usecase.GetTeamTagsQuery
import com.telterel.ledene.tags_list.usecase.RemoveTagsWithIdAction
import com.telterel.ledene.tags_list.usecase.RenameTagsWithIdAction
import com.telterel.ledene.workspaces.usecases.GetCurrentWorkspaceQuery
import com.telterel.ledene.workspaces.usecases.IsInPersonalWorkspaceQuery

import io.reactivex.Completable
import io.reactivex.Single

class TagListViewModel(
    private val getLocalTagsQuery: GetTagsQuery,
    private val getPersonalSmartTagsQuery: GetPersonalSmartTagsQuery,
    private val getSharedSmartTagsQuery: GetSharedSmartTagsQuery,
    private val getTeamQuery: GetTeamQuery,
    private val getTeamTagsQuery: GetTeamTagsQuery,
    private val saveTagsWithNameAction: SaveTagsWithNameAction,
    private val renameTagsWithIdAction: RenameTagsWithIdAction,
    private val removeTagsWithIdAction: RemoveTagsWithIdAction,
    private val getSmartTagNameQuery: GetSmartTagNameQuery,
    private val isInPersonalWorkspaceQuery: IsInPersonalWorkspaceQuery,
    private val getCurrentWorkspaceQuery: GetCurrentWorkspaceQuery
) : BaseViewModel() {

    /**
     * Single.just takes a value that is already computed, so the workspace check runs when this
     * method is called. A later subscription sees that snapshot, not a fresh check.
     */
    fun getLocalTags(): Single<List<TagItemData>> = Single.just(isInPersonalWorkspaceQuery())
        .flatMap { isInPersonalWorkspace ->
            when (isInPersonalWorkspace) {
                true -> getLocalTagsQuery()
                // Outside a personal workspace the local tag query is never called.
                false -> Single.just(emptyList())
            }
        }.map { tags -> tags.map { TagItemData(id = it.id, name = it.name) } }

    /**
     * The workspace flag is paired with the tags so the second step knows which team id to attach.
     * Personal smart tags get a null team id, and shared ones get the current workspace id.
     */
    fun getSmartTags(): Single<List<TagItemData>> =
        Single.just(isInPersonalWorkspaceQuery())
            .flatMap { isInPersonalWorkspace ->
                when (isInPersonalWorkspace) {
                    true -> getPersonalSmartTagsQuery()
                    false -> getSharedSmartTagsQuery()
                }.map { isInPersonalWorkspace to it }
            }.flatMap { (isInPersonalWorkspace, tags) ->
                when (isInPersonalWorkspace) {
                    true -> Single.just(tags).map { mapSmartTags(it, null) }
                    false -> getCurrentWorkspaceQuery().map { mapSmartTags(tags, it.id) }
                }
            }

    /**
     * A shared workspace resolves its team by workspace id, and each tag keeps its own teamId. Any
     * other workspace yields an item with an empty id, an empty name and no tags.
     */
    fun getTeamTags(): Single<TeamItemData> = getCurrentWorkspaceQuery()
        .flatMap { workspace ->
            when (workspace) {
                is Workspace.Shared -> getTeamQuery(workspace.id)
                    .flatMap { team -> getTeamTagsQuery(team) }
                    .map {
                        TeamItemData(
                            id = workspace.id,
                            name = workspace.name,
                            tags = it.map { tag ->
                                TagItemData(tag.id, tag.name, tag.teamId)
                            }
                        )
                    }
                else -> Single.just(TeamItemData("", "", emptyList()))
            }
        }
        .onErrorResumeNext {
            // Only a use-case FcException becomes NO_TEAM; every other error still reaches the
            // subscriber.
            if (FcException.isFcExceptionWithCode(it, FcException.Code.UseCase)) {
                Single.just(NO_TEAM)
            } else {
                Single.error(it)
            }
        }

    /**
     * concat starts each action after the previous one completes, so removals, renames and
     * creation run in that order, and an error skips the rest. For example, old {a:"x", b:"y"} and
     * new [a:"z", null:"w"] give remove [b], rename {a→z} and create ["w"].
     */
    fun resolveLocalTagDiff(newTags: List<TagItemData>): Completable =
        getLocalTagsQuery().flatMapCompletable { oldTags ->
            Completable.concat(
                listOf(
                    removeTagsWithIdAction(removedTagIds(oldTags, newTags)),
                    renameTagsWithIdAction(renamedTagMap(oldTags, newTags)),
                    saveTagsWithNameAction(
                        createdTagNames(newTags),
                        Origin.TagPage
                    ).ignoreElement()
                )
            )
        }

    // tags without id are newly created ones
    private fun createdTagNames(newTags: List<TagItemData>) =
        newTags.filter { it.id == null }.map { it.name }

    // existing tags whose name differs from the stored one
    private fun renamedTagMap(oldTags: List<FCTag>, newTags: List<TagItemData>): Map<String, String> {
        val oldNames = oldTags.associate { it.id to it.name }
        return newTags.mapNotNull {
            val id = it.id ?: return@mapNotNull null
            // A new id with no stored tag is neither renamed nor created, so it is silently
            // dropped.
            if (oldNames[id] != null && oldNames[id] != it.name) {
                id to it.name
            } else {
                null
            }
        }.toMap()
    }

    // if new tag diff does not contain a tag from the old tags list it should be removed
    private fun removedTagIds(oldTags: List<FCTag>, newTags: List<TagItemData>): List<String> {
        // Any stored tag whose id is missing from the new list is removed, including when the new
        // list is empty.
        val newIds = newTags.mapNotNull { it.id }
        return oldTags.filter { !newIds.contains(it.id) }.map { it.id }
    }

    /**
     * A smart tag whose name can't be resolved gets an empty name, and its icon is carried over
     * unchanged.
     */
    private fun mapSmartTags(smartTags: List<SmartTag>, teamId: String?): List<TagItemData> =
        smartTags.map { tag -> TagItemData(tag.id, getSmartTagNameQuery(tag) ?: "", teamId, tag.icon) }
}
