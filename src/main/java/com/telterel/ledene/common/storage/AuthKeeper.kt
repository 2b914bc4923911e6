/*
 * Holds OAuth credentials per Scope in an in-memory map in front of CredentialsRepo, and keeps a
 * per-login IsLoggedIn preference in step with the Default scope. getCredentials fills the map on
 * a repository hit. saveCredentials updates the map and the preference before handing back the
 * repository write. removeCredentials and clear change the map only once the repository completes.
 */
package com.telterel.ledene.common.storage

import com.telterel.ledene.common.preferences.PreferencePersistence
import com.telterel.ledene.common.preferences.booleanPreference
import com.telterel.ledene.database.repo.CredentialsRepo
import com.telterel.ledene.model.network.FcOAuthCredentials
import com.telterel.ledene.model.network.Scope
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.utils.toMaybe
import io.reactivex.Completable
import io.reactivex.Maybe

class AuthKeeper(private val credentialsRepo: CredentialsRepo,
                 private val preferences: PreferenceProvider) {

    private val cachedCredentials: MutableMap<Scope, FcOAuthCredentials> = mutableMapOf()

    private var PreferenceProvider.isLoggedIn: Boolean by booleanPreference("IsLoggedIn", false, PreferencePersistence.PerLogin)

    fun isLoggedIn(): Boolean {
        return preferences.isLoggedIn
    }

    /**
     * Only cached scopes are listed, so credentials still only in the repository are missing, and
     * entries without a refresh token appear as null.
     */
    fun getAllRefreshTokens(): List<String?> {
        return cachedCredentials.values.map { it.refreshToken }
    }

    /**
     * The memory cache is checked first, at subscription, so a chain built before a new login reads
     * its credentials. The repository is queried lazily, only on a miss, and its result is cached.
     */
    fun getCredentials(scope: Scope): Maybe<FcOAuthCredentials> = Maybe.defer { cachedCredentials[scope].toMaybe() }
            .switchIfEmpty(Maybe.defer { credentialsRepo.getCredentialsForScope(scope) })
            .doOnSuccess { cachedCredentials[scope] = it }

    fun saveCredentials(scope: Scope, newCreds: FcOAuthCredentials): Completable {
        // Without a new refresh token, only the access token part of the stored credentials is replaced
        return (if (newCreds.refreshToken == null) {
            // Example: stored credentials with refresh token R, new ones with access token A2 and
            // no refresh token, saved result keeps R with A2 and its expiration; with nothing
            // stored, newCreds is saved as is.
            getCredentials(scope).map { currentCreds ->
                currentCreds.copy(accessToken = newCreds.accessToken,
                        accessTokenExpiration = newCreds.accessTokenExpiration)
            }.defaultIfEmpty(newCreds)
        } else {
            newCreds.toMaybe()
        }).flatMapCompletable { mergedCredentials ->
            cachedCredentials[scope] = mergedCredentials
            if (scope == Scope.Default) {
                // Only the Default scope decides login state, and an empty access token counts as
                // logged out.
                preferences.isLoggedIn = mergedCredentials.accessToken.isNotEmpty()
            }
            credentialsRepo.setCredentialsForScope(scope, mergedCredentials)
        }
    }

    fun removeCredentials(scope: Scope): Completable {
        return credentialsRepo.removeCredentialsForScope(scope)
                .doOnComplete {
                    // On a repository failure the cached entry stays.
                    cachedCredentials.remove(scope)
                }
    }

    fun clear(): Completable {
        return credentialsRepo.clear().doOnComplete {
            cachedCredentials.clear()
            preferences.isLoggedIn = false
        }
    }

}
