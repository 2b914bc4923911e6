/*
 * Stores a color string per workspace id as WorkspaceColor rows and returns RxJava types wrapped
 * by background(). Both setColorForWorkspace overloads end in the same dao.insert call.
 */
package com.telterel.ledene.database.repo.impl

import com.telterel.ledene.database.dao.WorkspaceColorDao
import com.telterel.ledene.database.entity.WorkspaceColor
import com.telterel.ledene.database.repo.WorkspaceColorRepo

import io.reactivex.Completable
import io.reactivex.Single

class WorkspaceColorRoomRepo(dao: WorkspaceColorDao) :
        RoomRepo<WorkspaceColorDao>(dao), WorkspaceColorRepo {

    override fun getWorkspaceColors(): Single<List<WorkspaceColor>> {
        return dao.getWorkspaceColors().background()
    }

    override fun getColorForWorkspace(workspaceId: String): Single<WorkspaceColor> {
        return dao.getWorkspaceColor(workspaceId).background()
    }

    override fun setColorForWorkspace(workspaceId: String, color: String): Completable {
        // Builds the entity from the id and color and delegates to the entity overload, so both
        // paths insert the same way.
        return setColorForWorkspace(WorkspaceColor(workspaceId, color))
    }

    override fun setColorForWorkspace(workspaceColor: WorkspaceColor): Completable {
        return dao.insert(workspaceColor).background()
    }

    /**
     * Removal takes the whole WorkspaceColor entity rather than the workspace id.
     */
    override fun removeWorkspaceColor(workspaceColor: WorkspaceColor): Completable {
        return dao.removeWorkspaceColor(workspaceColor).background()
    }
}
