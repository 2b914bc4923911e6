/*
 * Asks the server whether a personal workspace exists and writes a flag derived from the answer
 * into preferences. The step completes once the write is done.
 */
package com.telterel.ledene.sync.usecases

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.preferences.hasPersonalWorkspace
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.workspaces.requests.HasPersonalWorkspaceRequest
import io.reactivex.Completable
import io.reactivex.Single

class SyncPersonalWorkspaceStateAction(private val preferenceProvider: PreferenceProvider,
                                       private val client: FullContactClient) : () -> Completable {
    override fun invoke(): Completable {
        return client.request(HasPersonalWorkspaceRequest())
                .singleOrError()
                .onErrorResumeNext { Single.just(false) }
                .doOnSuccess { preferenceProvider.hasPersonalWorkspace = it.not() }
                .ignoreElement()
    }
}
