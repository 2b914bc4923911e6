/*
 * Provides a base for read-only contact screens. It inflates the contact layout, wires the
 * collapsing app bar and up button, and leaves the subclass to fill the screen through the
 * abstract View.refresh, which runs at view creation and again on every activity resume.
 * Subclasses call setHeader to bind a contact's name, photo, favorite mark and organization, and
 * call initRecycler to build the sectioned detail list. The data source, adapter and item animator
 * are shared fields, and the table listener reaches the adapter lazily. Helpers for edit, delete,
 * share and photo actions act only while the controller has an activity.
 */
package com.telterel.ledene.contact_view.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telterel.ledene.R
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.analytics.ContactActionType
import com.telterel.ledene.analytics.Type
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.common.ui.sections.SectionActionComponent
import com.telterel.ledene.common.ui.sections.adapter.DefaultContactTableListener
import com.telterel.ledene.common.ui.sections.adapter.ListeningItemAnimator
import com.telterel.ledene.common.ui.sections.adapter.RecyclerViewSectionedAdapter
import com.telterel.ledene.common.ui.sections.adapter.holders.FooterHolder
import com.telterel.ledene.common.ui.sections.adapter.holders.HeaderHolder
import com.telterel.ledene.common.ui.sections.adapter.holders.RowHolder
import com.telterel.ledene.common.ui.sections.base.ContactViewAndEditDataSource
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.common.util.ContactLikeFormatter
import com.telterel.ledene.common.util.InitialsExtractor
import com.telterel.ledene.common.util.fetcher
import com.telterel.ledene.common.util.toast
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.common.view.actionbar.components.ActionsComponent
import com.telterel.ledene.common.view.actionbar.model.Action
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.ui.contact_view.ContactSharer
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import io.reactivex.android.schedulers.AndroidSchedulers

import mu.KLogging

import com.telterel.ledene.analytics.Action as TrackerAction

abstract class BaseReadController<T : BaseViewModel>(args: Bundle) : BaseController<T>(args) {

