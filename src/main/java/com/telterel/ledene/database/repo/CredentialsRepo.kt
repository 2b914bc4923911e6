package com.telterel.ledene.database.repo

import com.telterel.ledene.model.network.FcOAuthCredentials
import com.telterel.ledene.model.network.Scope
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Holds one credentials entry per Scope, and setting a scope overwrites the earlier entry. A scope
 * with nothing stored comes back as an empty Maybe, since an RxJava Maybe cannot emit null.
 */
interface CredentialsRepo : Repo {

    /**
     * Inserts the given credentials into the database for the given scope. Overwrites any existing entry
     * with the same scope.
     *
     * @param scope The scope for which to set the [FcOAuthCredentials].
     * @param credentials The [FcOAuthCredentials] to set.
     */
    fun setCredentialsForScope(scope: Scope, credentials: FcOAuthCredentials) : Completable

    /**
     * Returns the [FcOAuthCredentials] for the given scope, if available.
     *
     * @param scope The scope for which to search.
     *
     * @return [FcOAuthCredentials] for the given scope, if available, null otherwise.
     */
    fun getCredentialsForScope(scope: Scope): Maybe<FcOAuthCredentials>

    /**
     * Removes a scope and credentials entry with the given scope.
     *
     * @param scope The scope for which to remove credentials.
     */
    fun removeCredentialsForScope(scope: Scope):Completable
}
