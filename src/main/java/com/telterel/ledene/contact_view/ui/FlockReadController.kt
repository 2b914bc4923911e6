/*
 * Shows a read-only screen for a team contact and runs its menu actions. refresh reads a FlockRef
 * from the controller arguments and loads the flock, team and known-by members through the view
 * model on the io scheduler. setFlock then fills the header, action bar, overflow menu and section
 * list from that result. The delete and add-to-personal actions call back into the view model.
 * After an add or update succeeds, refresh runs again so the screen shows the new state.
 * loadingDisposable is shared between refresh calls so that only the latest load can update the
 * view.
 */
package com.telterel.ledene.contact_view.ui

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.telterel.ledene.R
import com.telterel.ledene.analytics.ContactCreationOrigin
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.analytics.Type
import com.telterel.ledene.analytics.usecase.UpdateNewContactCountAction
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.model.FlockRef
import com.telterel.ledene.common.storage.notifications.ContactsInListChangedEvent
import com.telterel.ledene.common.util.toast
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.common.view.actionbar.components.ActionsComponent
import com.telterel.ledene.common.view.actionbar.components.MenuComponent
import com.telterel.ledene.contact_view.sections.usecases.GetFlockReadSectionsQuery
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.flock.Flock
import com.telterel.ledene.model.team.Team
import com.telterel.ledene.model.team.TeamMember
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import mu.KLogging

class FlockReadController(args: Bundle) : BaseReadController<FlockReadViewModel>(args) {


    override fun inject(component: AppComponent) = component.inject(this)


    /**
     * Both lateinit fields must be set before refresh or a menu action uses them, otherwise Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var getFlockReadSectionsQuery: GetFlockReadSectionsQuery
    lateinit var updateNewContactCountAction: UpdateNewContactCountAction


    override val analyticsType: Type = Type.Team


    /**
     * Without a FlockRef argument there is nothing to load, so the screen closes at once.
     */
    override fun View.refresh() {
        val flockRef = args.getParcelable<FlockRef>(ARG_FLOCK)

        if (flockRef != null) {
            // Cancels any load still running, so an older result cannot overwrite a newer one when
            // refresh is called again, for example after addToMyContacts.
            loadingDisposable?.takeUnless { it.isDisposed }?.dispose()

            loadingDisposable = viewModel.getFlockData(flockRef)
                .subscribeOn(Schedulers.io())
                .bindToController(this@FlockReadController)
                .doOnSubscribe {
                    // The spinner shows once the load subscribes, and setFlock hides it again.
                    view?.findViewById<ProgressBar>(R.id.contact_view_loading)?.isVisible = true
                }
                .subscribe({ (flock, team, knownBy) ->
                    setFlock(this@refresh, flockRef, flock, team, knownBy)
                }, {
                    // Any load error ends the screen, not just the failed update.
                    closeWithErrorToast()
                })

        } else closeSelf()
    }


    override fun getScreenViewEvent(): TrackerEvent {
        return TrackerEvent(Screen.ContactInfo).trackSource().trackWorkspaceType()
    }


    private fun closeWithErrorToast() {
        activity?.toast(R.string.contact_refresh_error)

        closeSelf()
    }


    /**
     * A flock with no remoteData is treated as a load failure. The spinner is hidden and the
     * initial view is tracked in both branches.
     */
    private fun setFlock(root: View, ref: FlockRef, flock: Flock, team: Team, knownBy: List<TeamMember>) {
        val flat = flock.remoteData

        if (flat != null) {
            root.setHeader(flat)

            with(root.findViewById<SearchActionBar>(R.id.contact_view_action_bar)) {
                setupForFlock(actions, ref)
                setupForFlock(menu, ref, flat, flock.isAddedToUnified, viewModel.shouldShowAddToMyContactsItem)
            }
            root.initRecycler(flat, sections(flock, team, knownBy))
        } else closeWithErrorToast()

        root.findViewById<ProgressBar>(R.id.contact_view_loading).visibility = View.GONE

        trackInitialView()
    }


    /**
     * Clears existing actions first so that repeated refreshes do not stack several edit icons.
     */
    private fun setupForFlock(actions: ActionsComponent, ref: FlockRef) = with(actions) {
        clear()

        addEditIcon { activity ->
            controllerIntents.startContactEditShared(activity, origin = Origin.TeamContacts, flockRef = ref)

            logger.debug("Started to edit contact $ref")
        }
    }


