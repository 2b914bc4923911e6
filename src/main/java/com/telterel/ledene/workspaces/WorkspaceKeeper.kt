/*
 * Holds the current workspace and the workspace list in two BehaviorSubjects, first filled by a
 * combined load at construction. synchronize refetches the list and resolves each workspace's
 * color: remote first, then the local repo on network errors, else a fixed default, saving the
 * result. It then sorts the list and publishes it only if it changed. The current workspace is
 * kept while it is still in the list; otherwise the first entry, or the personal workspace, is
 * chosen and its identifier saved to preferences. clear resets both subjects and the preference to
 * the None workspace.
 */
package com.telterel.ledene.workspaces

import com.telterel.ledene.common.preferences.workspaceIdentifier
import com.telterel.ledene.common.util.isFcExceptionWithCode
import com.telterel.ledene.database.repo.WorkspaceColorRepo
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.workspace.Workspace
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.workspaces.usecases.GetCurrentWorkspaceQuery
import com.telterel.ledene.workspaces.usecases.GetPersonalWorkspaceColorQuery
import com.telterel.ledene.workspaces.usecases.GetPersonalWorkspaceQuery
import com.telterel.ledene.workspaces.usecases.GetSharedWorkspaceColorQuery
import com.telterel.ledene.workspaces.usecases.GetWorkspacesQuery

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import mu.KLogging

/**
 * Holds the current workspace and the list of available workspaces.
 */
class WorkspaceKeeper(
    private val getCurrentWorkspaceQuery: GetCurrentWorkspaceQuery,
    private val getWorkspacesQuery: GetWorkspacesQuery,
    private val getPersonalWorkspaceQuery: GetPersonalWorkspaceQuery,
    private val preferenceProvider: PreferenceProvider,
    private val workspaceColorRepo: WorkspaceColorRepo,
    private val getPersonalWorkspaceColorQuery: GetPersonalWorkspaceColorQuery,
    private val getSharedWorkspaceColorQuery: GetSharedWorkspaceColorQuery
) {

    /**
     * Replays the latest workspace to new subscribers, but holds no value until the initial load
     * succeeds or setWorkspace or clear runs.
     */
    private val _workspace: BehaviorSubject<Workspace> = BehaviorSubject.create()
    val workspace: Observable<Workspace> = _workspace

    private val _workspaces: BehaviorSubject<List<Workspace>> = BehaviorSubject.create()
    val workspaces: Observable<List<Workspace>> = _workspaces

    init {
        // Both queries must succeed for either subject to be seeded; on failure only a log line is
        // written and subscribers wait for synchronize or clear.
        Singles.zip(getCurrentWorkspaceQuery(), getWorkspacesQuery()) { ws, wsList ->
            ws to wsList
        }
            .observeOn(Schedulers.computation())
            .subscribeOn(Schedulers.computation())
            .subscribe(
                { (currentWs, wsList) ->
                    _workspace.onNext(currentWs)
                    _workspaces.onNext(wsList)
                },
                { error ->
                    logger.error("Failed to get workspaces", error)
                }
            )
    }

    /**
     * Emits without writing preferences; the callers that need the identifier persisted do it
     * themselves.
     */
    fun setWorkspace(workspace: Workspace) {
        _workspace.onNext(workspace)
        logger.debug("Workspace changed to ${workspace.identifier}")
    }

    fun synchronize(): Completable {
        return getWorkspacesQuery()
            .flattenAsObservable { it }
            .flatMapSingle { ws ->
                getColorSingleForWorkspace(ws)
                    .onErrorResumeNext { t: Throwable ->
                        // Without network, fall back to the locally stored color
                        if (t.isFcExceptionWithCode(FcException.Code.NetworkError) || t.isFcExceptionWithCode(
                                FcException.Code.NoNetwork
                            )
                        ) {
                            // Uses the color stored by an earlier synchronize; if that read or the
                            // later save fails, onErrorReturnItem below supplies the default.
                            workspaceColorRepo.getColorForWorkspace(ws.id).map { it.color }
                        } else {
                            // Any non-network error yields the default color string, which is then
                            // saved to the repo like a fetched color.
                            Single.just("#269CE2")
                        }
                    }
                    .flatMap { color ->
                        workspaceColorRepo.setColorForWorkspace(ws.id, color)
                            .andThen(Single.just(color))
                    }
                    .onErrorReturnItem("#269CE2")
                    .map { color -> ws.copy(color = color) }
            }
            .sorted(Workspace.comparator)
            .toList()
            .zipWith(
                getCurrentWorkspaceQuery(),
                BiFunction<List<Workspace>, Workspace, Pair<Workspace, List<Workspace>>> { t1, t2 ->
                    t2 to t1
                }
            )
            .doOnSuccess { (currentWorkspace, workspaces) ->
                if (_workspaces.value != workspaces) {
                    // Compares by list equality, so an identical refetch in the same sorted order
                    // does not notify subscribers.
                    this._workspaces.onNext(workspaces)
                }
                // Matches by Workspace equality against the recolored entries, so a match depends
                // on how equals treats the color field.
                val result = if (workspaces.contains(currentWorkspace)) currentWorkspace else null
                if (result != null) {
                    if (_workspace.value != result) {
                        // Skips the emission when the value is unchanged, so subscribers see no
                        // redundant update.
                        setWorkspace(result)
                    }
                } else {
                    // For example, an empty list falls through to the personal workspace.
                    setFirstOrPersonalWorkspaceAsCurrent(workspaces)
                }
            }
            .ignoreElement()
    }

    fun clear() {
        val none = Workspace.None()
        // Saved before emitting, so preference reads agree with what subscribers receive.
        preferenceProvider.workspaceIdentifier = none.identifier
        _workspace.onNext(none)
        _workspaces.onNext(listOf(none))
    }

    /**
     * Other workspace kinds fail with NotFound, which is not a network code, so synchronize gives
     * them the default color.
     */
    private fun getColorSingleForWorkspace(ws: Workspace): Single<String> {
        return when (ws) {
            is Workspace.Personal -> getPersonalWorkspaceColorQuery()
            is Workspace.Shared -> getSharedWorkspaceColorQuery(ws.id)
            else -> Single.error(FcException(FcException.Code.NotFound))
        }
    }

    private fun setFirstOrPersonalWorkspaceAsCurrent(workspaces: List<Workspace>) {
        // The personal workspace query is only invoked when the list is empty.
        val ws = workspaces.firstOrNull() ?: getPersonalWorkspaceQuery()
        preferenceProvider.workspaceIdentifier = ws.identifier
        setWorkspace(ws)
    }

    companion object : KLogging()
}
