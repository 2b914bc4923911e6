/*
 * Runs the team sync. A NotFound failure makes it clear the local team data instead, and any other
 * failure is logged and treated as success. So only an error from clearing can fail this step.
 */
package com.telterel.ledene.sync.usecases

import com.telterel.ledene.common.util.isFcExceptionWithCode
import com.telterel.ledene.model.FcException
import com.telterel.ledene.teams.TeamsSynchronizer
import io.reactivex.Completable
import mu.KLogging

class SyncTeamAction(private val teamsSynchronizer: TeamsSynchronizer) : () -> Completable {

    override fun invoke(): Completable {
        return teamsSynchronizer.syncTeams()
                .onErrorResumeNext({ error ->
                    if (error.isFcExceptionWithCode(FcException.Code.NotFound)) {
                        logger.error("Team(s) not found. Cleaning local storage.")
                        // The Completable from clear replaces the failed sync, so its result
                        // becomes the result of this step.
                        teamsSynchronizer.clear()
                    } else {
                        logger.error("Failed to sync teams. Continuing anyway...", error)
                        Completable.complete()
                    }
                })
    }

    companion object : KLogging()
}
