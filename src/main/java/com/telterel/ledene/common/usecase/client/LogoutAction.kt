/*
 * Ends a signed-in session when invoked as a plain function. It stops sync, drops billing banner
 * data, revokes refresh tokens, disconnects Google sign-in, wipes stored data and per-login
 * preferences, and finally clears identity, account and auth state. Token revocations and the full
 * repo deletion are subscribed without being awaited, while the list, tag, contact and auth clears
 * block the caller.
 */
package com.telterel.ledene.common.usecase.client

import com.telterel.ledene.common.analytics.IdentityTracker
import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.preferences.resetPerLoginPreferences
import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.common.storage.AuthKeeper
import com.telterel.ledene.common.storage.ClusterCache
import com.telterel.ledene.contact_list.banner.BillingBannerComponent
import com.telterel.ledene.database.ClearReposAction
import com.telterel.ledene.database.repo.ContactRepo
import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.database.repo.TagRepo
import com.telterel.ledene.login.fcoauth.RevokeTokenRequest
import com.telterel.ledene.login.integrations.GoogleSsoManager
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.sync.StopSyncAction
import com.telterel.ledene.workspaces.WorkspaceKeeper

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import mu.KLogging

class LogoutAction @Inject constructor(
    private val identityTracker: IdentityTracker,
    private val preferenceProvider: PreferenceProvider,
    private val googleManager: GoogleSsoManager,
    private val accountKeeper: AccountKeeper,
    private val authKeeper: AuthKeeper,
    private val client: FullContactClient,
    private val stopSyncAction: StopSyncAction,
    private val clearReposAction: ClearReposAction,
    private val contactRepo: ContactRepo,
    private val listRepo: ListRepo,
    private val tagRepo: TagRepo,
    private val workspaceKeeper: WorkspaceKeeper,
    private val clusterCache: ClusterCache,
    private val billingBannerComponent: BillingBannerComponent
) : () -> Unit {

    companion object : KLogging()

    /**
     * Order matters here: revokeRefreshTokens reads the tokens from authKeeper before clearAccount
     * clears authKeeper.
     */
    override fun invoke() {
        stopSyncAction()
        billingBannerComponent.clearBillingBannerData()
        revokeRefreshTokens()
        disableSdkIntegrations()
        clearDatabases()
        clearPreferences()
        clearAccount()
    }

    private fun revokeRefreshTokens() {
        // Null tokens are skipped. Each remaining token gets its own revoke request, and a failure
        // is only logged, so logout goes on.
        authKeeper.getAllRefreshTokens()
            .filterNotNull()
            .forEach { refreshToken ->
                client.request(RevokeTokenRequest(refreshToken))
                    .subscribe({
                        logger.debug("Refresh token revoked")
                    }, {
                        logger.error("Failed to revoke token")
                    })
            }
    }

    private fun disableSdkIntegrations() {
        googleManager.disconnectAccount()
    }

    private fun clearDatabases() {
        workspaceKeeper.clear()
        clusterCache.clear()
        // These three clears block until they finish, so the tables are emptied before preferences
        // and account are reset.
        listRepo.clear().blockingGet()
        tagRepo.clear().blockingGet()
        contactRepo.clear().blockingGet()
        // The repo deletion runs on the computation scheduler without being awaited, and a failure
        // is only logged.
        clearReposAction().subscribeOn(Schedulers.computation())
            .subscribe({
                logger.debug("Repos deleted")
            }, {
                logger.error("Failed to delete repos")
            })
    }

    private fun clearPreferences() {
        preferenceProvider.resetPerLoginPreferences()
    }

    private fun clearAccount() {
        identityTracker.logout()
        accountKeeper.clear()
        // blockingAwait keeps invoke from returning until auth state is cleared, and it rethrows
        // if that fails.
        authKeeper.clear().blockingAwait()
    }
}
