/*
 * Shows the quick-action dialog for a flock and handles its tag, add-or-update-to-personal and
 * remove-from-team actions. The ref travels in the arguments bundle under EXTRA_FLOCK_REF, which
 * the secondary constructor fills from a ShowFlockActionDialogEvent together with the dialog
 * origin. viewModel and updateNewContactCountAction are injected through inject(component).
 * createActions turns the dialog data into the QuickAction list, wiring in the click handlers
 * built below. The tag handler returns true and the add and remove handlers return false.
 */
package com.telterel.ledene.contact_list.action_dialog.flock

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.telterel.ledene.R
import com.telterel.ledene.analytics.Action
import com.telterel.ledene.analytics.ContactCreationOrigin
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.analytics.usecase.UpdateNewContactCountAction
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.model.FlockRef
import com.telterel.ledene.common.storage.notifications.ContactsInListChangedEvent
import com.telterel.ledene.common.system.toExtraKey
import com.telterel.ledene.contact_list.action_dialog.ContactActionDialogController
import com.telterel.ledene.contact_list.action_dialog.ContactActionDialogData
import com.telterel.ledene.contact_list.action_dialog.QuickAction
import com.telterel.ledene.contact_list.action_dialog.Ref
import com.telterel.ledene.contact_list.events.ShowFlockActionDialogEvent

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class FlockActionDialogController(args: Bundle? = null) :
    ContactActionDialogController<FlockActionDialogViewModel, Ref.Flock>(args) {

    companion object {
        val EXTRA_FLOCK_REF = "contact_ref".toExtraKey()
    }

    /**
     * The ref and the origin string are both packed into the bundle, so the controller can be
     * rebuilt from its args alone.
     */
    constructor(openEvent: ShowFlockActionDialogEvent) : this(
        bundleOf(
            EXTRA_FLOCK_REF to openEvent.ref,
            ContactActionDialogController.EXTRA_DIALOG_ORIGIN to openEvent.origin.origin
        )
    )

    @Inject
    override lateinit var viewModel: FlockActionDialogViewModel

    @Inject
    lateinit var updateNewContactCountAction: UpdateNewContactCountAction

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override fun getRefFromArgs(): Ref.Flock {
        // The !! throws if the bundle has no FlockRef under this key, so the controller must be
        // created with that key set.
        val ref = args.getParcelable<FlockRef>(EXTRA_FLOCK_REF)!!
        return Ref.Flock(ref)
    }

    override fun createActions(contactActionDialogData: ContactActionDialogData): List<QuickAction> {
        // The cast throws ClassCastException for any other dialog data type. The same
        // add-or-update handler fills two consecutive parameters.
        return getContactActionsQuery.invoke(
            contactActionDialogData as ContactActionDialogData.Flock,
            contactActionDialogData.onCallClicked,
            contactActionDialogData.onSendSmsClicked,
            contactActionDialogData.onSendEmailClicked,
            getOnTagClicked(),
            onShareClicked,
            getOnAddOrUpdateMyContactClicked(contactActionDialogData),
            getOnAddOrUpdateMyContactClicked(contactActionDialogData),
            getOnRemoveFromTeamClicked(contactActionDialogData)
        )
    }

    /**
     * Nothing starts when the controller has no activity, but the handler still returns true.
     */
    private fun getOnTagClicked(): (View) -> Boolean = {
        activity?.let { activity ->
            controllerIntents.startTeamTagAssignerIntent(activity, ref.flockRef)
        }
        true
    }

    /**
     * isInUnified is read from the flock captured when the handler was built, and it decides the
     * success branch. The save runs on the io scheduler.
     */
    private fun getOnAddOrUpdateMyContactClicked(flock: ContactActionDialogData.Flock): (View) -> Boolean = {
        viewModel.addToPersonalContacts(ref)
            .subscribeOn(Schedulers.io())
            .bindToController(this)
            .doOnTerminate {
                // Because this is doOnTerminate, the dialog closes after both success and failure.
                closeSelf()
            }.subscribe(
                {
                    if (flock.isInUnified) {
                        showMessage(R.string.contact_action_update_success)
                    } else {
                        showMessage(R.string.contact_action_add_to_personal_success)
                        // The new-contact count goes up by 1 and ContactCreates is tracked only
                        // when the contact was added, not when it was updated.
                        updateNewContactCountAction.invoke(1)
                        TrackerEvent(Event.ContactCreates)
                            .trackWorkspaceType()
                            .add(Property.contactCreationOrigin(ContactCreationOrigin.OtherWorkspace))
                            .track(appTracker)
                    }
                },
                {
                    // One failure message covers both the add and the update case.
                    showMessage(R.string.contact_action_update_fail)
                }
            )
        false
    }

    private fun getOnRemoveFromTeamClicked(flock: ContactActionDialogData.Flock): (View) -> Boolean = {
        val message = if (flock.name.isEmpty()) {
            it.context.getString(R.string.contact_action_remove_from_team_confirmation_anonymous)
        } else {
            it.context.getString(R.string.contact_action_remove_from_team_confirmation, flock.name)
        }
        showDialog(message) {
            // The delete starts inside the showDialog callback and, unlike the add action, sets no
            // io scheduler here.
            viewModel.deleteContact(ref)
                .bindToController(this)
                .subscribe({
                    trackEvent(Event.ContactActionTaken, Action.Delete)
                    // forceRefresh is true so that lists showing this contact reload after the
                    // removal.
                    eventBus.post(ContactsInListChangedEvent(forceRefresh = true))
                    showMessage(R.string.contact_action_remove_success)
                    // The dialog closes only on success; on failure the error is logged and the
                    // dialog stays open.
                    closeSelf()
                }, {
                    logger.error("Unable to remove flock from workspace", it)
                    showMessage(R.string.contact_action_remove_fail)
                })
        }
        false
    }
}
