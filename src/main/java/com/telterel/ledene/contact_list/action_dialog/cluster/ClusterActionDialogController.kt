/*
 * Drives the action dialog for one cluster, whose id travels in the argument Bundle and is read
 * back as a Ref.Cluster. createActions casts the dialog data to its Cluster form and hands its
 * call, SMS and email handlers, plus this controller's tag, share and delete handlers, to
 * getContactActionsQuery. Tagging takes two steps: the tag handler loads the raw contact to open
 * the tag picker, and the picked tags come back later as a TagsPickedEvent on the main thread.
 * Deleting asks for confirmation first and then runs on the io scheduler.
 */
package com.telterel.ledene.contact_list.action_dialog.cluster

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Action
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.storage.notifications.ContactsInListChangedEvent
import com.telterel.ledene.common.system.toExtraKey
import com.telterel.ledene.contact_list.action_dialog.ContactActionDialogController
import com.telterel.ledene.contact_list.action_dialog.ContactActionDialogData
import com.telterel.ledene.contact_list.action_dialog.Ref
import com.telterel.ledene.contact_list.events.ShowClusterActionDialogEvent
import com.telterel.ledene.tags_list.event.TagsPickedEvent
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClusterActionDialogController(args: Bundle? = null) :
    ContactActionDialogController<ClusterActionDialogViewModel, Ref.Cluster>(args) {
    override lateinit var viewModel: ClusterActionDialogViewModel

    /**
     * Builds the argument Bundle from the event, so getRefFromArgs later finds the cluster id
     * under EXTRA_CLUSTER_ID.
     */
    constructor(openEvent: ShowClusterActionDialogEvent) : this(
        bundleOf(
            EXTRA_CLUSTER_ID to openEvent.clusterId,
            ContactActionDialogController.EXTRA_DIALOG_ORIGIN to openEvent.origin.origin,
        )
    )

    override fun inject(component: AppComponent) = component.inject(this)

    /**
     * The !! throws NullPointerException when the key is absent, so every way of building this
     * controller must supply the cluster id.
     */
    override fun getRefFromArgs() = Ref.Cluster(args.getString(EXTRA_CLUSTER_ID)!!)

    /**
     * The cast throws ClassCastException if ContactActionDialogData of any other kind arrives.
     */
    override fun createActions(contactActionDialogData: ContactActionDialogData) =
        contactActionDialogData.let { it as ContactActionDialogData.Cluster }.let { cluster ->
            getContactActionsQuery(
                cluster,
                cluster.onCallClicked,
                cluster.onSendSmsClicked,
                cluster.onSendEmailClicked,
                getOnTagClicked(),
                onShareClicked,
                getOnDeleteClicked(cluster)
            )
        }

    /**
     * Saves the picked tag ids for this cluster. doOnTerminate runs on both success and error, so
     * the dialog closes either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTagsPicked(event: TagsPickedEvent) =
        viewModel.setTags(event.tagIds, ref).bindToController(this).doOnTerminate { closeSelf() }.subscribe(
            {},
            { showMessage(R.string.contact_action_tag_save_error) },
        )

    /**
     * If the activity is gone by the time the contact arrives, the tag picker is simply not
     * started.
     */
    private fun getOnTagClicked(): (View) -> Boolean = { _ ->
        viewModel.getRawContact(ref).bindToController(this).subscribe(
            { controllerIntents.startTagPicker(activity ?: return@subscribe, it.tags) },
            { showMessage(R.string.contact_action_tag_error) },
        )
        false
    }

    private fun getOnDeleteClicked(cluster: ContactActionDialogData.Cluster): (View) -> Boolean = {
        showDialog(
            title = when (cluster.name.isEmpty()) {
                // An empty name gets the anonymous confirmation text instead of having the name
                // formatted into the message.
                true -> it.context.getString(R.string.contact_action_delete_confirmation_anonymous)
                false -> it.context.getString(R.string.contact_action_delete_confirmation, cluster.name)
            },
            onYesClicked = {
                trackEvent(Event.ContactActionTaken, Action.Delete)
                viewModel.deleteContact(ref)
                    .subscribeOn(Schedulers.io())
                    .bindToController(this)
                    .subscribe(
                        {
                            // Tells subscribers that the list contents changed before the success
                            // message is shown and the dialog closes.
                            eventBus.post(ContactsInListChangedEvent())
                            showMessage(R.string.contact_action_delete_success)
                            closeSelf()
                        },
                        {
                            // On failure the dialog stays open so the user can see the error
                            // message.
                            logger.error("Unable to delete cluster", it)
                            showMessage(R.string.contact_action_delete_fail)
                        },
                    )
            },
        )
        false
    }

    companion object {
        /**
         * Both the event constructor and getRefFromArgs use this key for the cluster id.
         */
        val EXTRA_CLUSTER_ID = "contact_ref".toExtraKey()
    }
}