    /**
     * These collaborators are lateinit and must be assigned before any helper uses them; reading
     * one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var contactSharer: ContactSharer
    lateinit var controllerIntents: ControllerIntents
    lateinit var initialsExtractor: InitialsExtractor
    lateinit var stringProvider: StringProvider
    lateinit var contactFormatter: ContactLikeFormatter
    lateinit var sectionActionsComponent: SectionActionComponent

    override lateinit var viewModel: T
    private lateinit var contactDataSource: ContactViewAndEditDataSource
    private lateinit var contactAdapter: RecyclerViewSectionedAdapter<RecyclerViewSectionedAdapter.ViewHolder, RowHolder, HeaderHolder, FooterHolder>
    /**
     * Created once per controller and handed to both the table listener and the RecyclerView, so
     * both share the same animator across rebuilds.
     */
    private val contactItemAnimator = ListeningItemAnimator()

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View =
        inflater.inflate(R.layout.view_contact_read, container, false).apply {
            findViewById<AppBarLayout>(R.id.contact_view_app_bar).addOnOffsetChangedListener(HeaderOffsetChangeListener(this))
            findViewById<SearchActionBar>(R.id.contact_view_action_bar).upButton.show {
                closeSelf()
            }

            // An open event is tracked only when the origin argument is present and
            // Origin.fromOrigin maps it to a value; an unknown string tracks nothing. This runs on
            // each createView.
            args.getString(ARG_ORIGIN)?.let {
                Origin.fromOrigin(it)?.let(::trackEvent)
            }

            // Called inside apply, so refresh gets the freshly inflated root as its receiver
            // before the view is returned.
            refresh()
        }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)

        // view is null before createView or after the view is destroyed, so a resume then skips
        // the refresh.
        view?.let {
            it.refresh()
        }
    }

    /**
     * Subclass hook that fills the screen. It runs on creation and on every resume, so it must
     * tolerate repeated calls; for example, each initRecycler call builds a new data source and
     * adapter.
     */
    protected abstract fun View.refresh()
    /**
     * Sent as the type of the ContactOpen event in trackEvent.
     */
    protected abstract val analyticsType: Type

    protected fun View.setHeader(contact: FCContact) {
        findViewById<CollapsingToolbarLayout>(R.id.contact_view_collapsing_toolbar).title = getTitle(contact)
        findViewById<ImageView>(R.id.contact_header_image).setOnClickListener {
            onPhotoClicked(contact)
        }
        // Only the first photo is loaded; with no photos, load receives null, and initials and
        // circle cropping are set on the fetcher first.
        findViewById<ImageView>(R.id.contact_header_image).fetcher().apply {
            initials = initialsExtractor.initials(contact)
            cropToCircle = true
            load(contact.photos.firstOrNull()?.value)
        }
        findViewById<ImageView>(R.id.contact_header_favorite).visibility = when {
            contact.isFavorite -> View.VISIBLE
            else -> View.GONE
        }
        // Only the first organization is formatted, even when the contact has several.
        val secondaryTitle = when {
            contact.organizations.isNotEmpty() -> contactFormatter.format(contact.organizations.first())
            else -> null
        }
        when {
            // With no organization the subtitle is hidden.
            secondaryTitle != null -> findViewById<TextView>(R.id.contact_header_subtitle).apply { text = secondaryTitle; visibility = View.VISIBLE }
            else -> findViewById<TextView>(R.id.contact_header_subtitle).visibility = View.GONE
        }
    }

    /**
     * Falls back to the formatter's noName when fullTitle returns null, so the toolbar title is
     * never null.
     */
    protected fun getTitle(contact: FCContact): String =
            contactFormatter.fullTitle(contact) ?: contactFormatter.noName

    protected fun View.initRecycler(contact: FCContact, sections: List<Section<*>>) {
        // Each call replaces the previous data source and adapter, and the new adapter is then set
        // on the list.
        contactDataSource = ContactViewAndEditDataSource(
                tableListener(),
                sections
        ).apply {
            setContact(contact)
        }
        contactAdapter = RecyclerViewSectionedAdapter<RecyclerViewSectionedAdapter.ViewHolder, RowHolder, HeaderHolder, FooterHolder>(
                contactDataSource
        )
        findViewById<RecyclerView>(R.id.contact_view_details).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = contactAdapter
            itemAnimator = contactItemAnimator
        }
    }

    /**
     * The list and the adapter are passed as lambdas and read when invoked. The adapter lambda
     * reads contactAdapter, so invoking it before initRecycler assigns that field throws.
     */
    private fun View.tableListener() =
            DefaultContactTableListener(activity, contactItemAnimator,
                    { this.findViewById<RecyclerView>(R.id.contact_view_details) },
                    { contactAdapter })

    /**
     * The click is ignored when there is no activity, so onClick always gets a non-null Activity.
     */
    protected fun ActionsComponent.addEditIcon(onClick: (Activity) -> Unit) {
        addAction(Action.Edit) { _ ->
            activity?.let {
                onClick(it)
            }
        }
    }

    /**
     * Returns null and shows nothing without an activity; onDelete runs only from the positive
     * button.
     */
    protected fun showDeleteConfirmation(text: String, onDelete: () -> Unit) = activity?.let {
        AlertDialog.Builder(it).apply {
            setTitle(text)
            setPositiveButton(R.string.contact_menu_delete_positive) { _, _ ->
                onDelete()
            }
            setNegativeButton(R.string.contact_menu_delete_negative) { _, _ ->
                //no-op
            }
        }.create().show()
    }

    /**
     * The activity is captured at call time. On success the share is recorded on busboyTracker and
     * through trackContactAction, then the intent is started; any error shows a toast instead.
     */
    protected fun shareContact(contact: FCContact) = activity?.let { activity ->
        contactSharer.shareContactIntent(activity, contact)
                .subscribeOn(AndroidSchedulers.mainThread())
                .bindToController(this)
                .subscribe({ sendIntent ->
                    val trackEvent = TrackerEvent(Event.ContactActionTaken, Origin.ContactView, action = TrackerAction.Share)
                    trackEvent.track(busboyTracker)
                    trackContactAction(contactActionType = ContactActionType.Share)
                    activity.startActivity(sendIntent)
                }, {
                    activity.toast(R.string.contact_share_error)
                })
    }

    /**
     * The photo viewer opens only when the contact has at least one photo and an activity exists;
     * setHeader attaches this to the header image.
     */
    protected fun onPhotoClicked(contact: FCContact) {
        contact.photos.takeIf { it.isNotEmpty() }?.let { photos ->
            activity?.let { activity ->
                controllerIntents.startPhotoView(activity, photos)
            }
        }
    }

    /**
     * The menu event passes through trackSource and trackWorkspaceType, then goes to appTracker
     * rather than busboyTracker.
     */
    protected fun trackMenuOpen() =
            TrackerEvent(Event.ContactMenu)
                    .trackSource()
                    .trackWorkspaceType()
                    .let { it.track(appTracker) }


    /**
     * Pairs the given origin with the subclass's analyticsType.
     */
    private fun trackEvent(origin: Origin) {
        val event = TrackerEvent(Event.ContactOpen, origin, analyticsType)
        busboyTracker.track(event)
    }

    companion object : KLogging() {
        /**
         * The Bundle key createView reads for the origin string.
         */
        private const val ARG_ORIGIN = "origin"
    }
}
