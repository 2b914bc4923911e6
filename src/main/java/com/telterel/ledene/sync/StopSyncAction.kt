/*
 * Stops syncing by cancelling the next scheduled sync first, then stopping the running one.
 */
package com.telterel.ledene.sync

import com.telterel.ledene.common.JobScheduleManager

class StopSyncAction(
    private val jobScheduleManager: JobScheduleManager
) {

  operator fun invoke(): Unit =
      with(jobScheduleManager) {
        cancelUpcomingSync()
        stopSync()
      }

}
