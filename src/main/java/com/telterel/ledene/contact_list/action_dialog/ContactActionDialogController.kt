/*
 * Base controller for a contact quick-action dialog whose subclasses supply injection, the ref
 * read from args and the list of actions. On first launch it reads the origin and ref from the
 * args and asks the view model for the dialog data. It then fills in the name, photo and phone
 * subheading and adds one button per action to a grid. The data-bound click lambdas defined here
 * are ready-made handlers for subclasses to put into their actions; each returns true, so the
 * button closes the dialog. A failed load shows an error message and closes the dialog.
 */
package com.telterel.ledene.contact_list.action_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Action
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.imagefetcher.ImageFetcher
import com.telterel.ledene.common.system.toExtraKey
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.common.usecase.intents.CallPhoneAction
import com.telterel.ledene.common.usecase.intents.GetContactActivityIntentQuery
import com.telterel.ledene.common.usecase.intents.GetEmailIntentQuery
import com.telterel.ledene.common.usecase.intents.GetSmsIntentQuery
import com.telterel.ledene.common.util.inflater
import com.telterel.ledene.contact_list.usecases.GetContactActionsQuery
import com.telterel.ledene.ui.contact_view.ContactSharer
import com.telterel.ledene.utils.cleanPhoneNumber
import com.google.android.flexbox.FlexboxLayout
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_contact_action_button.view.*
import kotlinx.android.synthetic.main.view_contact_action_dialog.view.*
import mu.KLogging

/**
 * T is the view model type, which loads data for a ref of type U.
 */
abstract class ContactActionDialogController<T : ContactActionDialogViewModel<U>, U : Ref>(args: Bundle? = null) : BaseController<T>(args) {

    companion object : KLogging() {
        /**
         * Args key read by getOriginFromArgs to tag tracked events with where the dialog was
         * opened from.
         */
        val EXTRA_DIALOG_ORIGIN = "dialog_origin".toExtraKey()
    }

    /**
     * Assigned in onFirstLaunch; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var ref: U
        protected set

    @Inject
    lateinit var getContactActivityIntentQuery: GetContactActivityIntentQuery
    @Inject
    lateinit var getContactActionsQuery: GetContactActionsQuery
    @Inject
    lateinit var sharer: ContactSharer
    @Inject
    lateinit var imageFetcher: ImageFetcher
    @Inject
    lateinit var controllerIntents: ControllerIntents
    @Inject
    lateinit var getSmsIntentQuery: GetSmsIntentQuery
    @Inject
    lateinit var getEmailIntentQuery: GetEmailIntentQuery
    @Inject
    lateinit var callPhoneAction: CallPhoneAction

    /**
     * Holds the loaded data; stays null until onGetContact runs.
     */
    private var data: ContactActionDialogData? = null

    /**
     * Read by trackEvent, so tracking anything before onFirstLaunch throws.
     */
    private lateinit var origin: Origin

