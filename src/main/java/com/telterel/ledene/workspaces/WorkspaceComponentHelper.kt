/*
 * Exposes the current workspace stream from WorkspaceKeeper and the text-color lookup to views,
 * and holds an optional WorkspaceComponent that is released when the view is destroyed.
 */
package com.telterel.ledene.workspaces

import com.telterel.ledene.common.view.actionbar.components.WorkspaceComponent
import com.telterel.ledene.model.workspace.Workspace
import com.telterel.ledene.workspaces.usecases.GetWorkspaceTextColorQuery

import io.reactivex.Observable

/**
 * Helper class that is used to expose workspace related data to the UX-views.
 */
class WorkspaceComponentHelper(
    private val workspaceKeeper: WorkspaceKeeper,
    private val getWorkspaceTextColorQuery: GetWorkspaceTextColorQuery
) {

    var component: WorkspaceComponent? = null

    val currentWorkspace: Observable<Workspace>
        get() = workspaceKeeper.workspace

    /**
     * Releases the component but leaves the field set, so a caller must assign a new component
     * before reuse.
     */
    fun notifyViewDestroyed() = component?.release()

    fun getWorkspaceTextColor(color: Int) = getWorkspaceTextColorQuery(color)
}
