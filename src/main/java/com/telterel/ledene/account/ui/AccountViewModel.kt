/*
 * Holds account state and account operations for the account screens, combining AccountKeeper with
 * use-case objects for logout, photo upload, saving, and team and account deletion. Each read of
 * account refreshes currentPhotoUrl and the cachedAccount snapshot, and hasChanges and saveAccount
 * compare against that snapshot. If account has never returned a value, the snapshot is null and
 * any form data counts as changed. The Rx methods return Single or Completable chains for the
 * caller to subscribe to.
 */
package com.telterel.ledene.account.ui

import com.telterel.ledene.account.model.AccountEditFormData
import com.telterel.ledene.account.usecases.CloseAccountAction
import com.telterel.ledene.account.usecases.DeleteTeamAction
import com.telterel.ledene.account.usecases.IsLastAdminQuery
import com.telterel.ledene.account.usecases.IsLogoutSafeQuery
import com.telterel.ledene.account.usecases.SaveMasterContactAction
import com.telterel.ledene.account.usecases.UploadImageAction
import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.client.LogoutAction
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction
import com.telterel.ledene.common.usecase.teams.GetTeamsQuery
import com.telterel.ledene.model.FCAccountInfo
import com.telterel.ledene.model.team.Team
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class AccountViewModel(private val accountKeeper: AccountKeeper,
                       private val isLogoutSafeQuery: IsLogoutSafeQuery,
                       private val logoutAction: LogoutAction,
                       private val uploadImageAction: UploadImageAction,
                       private val saveMasterContactAction: SaveMasterContactAction,
                       private val scheduleSyncAction: ScheduleSyncAction,
                       private val isLastAdminQuery: IsLastAdminQuery,
                       private val closeAccountAction: CloseAccountAction,
                       private val deleteTeamAction: DeleteTeamAction,
                       private val getTeamsQuery: GetTeamsQuery) : BaseViewModel() {

    /**
     * Stays null until account first returns a non-null value.
     */
    private var cachedAccount: AccountEditFormData? = null
    var currentPhotoUrl: String? = null

    /**
     * Queries accountKeeper on every get; when it returns null, the cached fields keep their old
     * values.
     */
    val account: FCAccountInfo? get() {
        return accountKeeper.getAccountInfo()?.apply {
            currentPhotoUrl = photoUrl
            cachedAccount = AccountEditFormData(givenName, familyName, photoUrl)
        }
    }

    /**
     * confirmationCallback receives the logout routine and must call it for logout to happen; if
     * it never calls it, neither logout nor doAfterLogout runs.
     */
    fun tryLogOut(confirmationCallback: ((() -> Unit)-> Unit), doAfterLogout: () -> Unit) {

        val doLogOut = {
            logoutAction.invoke()
            doAfterLogout()
        }

        when {
            isLogoutSafeQuery.invoke() -> doLogOut()
            else -> confirmationCallback(doLogOut)
        }

    }

    fun uploadImage(uriString: String): Single<String> {
        return uploadImageAction(uriString)
    }

    /**
     * Uses equals against the last snapshot; with a null snapshot, any non-null data counts as a
     * change.
     */
    fun hasChanges(newData: AccountEditFormData): Boolean {
        return newData != cachedAccount
    }

    fun saveAccount(newData: AccountEditFormData): Completable {
        return if (hasChanges(newData)) {
            // Saves first, then re-fetches account info and drops its emitted items; the sync is
            // scheduled only if both steps complete, so an error skips it.
            saveMasterContactAction(newData)
                    .andThen(accountKeeper.fetchAccountInfoOrLogout())
                    .ignoreElements()
                    .doOnComplete { scheduleSyncAction("Account info changed") }
        } else {
            Completable.complete()
        }
    }

    /**
     * Emits true as soon as any team reports that the user is its last admin, and false for an
     * empty team list.
     */
    fun shouldShowLastAdminPrompt(): Single<Boolean> {
        return getTeamsQuery()
                .flattenAsObservable { it }
                .flatMapSingle { isLastAdminQuery(it) }
                .any { it }
    }

    /**
     * Logout runs only after the close completes; an error from the close reaches the caller
     * without logging out.
     */
    fun deleteAccount(): Completable {
        return closeAccountAction()
                .doOnComplete {
                    logoutAction()
                }
    }

    /**
     * Deletes only the teams where the user is the last admin; with no such team, the chain
     * completes without deleting anything.
     */
    fun deleteTeam(): Completable {
        return getTeamsQuery()
                .flattenAsObservable { it }
                .flatMap { team -> filterIsLastAdmin(team) }
                .flatMapCompletable { deleteTeamAction(it) }
    }

    /**
     * Passes the team downstream only when the query returns true; otherwise it emits nothing.
     */
    private fun filterIsLastAdmin(team: Team) = isLastAdminQuery(team)
            .flatMapObservable { isLastAdmin -> if (isLastAdmin) Observable.just(team) else Observable.empty<Team>() }
}