    private fun setupForFlock(menu: MenuComponent, ref: FlockRef, contact: FCContact, isInUnified: Boolean,
                              showAddToMyContactsItem: Boolean) = with(menu) {
        // Each menu selection is tracked before it is dispatched. An unknown id is tracked but
        // does nothing else.
        setup(R.menu.flock_add) { menuId ->
            trackMenuOpen()

            when (menuId) {
                R.id.menu_contact_delete -> deleteContact(ref)
                R.id.menu_contact_share -> shareContact(contact)
                R.id.menu_contact_update -> addToMyContacts(ref, isInUnified)
            }
        }

        // Hides or shows the add/update item, but only if the popup already exists.
        popup?.menu?.findItem(R.id.menu_contact_update)?.isVisible = showAddToMyContactsItem

        // The same item either updates an existing personal copy (isInUnified true) or adds a new
        // one (false).
        val title = if (isInUnified) R.string.contact_menu_update else R.string.contact_menu_add_to_personal

        popup?.menu?.findItem(R.id.menu_contact_update)?.setTitle(title)
    }


    /**
     * Nothing is deleted until the user confirms the dialog.
     */
    private fun deleteContact(ref: FlockRef) {
        val message = stringProvider.getString(R.string.contact_menu_delete_from_team_text)

        showDeleteConfirmation(message) {
            view?.findViewById<ProgressBar>(R.id.contact_view_loading)?.isVisible = true

            viewModel.deleteFromTeam(ref)
                .subscribeOn(Schedulers.io())
                .bindToController(this@FlockReadController)
                .subscribe({
                    // forceRefresh asks contact lists to reload, so the removed contact disappears
                    // from them.
                    eventBus.post(ContactsInListChangedEvent(forceRefresh = true))

                    activity?.toast(R.string.contact_menu_delete_from_team_success)

                    trackContactAction()

                    closeSelf()
                }, {
                    activity?.toast(R.string.contact_menu_delete_fail)

                    // On failure the screen stays open and only the spinner is cleared, so the
                    // user can retry.
                    view?.findViewById<ProgressBar>(R.id.contact_view_loading)?.isGone = true
                })
        }
    }


    /**
     * isInUnified is captured when the menu is built, so the success message matches the label the
     * user tapped.
     */
    private fun addToMyContacts(ref: FlockRef, isInUnified: Boolean) = viewModel.addToPersonalContacts(ref)
        .subscribeOn(Schedulers.io())
        .bindToController(this@FlockReadController)
        .subscribe({
            if (isInUnified) {
                activity?.toast(R.string.contact_menu_update_success)
            } else {
                activity?.toast(R.string.contact_menu_add_to_personal_success)

                // The new-contact count rises by one only when a copy is created. An update to an
                // existing copy leaves it unchanged.
                updateNewContactCountAction(1)

                TrackerEvent(Event.ContactCreates)
                    .trackWorkspaceType()
                    .add(Property.contactCreationOrigin(ContactCreationOrigin.OtherWorkspace)).track(appTracker)
            }

            // Reloads the screen so the menu title and flags reflect the contact's new personal
            // status.
            view?.refresh()
        }, {
            activity?.toast(R.string.contact_menu_update_fail)
        })


    /**
     * The two lambdas make the known-by and team sections open their detail screens. The shared
     * sectionActionsComponent is pointed at this controller before it is passed on.
     */
    private fun sections(flock: Flock, team: Team, knownBy: List<TeamMember>) = getFlockReadSectionsQuery(
        team,
        knownBy,
        { knownByClicked(flock) },
        { teamClicked(flock) },
        sectionActionsComponent.apply { controller = this@FlockReadController }
    )


    /**
     * Tracks the insight open before navigating. Navigation is skipped if the controller has no
     * activity.
     */
    private fun knownByClicked(flock: Flock) {
        busboyTracker.track(TrackerEvent(Event.InsightOpen, type = Type.KnownBy))

        activity?.let { controllerIntents.startKnownByView(it, flock.id, flock.teamId) }
    }


    private fun teamClicked(flock: Flock) {
        busboyTracker.track(TrackerEvent(Event.InsightOpen, type = Type.Team))

        activity?.let { controllerIntents.startTeamView(it, flock.id, flock.teamId) }
    }


    /**
     * Holds the subscription of the most recent refresh load, so refresh can cancel it.
     */
    private var loadingDisposable: Disposable? = null


    companion object : KLogging() {

        private const val ARG_FLOCK = "flock"

        private const val ARG_ORIGIN = "origin"


        /**
         * Builds the arguments refresh expects. A null origin is stored as null under ARG_ORIGIN.
         */
        fun makeExtras(flock: FlockRef, origin: Origin?) = bundleOf(
            ARG_FLOCK to flock,
            ARG_ORIGIN to origin?.origin
        )
    }
}
