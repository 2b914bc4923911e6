/*
 * Drives the screen that creates or edits a single contact. The companion builds an argument
 * bundle holding a mode and an in-progress flag. createView reads them and starts loadData, which
 * fetches the contact off the main thread and hands it to setContact to fill the title, the Apply
 * action and a sectioned list. Image and tag picks merge the pending edits into a copy of the
 * contact and rebuild the view. saveContact sends the merged contact to the view model, reports
 * the result and analytics, and then closes the screen; viewModel.cachedContact is the state all
 * these steps share.
 */
package com.telterel.ledene.contact_edit.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telterel.ledene.R
import com.telterel.ledene.analytics.ContactActionType
import com.telterel.ledene.analytics.ContactCreationOrigin
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.analytics.Type
import com.telterel.ledene.analytics.usecase.UpdateContactEditsCountAction
import com.telterel.ledene.analytics.usecase.UpdateNewContactCountAction
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.model.ContactRef
import com.telterel.ledene.common.model.FlockRef
import com.telterel.ledene.common.storage.notifications.ContactsInListChangedEvent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.sections.adapter.DefaultContactTableListener
import com.telterel.ledene.common.ui.sections.adapter.ListeningItemAnimator
import com.telterel.ledene.common.ui.sections.adapter.RecyclerViewSectionedAdapter
import com.telterel.ledene.common.ui.sections.base.ContactViewAndEditDataSource
import com.telterel.ledene.common.usecase.images.PickImageFileAction
import com.telterel.ledene.common.util.ContactLikeFormatter
import com.telterel.ledene.common.util.getLocalFilePath
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.contact_edit.usecase.DatePickedEvent
import com.telterel.ledene.contact_edit.usecase.GetEditContactSectionsQuery
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.tags_list.event.ShowTagPickerEvent
import com.telterel.ledene.tags_list.event.TagsPickedEvent
import com.telterel.ledene.ui.BaseActivity
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import mu.KLogging
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime

class ContactEditController(args: Bundle) : BaseController<ContactEditViewModel>(args) {
    companion object : KLogging() {
        private const val ARG_BC_IN_PROGRESS = "bc_in_progress"
        private const val ARG_MODE = "origin_mode"

        fun makeExtrasCreatePersonal(
            origin: Origin?,
            name: String? = null,
            tagId: String? = null
        ): Bundle = makeExtras(ContactEditControllerMode.NewPersonal(origin, name, tagId))

        fun makeExtrasCreateShared(
            origin: Origin?,
            teamId: String,
            name: String? = null
        ): Bundle = makeExtras(ContactEditControllerMode.NewShared(origin, teamId, name))

        fun makeExtrasEditPersonal(
            origin: Origin?,
            contactRef: ContactRef
        ): Bundle = makeExtras(ContactEditControllerMode.Personal(origin, contactRef))

        /**
         * This is the only factory that sets the in-progress flag; it still uses the ordinary
         * Personal mode, so only saveContact sees the difference.
         */
        fun makeExtrasEditBcInProgress(
            origin: Origin?,
            contactRef: ContactRef
        ): Bundle {
            val mode = ContactEditControllerMode.Personal(origin, contactRef)
            return makeExtras(mode, true)
        }

        fun makeExtrasEditShared(
            origin: Origin?,
            flockRef: FlockRef
        ): Bundle = makeExtras(ContactEditControllerMode.Team(origin, flockRef))

        const val CODE_CONTACT_EDITED = 523

        /**
         * Both keys are always written, so createView can read the flag even for callers that
         * never set it; it defaults to false.
         */
        private fun makeExtras(
            mode: ContactEditControllerMode,
            bcInProgress: Boolean = false
        ): Bundle = bundleOf(
            ARG_MODE to mode,
            ARG_BC_IN_PROGRESS to bcInProgress
        )
    }

    override fun inject(component: AppComponent) = component.inject(this)

    override lateinit var viewModel: ContactEditViewModel

