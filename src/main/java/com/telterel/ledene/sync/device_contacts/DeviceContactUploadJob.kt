package com.telterel.ledene.sync.device_contacts

import android.app.job.JobParameters
import android.app.job.JobService

import com.telterel.ledene.FCApp
import com.telterel.ledene.common.JobScheduleManager
import com.telterel.ledene.sync.device_contacts.usecase.SyncDeviceContactsAction

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import mu.KLogging

class DeviceContactUploadJob : JobService() {

    /**
     * Injection happens here, before onStartJob reads the lateinit fields.
     */
    override fun onCreate() {
        super.onCreate()
        val component = FCApp.getComponent()
        component.inject(this)
    }

    @Inject
    lateinit var syncDeviceContactsAction: SyncDeviceContactsAction

    @Inject
    lateinit var statusTracker: DeviceContactUploadJobStatusTracker

    @Inject
    lateinit var jobScheduleManager: JobScheduleManager

    private var disposable: Disposable? = null

    override fun onStartJob(parameters: JobParameters?): Boolean {

        statusTracker.jobStarted()

        logger.debug { "Device contact upload started" }

        // A missing bundle or key yields an empty set rather than null.
        val dabsToUpload : Set<String> = parameters?.extras?.getStringArray(KEY_DABS)?.toSet() ?: setOf()

        disposable = syncDeviceContactsAction(dabsToUpload)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                {
                    logger.debug { "Successfully uploaded device contacts" }
                    wrapUpJob(parameters)
                },
                {
                    logger.error(it) { "Device contact upload failed" }
                    wrapUpJob(parameters)
                }
        )

        // True means the work continues asynchronously; both subscribe branches must end in
        // jobFinished.
        return true
    }

    private fun wrapUpJob(parameters: JobParameters?) {
        // Must run before rescheduleAndReset, which clears the stored params. A finished job is
        // rerun with its original extras, so a requested rerun is scheduled anew with the new set.
        val dabs = statusTracker.rescheduleParams.toSet()
        val reschedule = statusTracker.rescheduleAndReset
        jobFinished(parameters, false)
        if (reschedule) jobScheduleManager.scheduleDeviceContactSync(dabs)
    }

    /**
     * Disposes the running upload. A requested reschedule is scheduled anew with the original and the new sets;
     * otherwise the system reruns this job with its original extras. Clears the tracker's flags as a side effect.
     */
    override fun onStopJob(parameters: JobParameters?): Boolean {
        disposable?.dispose()
        val dabs = statusTracker.rescheduleParams.toSet()
        val reschedule = statusTracker.rescheduleAndReset
        if (!reschedule) return true
        val original: Set<String> = parameters?.extras?.getStringArray(KEY_DABS)?.toSet() ?: setOf()
        jobScheduleManager.scheduleDeviceContactSync(original + dabs)
        return false
    }

    companion object : KLogging() {
        const val KEY_DABS = "DabsJob_dabs_to_upload"
    }
}
