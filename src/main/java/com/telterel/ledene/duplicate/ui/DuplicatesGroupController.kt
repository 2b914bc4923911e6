/*
 * Shows one group of suspected duplicate contacts and lets the user merge them or reject the
 * match. Cluster ids arrive in the argument bundle, and the view model looks them up on an io
 * thread. The result builds the checkbox component and the list adapter. The merge and reject
 * buttons stay disabled until those items arrive, and each action disables them again while it
 * runs. On success the screen posts a sticky DuplicateGroupMergeDone event, records analytics and
 * closes itself. Missing or empty ids, or a lookup that finds nothing, show a not-found message
 * and close the screen.
 */
package com.telterel.ledene.duplicate.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.analytics.Type
import com.telterel.ledene.analytics.usecase.UpdateDuplicateMergeCountAction
import com.telterel.ledene.assistant.duplicates.events.DuplicateGroupMergeDone
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.usecase.intents.GetContactActivityIntentQuery
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.duplicate.adapter.DuplicateCheckboxComponent
import com.telterel.ledene.duplicate.adapter.DuplicateGroupItemData
import com.telterel.ledene.duplicate.adapter.DuplicatesGroupAdapter
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.contact.FCContact
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mu.KLogging

class DuplicatesGroupController(args: Bundle? = null) :
    BaseController<DuplicatesGroupViewModel>(args) {

    companion object : KLogging() {
        /**
         * Ids travel as a string array, so makeExtras converts the list with toTypedArray and
         * createView reads it back with getStringArray.
         */
        private const val CLUSTER_IDS_EXTRA = "DuplicatesGroupController_clusterIds"
        fun makeExtras(clusterIds: List<String>): Bundle {
            return bundleOf(CLUSTER_IDS_EXTRA to clusterIds.toTypedArray())
        }
    }

    constructor(clusterIds: List<String>) : this(makeExtras(clusterIds))

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    /**
     * Assigned only in setItems. merge and reject read it, so they are safe only once the buttons
     * have been enabled after that assignment.
     */
    private lateinit var checkboxComponent: DuplicateCheckboxComponent
    override lateinit var viewModel: DuplicatesGroupViewModel
    @Inject
    lateinit var getContactActivityIntentQuery: GetContactActivityIntentQuery
    @Inject
    lateinit var scheduleSyncAction: ScheduleSyncAction
    @Inject
    lateinit var updateDuplicateMergeCountAction: UpdateDuplicateMergeCountAction

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val dupeGroup = inflater.inflate(R.layout.duplicates_group, container, false)

        val header = dupeGroup.findViewById<SearchActionBar>(R.id.duplicate_action_bar)
        header.upButton.show { closeSelf() }

        val mergeButton = dupeGroup.findViewById<Button>(R.id.duplicate_group_merge)
        mergeButton.setOnClickListener { merge() }
        val dontMergeButton = dupeGroup.findViewById<Button>(R.id.duplicate_group_dont_merge)
        dontMergeButton.setOnClickListener { reject() }
        // Starting disabled stops merge or reject from touching checkboxComponent before setItems
        // has assigned it.
        enableButtons(false)

        // takeIf turns an empty array into null, so a missing extra and an empty one both reach
        // onNotFound.
        val clusterIds = args.getStringArray(CLUSTER_IDS_EXTRA)?.takeIf { it.isNotEmpty() }
        if (clusterIds != null) {
            if (setIds(clusterIds.toList()) == null) {
                onNotFound()
            }
        } else {
            onNotFound()
        }

        trackOpenEvent()

        return dupeGroup
    }

    /**
     * An empty cluster list becomes a NotFound error, so it shares the failure path. The error
     * handler ignores which exception occurred and always calls onNotFound.
     */
    private fun setIds(ids: List<String>) =
        viewModel.getClusters(ids)
            .flatMap {
                if (it.isNotEmpty()) {
                    viewModel.getList(it)
                } else {
                    Single.error(FcException(FcException.Code.NotFound))
                }
            }
            .subscribeOn(Schedulers.io())
            .bindToController(this)
            .subscribe(this::setItems, { onNotFound() })

    /**
     * When the view is already gone, apply does not run, so nothing is built.
     */
    private fun setItems(itemsList: List<DuplicateGroupItemData>) = view?.apply {
        // The action bar title comes from the first item only.
        itemsList.firstOrNull()?.title?.let {
            findViewById<SearchActionBar>(R.id.duplicate_action_bar).title.text = it
        }

        // The first item's id is left out of the checkbox ids. For items a, b and c, only b and c
        // get checkboxes. The callback passes the component's boolean straight to enableButtons.
        checkboxComponent = DuplicateCheckboxComponent(
            itemsList.map { it.id }.drop(1)
        ) { enableButtons(it) }

        val list = findViewById<RecyclerView>(R.id.duplicate_list)
        list.adapter = DuplicatesGroupAdapter(itemsList, checkboxComponent) {
            openCluster(it)
        }
        list.layoutManager = LinearLayoutManager(list.context)
        // Enabled only after the adapter and checkboxComponent exist.
        enableButtons(true)
    }

    /**
     * This can run inside createView before the view is attached, in which case enableButtons does
     * nothing because view is null.
     */
    private fun onNotFound() {
        enableButtons(false)
        logger.debug("Duplicate group not found")
        showMessage(R.string.duplicates_contact_not_found)
        closeSelf()
    }

    private fun enableButtons(enable: Boolean) = view?.apply {
        val mergeButton = findViewById<Button>(R.id.duplicate_group_merge)
        mergeButton.isEnabled = enable
        val dontMergeButton = findViewById<Button>(R.id.duplicate_group_dont_merge)
        dontMergeButton.isEnabled = enable
    }

    /**
     * A null contact means the cluster is missing from local storage, so the failure path asks for
     * a sync instead of opening a screen.
     */
    private fun openCluster(clusterId: String) {
        val contact = viewModel.getContact(clusterId)
        if (contact != null) {
            openContactScreen(contact)
            logger.debug("Opening contact preview: $clusterId")
        } else {
            openContactFailed(clusterId)
        }
    }

    /**
     * Nothing starts when the activity is gone or the query returns no intent.
     */
    private fun openContactScreen(contact: FCContact) = activity?.let { activity ->
        getContactActivityIntentQuery
            .invoke(activity, contact, Origin.Duplicates)
            ?.let { startActivity(it) }
    }

    private fun openContactFailed(clusterId: String) {
        showMessage(R.string.duplicates_contact_opening_failed)
        logger.error("Tried to open cluster that's not available in storage: $clusterId")
        scheduleSyncAction.invoke("A dupe preview was not available")
    }

    /**
     * trackEvent runs before the outcome is known, so it also fires for merges that fail.
     */
    private fun merge() {
        trackEvent()
        // The selection is copied before the async call, so the log shows what was selected when
        // merge started.
        val merged = checkboxComponent.selectedIds.toList()
        viewModel.merge(checkboxComponent.allIds, merged)
            .bindUi()
            .subscribe({
                logger.debug("Merged: $merged")
                showMessage(R.string.duplicates_merge_success)
                // Posted sticky so subscribers that register later still receive it. reject posts
                // the same event type.
                eventBus.postSticky(
                    DuplicateGroupMergeDone(
                        checkboxComponent.allIds
                    )
                )
                trackMerge()
                // Counts one merged group per successful merge.
                updateDuplicateMergeCountAction(1)
                closeSelf()
            }, {
                showMessage(R.string.duplicates_merge_failed)
            })
    }

    private fun reject() {
        trackEvent()
        viewModel.reject(checkboxComponent.allIds)
            .bindUi()
            .subscribe({
                logger.debug("Rejected: ${checkboxComponent.allIds}")
                showMessage(R.string.duplicates_rejection_success)
                eventBus.postSticky(
                    DuplicateGroupMergeDone(
                        checkboxComponent.allIds
                    )
                )
                trackRejection()
                closeSelf()
            }, {
                showMessage(R.string.duplicates_rejection_failed)
            })
    }

    /**
     * The same Merge action is recorded whether the user merges or rejects.
     */
    private fun trackEvent() = busboyTracker.track(
        TrackerEvent(
            Event.DuplicatesMerged, Origin.Duplicates, Type.SingleSuggested, com.telterel.ledene.analytics.Action.Merge
        )
    )

    private fun trackMerge() = TrackerEvent(Event.MergeDuplicates)
        .trackSource()
        .trackWorkspaceType()
        .add(Property.actionSingle())
        .track(appTracker)

    private fun trackRejection() = TrackerEvent(Event.IgnoreDuplicates)
        .trackSource()
        .trackWorkspaceType()
        .add(Property.actionSingle())
        .track(appTracker)

    private fun trackOpenEvent() = busboyTracker.track(
        TrackerEvent(Event.ContactOpen, Origin.Duplicates, Type.Private)
    )

    // Runs on io, disables the buttons while running and re-enables them on error
    private fun Completable.bindUi(): Completable {
        // The buttons are re-enabled only on error because success closes the screen.
        return subscribeOn(Schedulers.io())
            .bindToController(this@DuplicatesGroupController)
            .doOnSubscribe { enableButtons(false) }
            .doOnError { enableButtons(true) }
    }
}
