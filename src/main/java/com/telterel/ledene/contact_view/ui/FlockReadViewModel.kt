/*
 * Backs a read-only screen for one flock. It combines the flock with its team, then adds the
 * members who know it, and offers actions to copy the flock into personal contacts or delete it
 * from the team. Each method returns the use case's reactive stream unchanged, so subscribing and
 * threading are left to the caller.
 */
package com.telterel.ledene.contact_view.ui

import com.telterel.ledene.common.model.FlockRef
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.teams.GetFlockQuery
import com.telterel.ledene.database.repo.TeamRepo
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.teams.usecases.AddToMyContactsAction
import com.telterel.ledene.teams.usecases.DeleteTeamContactAction
import com.telterel.ledene.teams.usecases.GetFlockKnownByMembersQuery
import com.telterel.ledene.workspaces.usecases.HasPersonalWorkspaceQuery

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

class FlockReadViewModel(
    private val getFlockQuery: GetFlockQuery,
    private val addToMyContactsAction: AddToMyContactsAction,
    private val deleteTeamContactAction: DeleteTeamContactAction,
    private val hasPersonalWorkspaceQuery: HasPersonalWorkspaceQuery,
    private val teamRepo: TeamRepo,
    private val getFlockKnownByMembersQuery: GetFlockKnownByMembersQuery
) : BaseViewModel() {

    val shouldShowAddToMyContactsItem
        get() = hasPersonalWorkspaceQuery()

    fun getFlockData(ref: FlockRef): Single<FlockData> = getFlockQuery(ref)
        .zipWith(teamRepo.getTeam(ref.teamId))
        .flatMap { (flock, team) ->
            getFlockKnownByMembersQuery(flock)
                .onErrorReturnItem(emptyList())
                .map { FlockData(flock, team, it) }
        }

    fun addToPersonalContacts(ref: FlockRef): Observable<FCContact> = addToMyContactsAction(ref)
    fun deleteFromTeam(ref: FlockRef): Completable = deleteTeamContactAction(ref)

}