    lateinit var pickImageFileAction: PickImageFileAction
    lateinit var formatter: ContactLikeFormatter
    lateinit var updateNewContactCountAction: UpdateNewContactCountAction
    lateinit var updateContactEditsCountAction: UpdateContactEditsCountAction
    /**
     * Read from the arguments in createView and passed unchanged to the view model on save.
     */
    private var isBcInProgress: Boolean = false
    lateinit var getEditContactSectionsQuery: GetEditContactSectionsQuery

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.view_contact_edit, container, false)
        val loading = view.findViewById<ProgressBar>(R.id.contact_edit_loading)
        loading.visibility = View.VISIBLE

        val actionBar = view.findViewById<SearchActionBar>(R.id.contact_edit_action_bar)
        actionBar.upButton.show { closeSelf() }

        // This must run before loadData, because loadData, getScreenViewEvent and trackEvent all
        // read mode. A bundle without a mode falls back to a new personal contact with no origin,
        // name or tag.
        mode = args.getParcelable(ARG_MODE) ?: ContactEditControllerMode.NewPersonal(null, null, null)
        isBcInProgress = args.getBoolean(ARG_BC_IN_PROGRESS)
        loadData()

        // The result stays cancelled unless a save succeeds, so leaving by the up button or after
        // a failed load reports RESULT_CANCELED.
        activity?.setResult(Activity.RESULT_CANCELED)
        return view
    }

    private lateinit var mode: ContactEditControllerMode
    private lateinit var contactDataSource: ContactViewAndEditDataSource
    private lateinit var contactAdapter: RecyclerViewSectionedAdapter<*, *, *, *>
    private lateinit var onDateChange: (DateTime) -> Unit

    override fun getScreenViewEvent(): TrackerEvent =
        TrackerEvent(Screen.ContactEditor).apply {
            // The favourite flag is added only for personal modes and only once a contact has been
            // cached; otherwise the event carries no such property.
            if (mode is ContactEditControllerMode.Personal || mode is ContactEditControllerMode.NewPersonal) {
                viewModel.cachedContact?.also {
                    add(Property.isFavorite(it.isFavorite))
                }
            }
        }.trackSource().trackWorkspaceType()

    /**
     * The contact is fetched on the io scheduler. A failed fetch is logged and closes the screen
     * instead of showing an empty editor.
     */
    private fun loadData(): Disposable = viewModel
        .getContact(mode)
        .subscribeOn(Schedulers.io())
        .bindToController(this)
        .doAfterTerminate {
            // doAfterTerminate runs on both success and error, so the spinner always hides. The
            // safe calls cover a view that has already been destroyed.
            view?.findViewById<ProgressBar>(R.id.contact_edit_loading)?.isGone = true
        }.subscribe(
            { contact ->
                view?.let(setContact(contact))
            },
            {
                logger.error("Not able to find any kind of contact", it)
                closeSelf()
            }
        )

    // Builds a block that binds the given contact to the controller's root view
    private fun setContact(contact: FCContact): View.() -> Unit = {
        viewModel.cachedContact = contact
        val actionBar = findViewById<SearchActionBar>(R.id.contact_edit_action_bar)
        val title = actionBar.title
        if (mode is ContactEditControllerMode.New) {
            title.setText(R.string.contact_edit_new_title)
        } else {
            // For existing contacts with no formattable name, the formatter's noName text is shown
            // instead.
            title.setText(formatter.fullTitle(contact) ?: formatter.noName)
        }

        actionBar.actions.run {
            // setContact runs again after every image or tag pick, so clearing first keeps exactly
            // one Apply action in the bar.
            clear()
            addAction(com.telterel.ledene.common.view.actionbar.model.Action.Apply) {
                saveContact()
            }
        }

        initRecycler(contact)
        trackInitialView()
    }

    /**
     * Each call builds a fresh data source and adapter and replaces the previous ones. Callers
     * must first fold the pending edits into the contact via updatedContact, or those edits are
     * lost.
     */
    private fun View.initRecycler(contact: FCContact) {
        val listener = tableListener()
        val list = sections(contact)
        val source = ContactViewAndEditDataSource(listener, list).apply {
            setContact(contact)
        }
        contactDataSource = source
        val adapter = RecyclerViewSectionedAdapter(source)
        contactAdapter = adapter
        findViewById<RecyclerView>(R.id.contact_edit_recycler).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
            itemAnimator = contactItemAnimator
        }
    }

    /**
     * The recycler and adapter are passed as lambdas because contactAdapter is assigned only after
     * this listener is created in initRecycler.
     */
    private fun View.tableListener() = DefaultContactTableListener(
        activity,
        contactItemAnimator,
        { findViewById(R.id.contact_edit_recycler) },
        { contactAdapter }
    )

    /**
     * When a date field has no value, the picker opens on today. Tag names are resolved from the
     * tags the contact had when the sections were built.
     */
    private fun sections(contact: FCContact) = getEditContactSectionsQuery(
        viewModel.skipNotesAndTags(mode),
        ::pickImage,
        { dateTime, onDateChange ->
            dateTime?.let { showDatePicker(it, onDateChange) } ?: showDatePicker(DateTime.now(), onDateChange)
        },
        { viewModel.getContactsTags(contact.tags) },
        ::showTagPicker
    )

    /**
     * One animator instance is shared by the table listener and the recycler so that both observe
     * the same animations.
     */
    private val contactItemAnimator = ListeningItemAnimator()

    /**
     * Nothing happens unless the host activity is a BaseActivity. On success, the current edits
     * are merged, the new image path is applied and the view is rebuilt; errors are only logged.
     */
    private fun pickImage() {
        (activity as? BaseActivity)
            ?.let { pickImageFileAction.invoke(it) }
            ?.subscribe(
                { imageFile ->
                    contactDataSource
                        .updatedContact(viewModel.cachedContact)
                        ?.let { viewModel.getContactWithNewImage(it, imageFile.getLocalFilePath()) }
                        ?.let { view?.let(setContact(it)) }
                },
                {
                    logger.error("Error while picking image", it)
                }
            )
    }

    private fun showTagPicker() {
        // With no cached contact, the picker opens with an empty selection.
        val tags = viewModel.cachedContact?.tags ?: emptyList()
        eventBus.post(ShowTagPickerEvent(tags))
        trackContactAction(contactActionType = ContactActionType.Tag)
    }

    /**
     * Joda months are 1-based and the Android dialog is 0-based. March therefore opens as month 2,
     * and picking dialog month 2 yields DateTime month 3 at midnight. No dialog appears if the
     * controller has no activity.
     */
    private fun showDatePicker(date: DateTime, onChange: (DateTime) -> Unit) {
        activity?.let { activity ->
            DatePickerDialog(
                activity,
                { _, year, month, day ->
                    onChange(DateTime(year, month + 1, day, 0, 0))
                },
                date.year,
                date.monthOfYear - 1,
                date.dayOfMonth
            ).show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTagsPicked(event: TagsPickedEvent) {
        // The picked tag ids replace the contact's tags entirely, after the other pending edits
        // have been merged. If updatedContact returns null, the event is ignored.
        contactDataSource
            .updatedContact(viewModel.cachedContact)
            ?.copy(tags = event.tagIds)
            ?.let { view?.let(setContact(it)) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDatePicked(event: DatePickedEvent) {
        // The isInitialized check avoids an exception when a date event arrives before a callback
        // has been stored.
        if (::onDateChange.isInitialized) onDateChange(event.date)
    }

    private fun saveContact() {
        // This snapshot is merged with the edits in the data source. closeSelf runs after both
        // success and error, so a failed save closes the screen with only a log entry and the
        // result still cancelled.
        val contact = viewModel.cachedContact
        viewModel
            .saveContact(
                mode,
                contactDataSource.updatedContact(contact),
                isBcInProgress
            ).subscribeOn(Schedulers.io())
            .bindToController(this)
            .doAfterTerminate {
                closeSelf()
            }.subscribe(
                {
                    activity?.setResult(Activity.RESULT_OK)

                    // Analytics and the list-changed event are sent only when a cached contact
                    // exists. The list id is taken from the cached contact, not from the value
                    // returned by the save.
                    viewModel.cachedContact?.let {
                        trackEvent()

                        eventBus.post(ContactsInListChangedEvent(it.listId, true))
                        logger.debug("Finished editing contact: $it")
                    }
                },
                {
                    logger.error("Finished editing with error", it)
                    it.printStackTrace()
                }
            )
    }

    private fun trackEvent() {
        // Only the two New modes count as creations; Personal and Team saves count as edits.
        val isNew = mode is ContactEditControllerMode.NewShared || mode is ContactEditControllerMode.NewPersonal
        val event = if (isNew) {
            Event.ContactCreated
        } else {
            Event.ContactEdited
        }
        // The general event goes to busboyTracker, with type Manual only for creations. The
        // detailed event below goes to appTracker.
        TrackerEvent(event, mode.origin, type = if (isNew) Type.Manual else null).track(busboyTracker)

        when {
            isNew -> {
                // Each successful save increments the relevant counter by exactly one.
                updateNewContactCountAction(1)
                TrackerEvent(Event.ContactCreates)
                        .trackWorkspaceType()
                        .trackSource()
                        .add(Property.contactCreationOrigin(ContactCreationOrigin.Manual)).track(appTracker)
            }
            else -> {
                updateContactEditsCountAction(1)
                TrackerEvent(Event.ContactEdits)
                        .trackWorkspaceType()
                        .trackSource().track(appTracker)
            }
        }
    }
}
