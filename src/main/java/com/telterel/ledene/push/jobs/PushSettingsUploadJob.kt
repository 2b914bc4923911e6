/*
 * Runs the push-settings upload as a scheduled platform job. onCreate injects the upload action,
 * onStartJob subscribes to it on the io scheduler and reports the outcome on the main thread, and
 * onStopJob cancels it. Success finishes the job without a retry, while an error finishes it and
 * asks the scheduler to reschedule.
 */
package com.telterel.ledene.push.jobs

import android.app.job.JobParameters
import android.app.job.JobService

import com.telterel.ledene.FCApp
import com.telterel.ledene.push.usecases.UploadPushSettingsAction

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import mu.KLogging

class PushSettingsUploadJob : JobService() {

    companion object : KLogging()

    private var disposable: Disposable? = null

    /**
     * Set by the injection in onCreate, which must run before onStartJob calls it.
     */
    lateinit var uploadAction: UploadPushSettingsAction

    override fun onCreate() {
        super.onCreate()
        FCApp.getComponent().inject(this)
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        logger.debug { "Started push setting sync service" }

        disposable = uploadAction()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            logger.debug { "Finished push setting sync service" }
                            jobFinished(params, false)
                        },
                        {
                            logger.debug { "Push setting sync failed, rescheduling" }
                            jobFinished(params, true)
                        }
                )

        // Returning true keeps the job open until one of the callbacks calls jobFinished.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        logger.debug { "Stopped setting sync service" }

        // Reschedule only if the upload was still in progress
        val running = disposable?.isDisposed == false
        disposable?.dispose()
        return running
    }

}
