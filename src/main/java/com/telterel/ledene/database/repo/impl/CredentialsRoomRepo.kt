/*
 * Stores and reads OAuth credentials keyed by scope, converting between CredentialsEntity and
 * FcOAuthCredentials, with each returned stream doing its DAO work on the io scheduler once
 * subscribed.
 */
package com.telterel.ledene.database.repo.impl

import com.telterel.ledene.database.dao.CredentialsDao
import com.telterel.ledene.database.entity.CredentialsEntity
import com.telterel.ledene.database.repo.CredentialsRepo
import com.telterel.ledene.model.network.FcOAuthCredentials
import com.telterel.ledene.model.network.Scope
import io.reactivex.Completable
import io.reactivex.Maybe

class CredentialsRoomRepo(dao: CredentialsDao) : RoomRepo<CredentialsDao>(dao), CredentialsRepo {
    override fun getCredentialsForScope(scope: Scope): Maybe<FcOAuthCredentials> =
        dao.getCredentialsForScope(scope.value).map { it.toCredentials() }.background()

    override fun setCredentialsForScope(scope: Scope, credentials: FcOAuthCredentials) =
        dao.saveCredentials(CredentialsEntity(scope, credentials)).background()

    override fun removeCredentialsForScope(scope: Scope): Completable =
        dao.getCredentialsForScope(scope.value).flatMapCompletable { dao.removeCredentials(it) }.background()
}
