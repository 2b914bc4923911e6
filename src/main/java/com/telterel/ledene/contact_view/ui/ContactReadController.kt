/*
 * Shows one contact read-only: refresh loads the contact named by the ContactRef in the controller
 * arguments on an IO thread, then setContact fills the header, action bar, overflow menu and
 * section list. The menu resource is chosen asynchronously from business-card, team-sharing and
 * favorite state, and its item handler dispatches to favorite toggling, deletion, sharing and team
 * selection. A favorite change reloads the whole screen, adding to a team redraws it from the same
 * contact object, and deletion or a failed load closes it. loadingDisposable is shared between
 * refreshes so a new refresh cancels the load still running.
 */
package com.telterel.ledene.contact_view.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Action
import com.telterel.ledene.analytics.ContactCreationOrigin
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.analytics.Type
import com.telterel.ledene.analytics.usecase.UpdateNewContactCountAction
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.model.ContactRef
import com.telterel.ledene.common.model.contactRef
import com.telterel.ledene.common.storage.notifications.ContactsInListChangedEvent
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.common.util.toast
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.common.view.actionbar.components.ActionsComponent
import com.telterel.ledene.common.view.actionbar.components.MenuComponent
import com.telterel.ledene.contact_view.sections.usecases.GetContactReadSectionsQuery
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.team.Team
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mu.KLogging

/**
 * Keys shared by makeExtras and refresh; a controller built without a ContactRef under ARG_CONTACT
 * closes itself on its first refresh.
 */
private const val ARG_CONTACT = "contact"
private const val ARG_ORIGIN = "origin"

