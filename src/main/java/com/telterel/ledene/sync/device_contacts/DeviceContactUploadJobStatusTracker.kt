/*
 * Keeps three stored preference values for the contact upload job: a running flag, a reschedule
 * flag and the set of strings to reschedule with. jobStarted sets the running flag, and reschedule
 * records a request only while that flag is set. rescheduleAndReset returns the reschedule flag
 * and clears all three values, so rescheduleParams has to be read before it.
 */
package com.telterel.ledene.sync.device_contacts

import com.telterel.ledene.common.preferences.PreferencePersistence
import com.telterel.ledene.common.preferences.booleanPreference
import com.telterel.ledene.common.preferences.stringSetPreference
import com.telterel.ledene.preferences.PreferenceProvider

/**
 * This is a tracker for the DeviceContactUploadJob JobService. It notes whether or not that job
 * is running and whether and how to reschedule itself when stopped by Android.
 */
class DeviceContactUploadJobStatusTracker constructor(
        private val preferences: PreferenceProvider) {

    companion object {
        const val FLAG_DAB_JOB_RUNNING = "currentlyRunningDJob"
        const val FLAG_DAB_JOB_RESCHEDULE = "rescheduleDabJob"
        const val PARAMS_DAB_JOB_RESCHEDULE = "rescheduleWithDabs"
    }

    private var PreferenceProvider.dabJobRunning: Boolean by booleanPreference(FLAG_DAB_JOB_RUNNING, false, PreferencePersistence.PerLogin)
    private var PreferenceProvider.rescheduleDabJob: Boolean by booleanPreference(FLAG_DAB_JOB_RESCHEDULE, false, PreferencePersistence.PerLogin)
    private var PreferenceProvider.rescheduleParams: Set<String> by stringSetPreference(PARAMS_DAB_JOB_RESCHEDULE, emptySet(), PreferencePersistence.PerLogin)

    val isRunning: Boolean get() = preferences.dabJobRunning

    /**
     * A call made while the job is not marked running is dropped. A later call replaces the stored
     * set instead of adding to it, so reschedule of {"a"} then {"b"} leaves only {"b"}.
     */
    fun reschedule(params: Set<String>) {
        if (preferences.dabJobRunning) {
            preferences.rescheduleDabJob = true
            preferences.rescheduleParams = params
        }
    }
    val rescheduleParams: Array<String> get() = preferences.rescheduleParams.toTypedArray()

    fun jobStarted() {
        preferences.dabJobRunning = true
    }

    // Caches the value, then resets flags
    val rescheduleAndReset: Boolean
        get() = preferences.rescheduleDabJob.apply {
            // apply returns the flag as it was read before resetFlags runs, so a pending request
            // is reported once and later reads give false.
            resetFlags()
        }

    private fun resetFlags() {
        preferences.dabJobRunning = false
        preferences.rescheduleDabJob = false
        preferences.rescheduleParams = emptySet()
    }
}
