/*
 * Runs consent synchronization as an Android JobService. onCreate injects the ConsentKeeper, and
 * onStartJob subscribes to its synchronize stream on the computation scheduler and reports the
 * result through jobFinished. onStopJob cancels that same subscription, so the disposable field
 * ties the two callbacks together.
 */
package com.telterel.ledene.common.account

import android.app.job.JobParameters
import android.app.job.JobService

import com.telterel.ledene.FCApp

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import io.reactivex.schedulers.Schedulers

import mu.KLogging

class ConsentSyncJob : JobService() {

	protected lateinit var consentKeeper: ConsentKeeper

	/**
	 * Starts already disposed, so a stop before any start reports nothing to reschedule.
	 */
	private var disposable: Disposable = Disposables.disposed()

	override fun onCreate() {
		super.onCreate()
		FCApp.getComponent().inject(this)
	}

	override fun onStartJob(params: JobParameters?): Boolean {
		disposable = consentKeeper.synchronize()
			.subscribeOn(Schedulers.computation())
			.doOnSubscribe { logger.info("Consent sync started") }
			.subscribe(
			{
				logger.info("Consent sync finished")
				jobFinished(params, false)
			},
			{
				logger.error("Consent sync failed", it)
				// Passing true asks the scheduler to retry the job after a failure.
				jobFinished(params, true)
			}
			)
		// True tells the system the work continues asynchronously until jobFinished is called.
		return true
	}

	override fun onStopJob(params: JobParameters?): Boolean {
		val wasStopped = disposable.isDisposed
		disposable.dispose()
		// Requests a reschedule only when the subscription was not yet disposed at stop time.
		return !wasStopped
	}

	companion object : KLogging()

}
