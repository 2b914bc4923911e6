/*
 * Delegates workspace synchronization to WorkspaceKeeper and returns its Completable unchanged.
 */
package com.telterel.ledene.sync.usecases

import com.telterel.ledene.workspaces.WorkspaceKeeper

import io.reactivex.Completable

class SyncWorkspacesAction(
    private val workspaceKeeper: WorkspaceKeeper
) : () -> Completable {

    override fun invoke(): Completable = workspaceKeeper.synchronize()
}
