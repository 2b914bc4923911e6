/*
 * Schedules the app's background jobs through the platform JobScheduler, each under its own fixed
 * job ID. Every job goes through newJobBuilder, so all of them need some network, are persisted,
 * retry with exponential backoff and get a deadline of one hour unless a caller passes another.
 * Before scheduling, most methods check whether that kind of work is already running, using a
 * tracker, the Synchronizer, CardQueue or ConsentKeeper. If it is, they hand off to a rescheduler
 * or just log, because JobScheduler replaces any job that shares the same ID. A fresh sync also
 * queues a card sync.
 */
package com.telterel.ledene.common

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context

import androidx.core.os.persistableBundleOf

import com.telterel.ledene.card_reader.sync.CardQueue
import com.telterel.ledene.card_reader.sync.CardSyncJob
import com.telterel.ledene.common.account.ConsentKeeper
import com.telterel.ledene.common.account.ConsentSyncJob
import com.telterel.ledene.push.jobs.PushSettingsUploadJob
import com.telterel.ledene.sync.SyncJob
import com.telterel.ledene.sync.SyncJobRescheduler
import com.telterel.ledene.sync.Synchronizer
import com.telterel.ledene.sync.device_contacts.DeviceContactUploadJob
import com.telterel.ledene.sync.device_contacts.DeviceContactUploadJobStatusTracker

import mu.KLogging

/**
 * Handles scheduling of various contact-related jobs process. Most scheduling here is done in a persisted manner such
 * that the process will continue independent of the app being open
 *
 * In general a definitive new job will only be scheduled if another job of the same type isn't already running. Instead,
 * a reschedule of the existing job should occur.
 */
class JobScheduleManager(
    private val context: Context,
    private val scheduler: JobScheduler,
    private val syncJobRescheduler: SyncJobRescheduler,
    private val deviceContactUploadJobStatusTracker: DeviceContactUploadJobStatusTracker,
) {

    fun scheduleDeviceContactSync(enabledDabs: Set<String>) {
        // An empty set returns at once, so there is no upload and no reschedule.
        if (enabledDabs.isEmpty()) return

        // While an upload runs, the new set goes to the tracker, since scheduling under the same
        // ID would replace the running job.
        if (deviceContactUploadJobStatusTracker.isRunning) {
            deviceContactUploadJobStatusTracker.reschedule(enabledDabs)
        } else {
            // The set is passed as an array because a PersistableBundle can hold String arrays but
            // not sets.
            newJobBuilder(DeviceContactUploadJob::class.java, DAB_UPLOAD_JOB_ID)
                .extras("DabsJob_dabs_to_upload" to enabledDabs.toTypedArray())
                .buildAndSchedule()
        }
    }

    fun scheduleSync(reason: String) {
        if (Synchronizer.isSyncingOrWaiting) {
            syncJobRescheduler.reschedule()
        } else {
            // This uses a one-minute deadline rather than the hourly default, so the sync is
            // forced to run soon.
            newJobBuilder(SyncJob::class.java, SYNC_JOB_ID, MINUTE_MILLIS)
                .extras("SyncJob_reason" to reason)
                .buildAndSchedule()
            // A card sync follows only a freshly scheduled sync, not a reschedule.
            scheduleCardSync()
        }
    }

    fun cancelUpcomingSync() {
        if (!Synchronizer.isSyncingOrWaiting) {
            // Only stop it if it doesn't seem to be running. However, we'll still want to remove the reschedule
            // even if it is running.
            scheduler.cancel(SYNC_JOB_ID)
        }
        syncJobRescheduler.removeReschedule()
    }

    /**
     * This cancels whether or not a sync is running, unlike cancelUpcomingSync.
     */
    fun stopSync() {
        scheduler.cancel(SYNC_JOB_ID)
    }

    fun scheduleCardSync() {
        if (CardQueue.isRunning) {
            logger.debug("Card sync not scheduled, already running.")
        } else {
            newJobBuilder(CardSyncJob::class.java, CARD_SYNC_JOB_ID)
                .buildAndSchedule()
        }
    }

    fun syncPushNotificationSettings() {
        newJobBuilder(PushSettingsUploadJob::class.java, PUSH_SETTINGS_JOB_ID, MINUTE_MILLIS)
            .buildAndSchedule()
    }

    /**
     * When delayed is true, the job cannot start for at least five seconds, and the one-hour
     * deadline still applies.
     */
    fun scheduleConsentSync(delayed: Boolean = false) {
        if (ConsentKeeper.isSyncing()) {
            logger.debug("Consent sync not scheduled, already running.")
        } else {
            newJobBuilder(ConsentSyncJob::class.java, CONSENT_SYNC_JOB_ID)
                .apply {
                    if (delayed)
                        setMinimumLatency(DELAY)
                }
                .buildAndSchedule()
        }
    }

    /**
     * The override deadline makes the job run after deadlineMillis even if no network is present.
     * The backoff starts at 30 s and doubles on each retry: 30 s, 60 s, 120 s.
     */
    private fun newJobBuilder(klass: Class<*>, id: Int, deadlineMillis: Long = HOUR_DELAY_MILLIS): JobInfo.Builder = JobInfo.Builder(id, ComponentName(context, klass))
        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        .setOverrideDeadline(deadlineMillis)
        .setPersisted(true)
        .setBackoffCriteria(30_000, JobInfo.BACKOFF_POLICY_EXPONENTIAL)

    /**
     * persistableBundleOf throws IllegalArgumentException for any value type a PersistableBundle
     * cannot hold.
     */
    private fun JobInfo.Builder.extras(vararg params: Pair<String, Any>): JobInfo.Builder = this.setExtras(
        persistableBundleOf(*params)
    )

    /**
     * This returns JobScheduler's result code, which every caller here ignores.
     */
    private fun JobInfo.Builder.buildAndSchedule(): Int = this.build().let { scheduler.schedule(it) }

    companion object : KLogging() {
        /**
         * The IDs must stay distinct, since a repeated ID would make jobs replace each other.
         */
        private const val SYNC_JOB_ID = 11500
        private const val MINUTE_MILLIS = 60_000L
        private const val HOUR_DELAY_MILLIS = 60_000L * 60
        private const val DAB_UPLOAD_JOB_ID = 14500
        private const val CARD_SYNC_JOB_ID = 13500
        private const val PUSH_SETTINGS_JOB_ID = 16500
        private const val CONSENT_SYNC_JOB_ID = 15500
        private const val DELAY = 5_000L
    }
}