    abstract override fun inject(component: AppComponent)

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.view_contact_action_dialog, container, false)

        // Tapping the area outside the dialog content dismisses it.
        view.contact_action_dialog_outside.setOnClickListener { closeSelf() }

        return view
    }

    override fun onFirstLaunch() {
        super.onFirstLaunch()

        // Both must be set before the request below, which needs ref, and before any click handler
        // can track an event.
        origin = getOriginFromArgs()
        ref = getRefFromArgs()

        // The data is applied only if the view still exists when it arrives; otherwise it is
        // dropped and the grid stays empty.
        viewModel.getContactActionDialogData(ref).bindToController(this)
                .subscribe({ data ->
                    view?.let { onGetContact(it, data) }
                }) { e -> onGetContactFailed(e) }
    }

    private fun getOriginFromArgs(): Origin {
    	// A missing origin arg falls back to Origin.ContactList.
    	return args.getString(EXTRA_DIALOG_ORIGIN)
                ?.let { Origin.fromOrigin(it) } ?: Origin.ContactList
    }

    protected abstract fun getRefFromArgs(): U

    /**
     * Buttons appear in the grid in the order createActions returns them.
     */
    private fun onGetContact(root: View, data: ContactActionDialogData) {
        this.data = data

        hideLoader(root)
    	setName(root, data)
        setImage(root, data)
        setPhoneOrHideSubheading(root, data)

        val actions = createActions(data)
        
        // Buttons are inflated with attachToRoot false, so each must be added to the grid
        // explicitly.
        val buttons = actions.map { action ->
            toButton(action, root.contact_action_dialog_grid)  
        }

        buttons.forEach { button ->
            root.contact_action_dialog_grid.addView(button)
        }
    }

    protected abstract fun createActions(contactActionDialogData: ContactActionDialogData): List<QuickAction>

    private fun hideLoader(root: View) {
        root.contact_action_dialog_loader.visibility = View.GONE
    }
    
    private fun setName(root: View, data: ContactActionDialogData) {
        root.contact_action_dialog_name.text = data.name
    }

    private fun setPhoneOrHideSubheading(root: View, data: ContactActionDialogData) {
        // When there is no phone, the whole subheading group is hidden, not just the number.
        if (data.hasPhone) {
            root.contact_action_dialog_phone_type.text = data.phoneType
            root.contact_action_dialog_phone.text = data.phone
        } else {
            root.contact_action_dialog_subheading_group.visibility = View.GONE
        }
    }

    private fun setImage(root: View, data: ContactActionDialogData) {
        // The fetcher is configured with circle cropping and the contact's initials before load is
        // called.
        imageFetcher.into(root.contact_action_dialog_photo).apply {
            cropToCircle = true
            initials = data.initials
            useThumbnailService = false
            load(data.photo)
        }
    }

    /**
     * Any load error ends the dialog, because there is nothing to show without the data.
     */
    private fun onGetContactFailed(t: Throwable) {
        logger.error("Error getting contact details", t)
        showMessage(R.string.contact_action_error)
        closeSelf()
    }

    private fun toButton(action: QuickAction, viewGroup: ViewGroup): ViewGroup {
        val view =  viewGroup.inflater
            .inflate(R.layout.view_contact_action_button, viewGroup, false) as ViewGroup

        view.contact_action_button_icon.setImageResource(action.icon)
        view.contact_action_button_text.setText(action.text)


        // The dialog closes when the action's click handler returns true
        view.setOnClickListener { view: View ->
            trackContactAction(false, action.contactActionType)
            // The action is tracked before its handler runs, whether or not the handler closes the
            // dialog.
            if (action.click.invoke(view)) {
                closeSelf()
            }
        }

        // A disabled button still shows but does not deliver clicks, so neither tracking nor the
        // handler runs.
        view.isEnabled = action.enabled

        return view
    }

    /**
     * Relies on phone being non-null. It returns true even when there is no activity, so the
     * dialog still closes.
     */
    protected val ContactActionDialogData.onCallClicked: (View) -> Boolean
        get() = { _ ->
            activity?.let {
                trackEvent(Event.ContactActionTaken, Action.Call)
                callPhoneAction.invoke(it, phone!!)
                        .subscribe()
            }

            true
        }

    protected val ContactActionDialogData.onSendSmsClicked: (View) -> Boolean
        get() = { _ ->
            activity?.let { activity ->
                trackEvent(Event.ContactActionTaken, Action.Message)

                // With a null phone no intent is built and nothing starts, but the handler still
                // returns true.
                val sms = phone
                        ?.cleanPhoneNumber()
                        ?.let { phoneNumber -> getSmsIntentQuery(phoneNumber) }

                sms?.let { safeSms -> activity.startActivity(safeSms) }
            }

            true
        }

    protected val ContactActionDialogData.onSendEmailClicked: (View) -> Boolean
        get() = { _ ->
            activity?.let { activity ->
                trackEvent(Event.ContactActionTaken, Action.Email)

                // this.email names the data's property, because the local val of the same name
                // shadows it.
                val email = this.email?.let { email -> getEmailIntentQuery(email) }

                email?.let { safeEmail -> activity.startActivity(safeEmail) }
            }

            true
        }

    /**
     * Returns true at once, so the dialog closes before the asynchronous share finishes. The share
     * intent is started later only if an activity is still attached.
     */
    protected val onShareClicked: (View) -> Boolean
        get() = { _ ->
            viewModel.getRawContact(ref)
                .flatMap { contact -> sharer.shareContactIntent(activity, contact).singleOrError() }
                .subscribe({ intent ->
                    trackEvent(Event.ContactActionTaken, Action.Share)
                    activity?.let { activity -> activity.startActivity(intent) }
                }, {
                    // On a failed lookup or share, an error message is shown.
                    showMessage(R.string.contact_action_error)
                    closeSelf()
                })
            true
        }

    fun trackEvent(eventKey: Event, action: Action? = null) {
        // Every tracked event carries the origin read from the args.
        val event = TrackerEvent(eventKey, origin, action = action)
        busboyTracker.track(event)
    }

    fun showDialog(title: String, onYesClicked: () -> Unit) {
        // Nothing is shown without an activity; the negative button only dismisses, and
        // onYesClicked runs only on the positive button.
        activity?.let { safeActivity ->
            AlertDialog.Builder(safeActivity)
                    .setTitle(title)
                    .setPositiveButton(R.string.yes) { _, _ ->
                        onYesClicked.invoke()
                    }
                    .setNegativeButton(R.string.no) { _, _ -> }
                    .create()?.show()
        }
    }

}
