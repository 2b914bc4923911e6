package com.telterel.ledene.database.repo

import com.telterel.ledene.database.entity.WorkspaceColor
import io.reactivex.Completable
import io.reactivex.Single

/**
 * This declares its own clear() instead of extending Repo, so it is not a Repo. Colors are keyed
 * by workspaceId. They can be set either from a WorkspaceColor object or from the workspace id and
 * color strings.
 */
interface WorkspaceColorRepo {

    /**
     * Clears the repo
     */
    fun clear(): Completable

    /**
     * Sets the workspace color for the given workspaceId
     *
     * @param workspaceColor The [WorkspaceColor] object to save.
     *
     */
    fun setColorForWorkspace(workspaceColor: WorkspaceColor): Completable

    /**
     * Sets the workspace color for the given workspaceId
     *
     * @param color The color to set
     * @param workspaceId The workspace ID to set the color for
     */
    fun setColorForWorkspace(workspaceId: String, color: String): Completable

    /**
     * Retrieves the workspace color for the given workspaceId, if it exists
     *
     * @param workspaceId The workspace ID to search for
     * @return The workspace color associated with the given workspaceId, if it eists, otherwise null
     */
    fun getColorForWorkspace(workspaceId: String): Single<WorkspaceColor>

    /**
     * Remove the workspace color
     *
     * @param workspaceColor The [WorkspaceColor] object to delete.
     *
     */
    fun removeWorkspaceColor(workspaceColor: WorkspaceColor): Completable

    /**
     * Returns a list of color for all the workspaces
     *
     */
    fun getWorkspaceColors(): Single<List<WorkspaceColor>>
}
