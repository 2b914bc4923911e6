/*
 * Runs the synchronizer as an Android scheduled job. Dependencies are injected in onCreate, before
 * any start call, and each accepted start runs one sync. When the sync ends or the job is stopped,
 * the reschedule flag is read and cleared, then passed back to the system.
 */
package com.telterel.ledene.sync

import android.app.job.JobParameters
import android.app.job.JobService
import com.telterel.ledene.FCApp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mu.KLogging

class SyncJob : JobService() {

  companion object : KLogging() {
    const val KEY_SYNC_REASON = "SyncJob_reason"
  }

  @Inject lateinit var synchronizer: Synchronizer
  @Inject lateinit var jobRescheduler: SyncJobRescheduler
  private var syncDisposable: Disposable = Disposables.disposed()

  override fun onCreate() {
    super.onCreate()
    FCApp.getComponent().inject(this)
  }

  override fun onStartJob(params: JobParameters?): Boolean {
    // Returning false tells the system there is no pending work, so a start that arrives while a
    // sync runs or waits is dropped.
    if (synchronizer.isSyncingOrWaiting()) return false

    logger.debug("Sync job started: ${params?.extras?.getString(KEY_SYNC_REASON)}")
    syncDisposable = synchronizer.synchronize()
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {
              logger.debug("Sync job finished successfully")
              jobFinished(params, jobRescheduler.getRescheduleAndReset())
            },
            { error ->
              logger.error("Sync failed", error)
              jobFinished(params, jobRescheduler.getRescheduleAndReset())
            })

    // True keeps the job alive until jobFinished is called from either subscriber callback.
    return true
  }

  override fun onStopJob(params: JobParameters?): Boolean {
    logger.debug("Sync job stopped.")
    synchronizer.stop()
    syncDisposable.dispose()
    // The returned flag asks the system to reschedule, and reading it also clears it.
    return jobRescheduler.getRescheduleAndReset()
  }

}
