/*
 * Asks the job scheduler to schedule a sync, passing the caller's reason along.
 */
package com.telterel.ledene.common.usecase.sync

import com.telterel.ledene.common.JobScheduleManager

class ScheduleSyncAction(
        private val jobScheduleManager: JobScheduleManager
) {
    operator fun invoke(reason : String) {
        jobScheduleManager.scheduleSync(reason)
    }
}
