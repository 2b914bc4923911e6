package com.telterel.ledene.sync

import com.telterel.ledene.common.preferences.PreferencePersistence
import com.telterel.ledene.common.preferences.booleanPreference
import com.telterel.ledene.preferences.PreferenceProvider

/**
 * Handles whether or not a sync job should be rescheduled after it finishes.
 */
class SyncJobRescheduler(private val preferences: PreferenceProvider) {
  companion object {
    /**
     * The preference key for the flag; changing it drops any stored value.
     */
    const val FLAG_SYNC_JOB_RESCHEDULE = "rescheduleSyncJob"
  }

  private var PreferenceProvider.rescheduleJob: Boolean by booleanPreference(
      FLAG_SYNC_JOB_RESCHEDULE,
      false,
      PreferencePersistence.PerLaunch)

  /** Sets the reschedule flag. */
  fun reschedule() {
    preferences.rescheduleJob = true
  }

  /** Removes a reschedule flag. */
  fun removeReschedule() {
    preferences.rescheduleJob = false
  }

  /**
   * Returns the flag, then clears it, so a reschedule request is consumed by exactly one caller.
   */
  fun getRescheduleAndReset(): Boolean = preferences.rescheduleJob.also { resetFlags() }

  /** Resets the reschedule flag. */
  private fun resetFlags() {
    preferences.rescheduleJob = false
  }
}