class ContactReadController
    (args: Bundle) : BaseReadController<ContactReadViewModel>(args) {

    override val analyticsType: Type
        get() = Type.Private

    @Inject lateinit var updateNewContactCountAction: UpdateNewContactCountAction
    @Inject lateinit var getContactReadSectionsQuery: GetContactReadSectionsQuery

    // Holds the contact load in flight, so the next refresh can cancel it before starting another.
    private var loadingDisposable: Disposable? = null

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override fun View.refresh() {
        val contact = args.getParcelable<ContactRef>(ARG_CONTACT) ?: run {
            closeSelf()
            return
        }

        // Forgets a subscription that already finished, then cancels one still running, so an
        // older load cannot overwrite the views after a newer one.
        loadingDisposable?.let { if (it.isDisposed) loadingDisposable = null }
        loadingDisposable?.dispose()
        // bindToController ties the load to the controller lifecycle; the progress bar is shown on
        // subscribe and hidden again by setContact, while an error shows a toast and closes the
        // screen.
        loadingDisposable = viewModel.getContact(contact)
                .subscribeOn(Schedulers.io())
                .bindToController(this@ContactReadController)
                .doOnSubscribe { view?.findViewById<ProgressBar>(R.id.contact_view_loading)?.isVisible = true }
                .subscribe({ fcContact ->
                    setContact(this, fcContact)
                    trackInitialView()
                }, {
                    activity?.toast(R.string.contact_refresh_error)
                    closeSelf()
                })
    }

    // Reads viewModel.fcContact, so it only makes sense once a contact has been loaded.
    override fun getScreenViewEvent() = TrackerEvent(Screen.ContactInfo)
            .add(Property.isFavorite(viewModel.fcContact.isFavorite))
            .trackSource()
            .trackWorkspaceType()

    // Hides the progress bar only after header and action bar are set, then builds the section
    // list for this contact.
    private fun setContact(view: View, contact: FCContact) {
        view.setHeader(contact)
        with(view.findViewById<SearchActionBar>(R.id.contact_view_action_bar)) {
            setupForContact(actions, contact)
            setupForContact(menu, contact)
        }

        val loadingView = view.findViewById<ProgressBar>(R.id.contact_view_loading)
        loadingView.visibility = View.GONE

        view.initRecycler(contact, sections(contact))
    }

    private fun setupForContact(actions: ActionsComponent, contact: FCContact) {
        // Clearing first keeps repeated setContact calls, such as after a favorite toggle, from
        // stacking edit icons; contacts that cannot be edited get no icon.
        actions.clear()
        if (!viewModel.canEdit(contact)) return

        actions.addEditIcon {
            controllerIntents.startContactEditPersonal(it, Origin.MyContacts, contact.contactRef)
            logger.debug("Started to edit contact $contact")
        }
    }

    // Menu choice, traced: a business card always gets contact_view_business_card; otherwise a
    // contact shareable to a team gets contact_view_with_add_to_team, else contact_view.
    // isFavoriteContact completing empty counts as not favorite through toSingle(false). The
    // subscription ends when the view is destroyed, and errors are only logged.
    @SuppressLint("CheckResult")
    private fun setupForContact(menuComponent: MenuComponent, contact: FCContact) {
        if (!viewModel.canEdit(contact)) return

        viewModel.isBusinessCard(contact).flatMap { isBusinessCard ->
            if (isBusinessCard) Single.just(R.menu.contact_view_business_card)
            else viewModel.canBeSharedToTeam(contact)
                    .flatMap { b -> if (b) Single.just(R.menu.contact_view_with_add_to_team) else Single.just(R.menu.contact_view) }
        }.flatMap { menuRes ->
            viewModel.isFavoriteContact(contact)
                    .toSingle(false)
                    .map { menuRes to it }
        }
                .bindUntil(this, ControllerEvent.DESTROY_VIEW)
                .subscribe({ (menuRes, isFavorite) ->
                    menuComponent.setup(menuRes) { id ->
                        trackMenuOpen()
                        when (id) {
                            R.id.menu_contact_add_to_team -> showTeamSelectionDialog(contact)
                            R.id.menu_contact_delete -> deleteContact(contact)
                            // Passes the opposite of the favorite state captured when the menu was
                            // set up; the reload after a successful toggle reruns this setup, so
                            // the next tap sees the new state.
                            R.id.menu_contact_favorite ->
                                onFavoriteClicked(menuComponent, contact, !isFavorite)
                            R.id.menu_contact_share -> shareContact(contact)
                            else -> Unit
                        }
                    }

                    refreshFavoriteItem(menuComponent, isFavorite)
                }, { t ->
                    logger.error("Error setting up menu for contact", t)
                })
    }

    // isFavorite is the target state, not the current one. On success the menu label is updated,
    // the contact is reloaded through refresh, and lists showing contact.listId are told to
    // update; on failure a message is shown.
    private fun onFavoriteClicked(
            menuComponent: MenuComponent,
            contact: FCContact,
            isFavorite: Boolean
    ) = viewModel.setFavoriteContact(contact, isFavorite)
            .subscribeOn(Schedulers.computation())
            .bindToController(this)
            .subscribe({
                refreshFavoriteItem(menuComponent, isFavorite)
                view?.let { it.refresh() }
                eventBus.post(ContactsInListChangedEvent(contact.listId))
            }, { t ->
                logger.error("Unable to set favorite", t)
                showMessage(R.string.contact_view_favorite_error)
            })

    private fun refreshFavoriteItem(menuComponent: MenuComponent, isFavorite: Boolean) {
        // The label names what the next tap will do: a favorite contact shows the remove text.
        val label = if (isFavorite) R.string.contact_menu_remove_from_favorites
                    else R.string.contact_menu_add_to_favorites

        // Does nothing while no popup exists, since each step is null-safe.
        menuComponent.popup?.menu?.findItem(R.id.menu_contact_favorite)?.title = getString(label)
    }

    private fun deleteContact(contact: FCContact) {
        val title = getTitle(contact)
        // Deletion runs only after the user confirms a message that includes the contact's title;
        // on success both trackers record it before the screen closes.
        showDeleteConfirmation(stringProvider.getString(R.string.contact_menu_delete_text, title)) {
            viewModel.delete(contact)
                    .bindToController(this)
                    .subscribe({
                        val trackerEvent = TrackerEvent(Event.ContactActionTaken, Origin.ContactView, action = Action.Delete)
                        busboyTracker.track(trackerEvent)
                        trackContactAction()
                        closeSelf()
                    }, { t ->
                        logger.error("Unable to delete contact", t)
                        showMessage(R.string.contact_view_delete_error)
                    })
        }
    }

    private fun showTeamSelectionDialog(contact: FCContact) {
        // Without an attached activity no teams are fetched; errors fetching teams are only
        // logged.
        activity?.let {
            viewModel.getShareableTeams(contact)
                    .bindUntil(this, ControllerEvent.DESTROY_VIEW)
                    .subscribe({ teams ->
                        buildAndShowTeamSelectionDialog(it, teams, contact)
                    }, { t ->
                        logger.error("Error getting shareable teams", t)
                    })
        }
    }

    private fun buildAndShowTeamSelectionDialog(
            activity: Activity,
            teams: List<Team>,
            contact: FCContact
    ) = with(AlertDialog.Builder(activity)) {
        setTitle(R.string.contact_add_to_team_title)
        // The names keep the order of teams, so which indexes teams directly: tapping the second
        // name adds the contact to teams[1].
        setItems(teams.map { it.name }.toTypedArray()) { _, which ->
            viewModel.addToTeam(contact, teams[which])
                    .subscribeOn(Schedulers.io())
                    .bindToController(this@ContactReadController)
                    .subscribe({
                        trackContactShareToWorkspace()
                        activity.toast(R.string.contact_menu_add_to_team_success)
                        // Redraws with the same FCContact instance rather than reloading it, and
                        // only if the view still exists.
                        view?.let { setContact(it, contact) }
                    }, {
                        activity.toast(R.string.contact_menu_add_to_team_fail)
                    })
        }

        setNegativeButton(R.string.cancel) { di, _ -> di.dismiss() }

        create()
    }.show()

    private fun trackContactShareToWorkspace() {
        // Counts one new contact, since sharing to another workspace is tracked as a contact
        // creation there.
        updateNewContactCountAction.invoke(1)
        TrackerEvent(Event.ContactCreates)
                .trackWorkspaceType()
                .trackSource()
                .add(Property.contactCreationOrigin(ContactCreationOrigin.OtherWorkspace))
                .track(appTracker)
    }

    private fun openUpdates(contact: FCContact) {
        activity?.let { controllerIntents.startUpdates(
                it,
                contact.clusterId,
                Origin.ContactView)
        }
    }

    private fun sections(contact: FCContact): List<Section<*>> {
        val status = contact.cardStatus
        // Points the shared sectionActionsComponent at this controller before handing it to the
        // sections; tags and opening updates are passed as lambdas so they run only when a section
        // calls them.
        sectionActionsComponent.controller = this

        return getContactReadSectionsQuery.invoke(
            status,
            { viewModel.getTags(contact) },
            sectionActionsComponent,
            viewModel.updatesAvailable(),
            { openUpdates(contact) }
        )
    }

    companion object : KLogging() {
        /**
         * Stores the origin by its origin value, or null when no origin is given.
         */
        fun makeExtras(contact: ContactRef, origin: Origin?) = bundleOf(
                ARG_CONTACT to contact,
                ARG_ORIGIN to origin?.origin
        )
    }
}
