/*
 * Runs one CardQueue upload pass per job, doing the work on the IO scheduler and handling the
 * result on the main thread. There the job is finished, and after success a general sync is
 * scheduled. Dependencies are injected in onCreate, before any job callback uses them.
 */
package com.telterel.ledene.card_reader.sync

import android.app.job.JobParameters
import android.app.job.JobService

import com.telterel.ledene.FCApp
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import mu.KLogging

class CardSyncJob : JobService() {

    @Inject lateinit var cardQueue: CardQueue
    @Inject lateinit var scheduleSync: ScheduleSyncAction

    private var disposable: Disposable? = null

    override fun onCreate() {
        super.onCreate()
        FCApp.getComponent().inject(this)
    }

    /**
     * Returning true marks the work as still running, so jobFinished is called from the
     * subscriber: success finishes without reschedule, while an error asks the system to
     * reschedule.
     */
    override fun onStartJob(params: JobParameters?): Boolean {
        logger.debug("Started card sync service")
        disposable =
            cardQueue
                .uploadAllCards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    logger.debug("Finished card sync service")
                    jobFinished(params, false)

                    scheduleSync("Card scans synced")
                }, {
                    logger.error("Card sync failed", it)
                    jobFinished(params, true)
                })
        return true
    }

    /**
     * Asks for a reschedule only when a pass is still active, then disposes it so the upload chain
     * stops.
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        logger.debug("Force stopped card sync service")
        return (disposable?.isDisposed?.not() ?: false)
            .also { disposable?.dispose() }
    }

    companion object : KLogging()
}
