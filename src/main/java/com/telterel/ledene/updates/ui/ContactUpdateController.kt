/*
 * Screen controller that shows a pending update for one contact cluster and lets the user apply or
 * reject it. Apply and reject each subscribe to the matching view model Completable. On success
 * they report analytics, show a toast, pass the cluster id to the activity's OK result and close.
 * On failure they log and toast an error, and the controller stays open.
 */
package com.telterel.ledene.updates.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.analytics.Type
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.util.toast
import com.telterel.ledene.model.contact.FCName
import com.telterel.ledene.updates.model.ContactUpdate
import io.reactivex.disposables.Disposable
import mu.KLogging

class ContactUpdateController(args: Bundle) :
    BaseContactUpdateController<ContactUpdateViewModel>(args) {

    companion object : KLogging() {
        private const val ARG_ORIGIN = "origin"

        const val ARG_CLUSTER_ID = "clusterId"
        const val REQUEST_CODE_CONTACT_UPDATE = 236

        /**
         * Builds the bundle this controller reads: the cluster id, keyed by ARG_CLUSTER_ID as
         * getContactId and getContactIdExtraName expect, and the origin's string form.
         */
        fun makeArgs(clusterId: String, origin: Origin): Bundle = bundleOf(
            ARG_CLUSTER_ID to clusterId,
            ARG_ORIGIN to origin.origin
        )
    }

    final override fun getAcceptText(): Int = R.string.updatesApply
    final override fun getRejectText(): Int = R.string.updatesReject
    final override fun getContactIdExtraName(): String = ARG_CLUSTER_ID
    override fun inject(component: AppComponent) = component.inject(this)

    override fun getContactId() = args.getString(ARG_CLUSTER_ID)

    override fun apply(update: ContactUpdate): Disposable = viewModel
        .apply(update)
        .bindToController(this)
        .bindButtons()
        .subscribe(
            {
                trackApplyEvent()
                activity?.let {
                    // Falls back to the formatter's noName text when the name cannot be formatted,
                    // so the toast still names someone.
                    val name = contactFormatter.format(update.currentContactData.name) ?: contactFormatter.noName
                    it.toast(it.getString(R.string.updatesApplySuccess, name))
                    it.setOkResult(update.clusterId)
                }
                // Runs even when the activity is already gone, while the error branch never
                // closes, so a failed apply can be retried.
                closeSelf()
            },
            {
                // Errors without a localized message fall back to the generic updates_error
                // string.
                logger.error("Failed to apply updates", it)
                activity?.toast(it.localizedMessage ?: stringProvider.getString(R.string.updates_error))
            }
        )


    override fun trackApplyEvent() {
        // A missing origin argument defaults to the Updates origin string, and Origin.Updates is
        // also passed to fromOrigin as its fallback.
        val origin = Origin.fromOrigin(args.getString(ARG_ORIGIN, Origin.Updates.origin), Origin.Updates)
        val updatesAppliedEvent = TrackerEvent(Event.UpdatesApplied, origin, Type.Single)
        busboyTracker.track(updatesAppliedEvent)

        // The same apply is reported twice: to busboyTracker with origin and type, and to
        // appTracker with source, workspace type and a single-action property.
        val applyEvent = TrackerEvent(Event.ApplyUpdate)
            .trackSource()
            .trackWorkspaceType()
            .add(Property.actionSingle())

        applyEvent.track(appTracker)
    }

    override fun trackOpenEvent() {
        val event = TrackerEvent(Event.ContactOpen, Origin.Updates, Type.Private)
        busboyTracker.track(event)
    }

    override fun trackRejection() {
        val applyEvent = TrackerEvent(Event.IgnoreUpdate)
            .trackSource()
            .trackWorkspaceType()
            .add(Property.actionSingle())

        applyEvent.track(appTracker)
    }


    override fun reject(update: ContactUpdate): Disposable = viewModel
        .reject(update)
        .bindToController(this)
        .bindButtons()
        .subscribe(
            {
                activity?.let {
                    it.toast(R.string.updatesRejectSuccess)
                    it.setOkResult(update.clusterId)
                }

                // Unlike apply, rejection is tracked after the toast and result are set.
                trackRejection()
                closeSelf()
            },
            {
                logger.error("Failed to reject updates", it)
                activity?.toast(it.localizedMessage ?: stringProvider.getString(R.string.updates_error))
            }
        )

    /**
     * A formattable name is wrapped in the updatesTo string; otherwise the title is the bare
     * noName text, without that wrapper.
     */
    override fun getTitle(name: FCName?) = contactFormatter.format(name)?.let { getString(R.string.updatesTo, it) }
        ?: contactFormatter.noName
}
