/*
 * Shows and edits the sync settings of one contact list, whose id and title come from the
 * arguments built by makeExtras. Each attach loads the list through the view model, and
 * setCurrentList draws the page in order: the connected-as label, then the read-write or read-only
 * block, then the sigex block. The sigex block loads its list and inbox info in the background,
 * and only after it finishes, fails or is skipped are the footer and disconnect button set up. The
 * fields currentList, sigexList and inboxInfo hold the state that the listeners and dialogs read
 * later. Two SerialDisposables ensure that a newer sync-mode or sigex operation replaces the one
 * before it.
 */
package com.telterel.ledene.settings.ui.syncsource

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.usecase.lists.GetSyncedRwBooksQuery
import com.telterel.ledene.common.util.isFcExceptionWithCode
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.list.FCContactList
import com.telterel.ledene.model.list.FCSyncMode
import com.telterel.ledene.model.sigex.InboxInfo
import com.telterel.ledene.multi_rw.MultiRwController
import com.telterel.ledene.oauth_connector.OAuthConnectionActivity
import com.telterel.ledene.store.events.OpenPremiumStoreEvent
import com.telterel.ledene.ui.BaseActivity
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_sync_source_settings.view.*
import mu.KLogging
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SyncSourceSettingsController(args: Bundle? = null) : BaseController<SyncSourceSettingsViewModel>(args) {

    companion object : KLogging() {

        private const val ADDRESS_BOOK_ID_KEY = "addressBookId"
        private const val ADDRESS_BOOK_NAME = "addressBookName"

        /**
         * Builds the arguments for this controller. Only the id decides what gets loaded; the name
         * is used only as the action bar title.
         */
        fun makeExtras(listId: String, listName: String): Bundle {
            return bundleOf(
                ADDRESS_BOOK_ID_KEY to listId,
                ADDRESS_BOOK_NAME to listName
            )
        }

    }

    @Inject
    override lateinit var viewModel: SyncSourceSettingsViewModel

    @Inject
    lateinit var getSyncedRwBooksQuery: GetSyncedRwBooksQuery

    /**
     * Setting a new disposable on a SerialDisposable disposes the previous one. sigexSubscription
     * is shared by the sigex load, pause and reconnect, so starting any of them cancels whichever
     * is still running.
     */
    private val syncModeSubscription: SerialDisposable = SerialDisposable()
    private val sigexSubscription: SerialDisposable = SerialDisposable()

    private lateinit var currentListId: String

    /**
     * This is a copy whose sync mode comes from viewModel.updatedSyncMode, and it stays null until
     * the first render. shouldHideSigexSettings, the OAuth launch and the error path of the
     * sync-mode stream all read it.
     */
    private var currentList: FCContactList? = null

    /**
     * Cleared at the start of every sigex setup, then filled by getSigexList and replaced by
     * refreshSigexInfo.
     */
    private var sigexList: FCContactList? = null

    /**
     * A null value counts as not connected everywhere it is checked, through isOK() ?: false and
     * the == true comparisons.
     */
    var inboxInfo: InboxInfo? = null

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.view_sync_source_settings, container, false)

        // A missing key yields "", so a missing id and a blank id both reach closeWithError.
        currentListId = args.getString(ADDRESS_BOOK_ID_KEY, "")
        if (currentListId.isBlank()) {
            closeWithError()
        }

        val listName = args.getString(ADDRESS_BOOK_NAME, getString(R.string.sync_source))
        view.sync_source_action_bar.apply {
            title.setText(listName)
            upButton.show { closeSelf() }
        }

        // Filtering by id drops changes made to other lists, and bindToController ties the
        // stream's lifetime to this controller.
        val syncModeChanges = viewModel.syncModeChanges
                .filter { currentListId == it.id }
                .bindToController(this)

        expandToggleClickAreas(view)

        // Each emitted list passes through ensureNotSigexList before it is drawn. On error the
        // last stored list is drawn again, which puts the toggles back to the state that was
        // saved.
        syncModeSubscription.set(syncModeChanges.subscribe({ list ->
            setCurrentList(viewModel.ensureNotSigexList(list))
        }, { error ->
            logger.error("Error while setting new sync mode", error)

            // If no list has loaded yet, the error is only logged.
            currentList?.let {
                setCurrentList(it)
            }
        }))

        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Runs on every attach, so the list is reloaded when this screen is shown again, for
        // example after the OAuth or multi-RW screens. A mail list the OAuth connection made is
        // not stored yet then; onActivityResult below fetches it.
        loadInitialList()
    }

    /**
     * The OAuth connection may make the inbox's mail list at the server, so the lists are synced
     * before the list is reloaded; the switch then shows the inbox as the connection left it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActivityResult(result: BaseActivity.ActivityResult) {
        if (result.requestCode == OAuthConnectionActivity.REQUEST_CODE && result.resultCode == Activity.RESULT_OK) {
            viewModel.syncLists()
                    .subscribeOn(Schedulers.io())
                    .bindToController(this)
                    .subscribe({ loadInitialList() }, { logger.error("Error while syncing lists", it) })
        }
    }

    override fun onDestroyView(view: View) {
        // Swapping in an empty disposable stops the running subscription but leaves the container
        // itself undisposed, so a later createView can set a new one on it.
        if (!syncModeSubscription.isDisposed) {
            syncModeSubscription.set(Disposables.empty())
        }
        if (!sigexSubscription.isDisposed) {
            sigexSubscription.set(Disposables.empty())
        }
        super.onDestroyView(view)
    }

    /**
     * The id is read from the arguments again, not from currentListId. A missing id loads nothing
     * and returns null, and any load error closes the screen.
     */
    private fun loadInitialList(): Disposable? {
        val id = args.getString(ADDRESS_BOOK_ID_KEY)

        return id?.let {
            viewModel.getList(it)
                    .subscribeOn(Schedulers.io())
                    .bindToController(this)
                    .subscribe({ list ->
                        setCurrentList(list)
                    }, {
                        closeWithError()
                    })
        }
    }

    private fun closeWithError() {
        showMessage(R.string.sync_source_open_error)
        closeSelf()
    }

    /**
     * Tapping a whole row checks its radio, which fires that radio's listener exactly as a direct
     * tap would.
     */
    private fun expandToggleClickAreas(view: View) {
        view.sync_source_sigex_import_container.setOnClickListener {
            view.sync_source_sigex_import_radio.isChecked = true
        }

        view.sync_source_sigex_update_container.setOnClickListener {
            view.sync_source_sigex_update_radio.isChecked = true
        }
    }

    /**
     * The log and the drawing use the incoming list, while only the stored copy gets the updated
     * sync mode. Clearing sigexSubscription first stops an older sigex load from filling in stale
     * data after this render. With no view, only the state is updated.
     */
    private fun setCurrentList(list: FCContactList) {
        logger.debug("Rendering list settings: ${list.name}; sync mode: ${list.syncMode} ")

        currentList = list.copy(syncMode = viewModel.updatedSyncMode(list))

        sigexSubscription.set(Disposables.empty())

        view?.apply {
            setupConnectedAs(this, list)
            // Listeners are removed before setupReadWriteBlock sets isChecked, so drawing the
            // switch does not report a sync-mode change.
            resetCheckedChangeListeners(this)

            val isReadWriteList = list.typeInfo.isWritable
            setupReadWriteBlock(this, isReadWriteList, list)
            setupReadOnlyBlock(this, isReadWriteList, list)

            // The footer and disconnect button wait for the sigex block, because
            // startSigexBlockSetup hides the footer while it loads.
            startSigexBlockSetup(this, list) {
                setupFooter(this, list)
                setupDisconnectButton(this, list)
            }
        }
    }

    /**
     * The label is hidden when the friendly name matches the list type, ignoring case. For
     * example, type "google" with the friendly name "Google" hides both views.
     */
    private fun setupConnectedAs(parentView: View, list: FCContactList) {
        val friendlyName = list.getFriendlyName(true)
        val shouldShowLabel = !friendlyName.equals(list.type, true)

        parentView.sync_source_connected_as_label.visibility = if (shouldShowLabel) View.VISIBLE else View.GONE

        parentView.sync_source_connected_as.apply {
            visibility = if (shouldShowLabel) View.VISIBLE else View.GONE
            text = friendlyName
        }
    }

    /**
     * Only the contacts switch is handled here; updateSigexBlock resets the sigex switch and
     * radios separately.
     */
    private fun resetCheckedChangeListeners(parentView: View) {
        parentView.sync_source_sync_contacts_switch.setOnCheckedChangeListener(null)
    }

    private fun resetSigexCheckedChangeListeners(parentView: View) {
        (listOf(
                parentView.sync_source_sigex_switch,
                parentView.sync_source_sigex_import_radio,
                parentView.sync_source_sigex_update_radio
        )).forEach {
            it.setOnCheckedChangeListener(null)
        }
    }

    /**
     * The contacts switch is shown only for writable lists. Its listener hands the change to the
     * view model, together with a callback that opens the multi-RW screen.
     */
    private fun setupReadWriteBlock(parentView: View, isReadWriteList: Boolean, list: FCContactList) {
        parentView.sync_source_sync_contacts_switch.apply {
            visibility = if (isReadWriteList) View.VISIBLE else View.GONE
        }
        parentView.sync_source_sync_contacts_description.visibility = if (isReadWriteList) View.VISIBLE else View.GONE

        if (!isReadWriteList) {
            return
        }

        parentView.sync_source_sync_contacts_switch.apply {
            isChecked = list.isSynced
            setOnCheckedChangeListener { _, isChecked ->
                viewModel. rwListSyncModeChanged(list, isChecked) {
                    openMultiRwScreen(list)
                }
            }
        }
    }

    /**
     * Does nothing when the controller has no activity.
     */
    private fun openMultiRwScreen(list: FCContactList) = activity?.let { MultiRwController.launch(it, getSyncedRwBooksQuery, list, Origin.Settings) }

    /**
     * The return inside apply exits the whole function, so writable lists keep the description
     * hidden and its text unchanged. The list type "linkedin" gets its own wording; every other
     * type gets the friendly name inserted into the text.
     */
    private fun setupReadOnlyBlock(parentView: View, isReadWriteList: Boolean, list: FCContactList) {
        parentView.sync_source_update_description.apply {
            visibility = if (isReadWriteList) View.GONE else View.VISIBLE

            if (isReadWriteList) {
                return
            }

            text = when (list.type) {
                "linkedin" -> getString(R.string.sync_source_sync_update_linkedin)
                else -> getString(R.string.sync_source_sync_update, list.getFriendlyName(false))
            }
        }
    }

    /**
     * Makes the two radios act as a pair. Uncheck events are ignored; a check unchecks the other
     * radio and reports this mode. If the premium dialog is cancelled, the other radio is checked
     * again, and its own listener then unchecks this one and reports the other mode.
     */
    private fun createRadioListener(list: FCContactList, syncMode: FCSyncMode, oppositeRadio: RadioButton) = object : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            if (!isChecked) {
                return
            }

            oppositeRadio.isChecked = false

            viewModel.readonlyListSyncModeChanged(list, syncMode) {
                showBlockedByPremiumDialog(R.string.sync_source_mode_blocked_by_premium_notice) {
                    oppositeRadio.isChecked = true
                }
            }
        }

    }

    /**
     * The upgrade button posts the store event and closes without calling onCancelled. The
     * negative button and cancelling by back or an outside tap both call onCancelled, so the
     * caller can put its toggle back.
     */
    private fun showBlockedByPremiumDialog(messageId: Int, onCancelled: () -> Unit) = activity?.let { activity ->
        AlertDialog.Builder(activity).apply {
            setTitle(R.string.upgradePromptTitle)
            setMessage(messageId)
            setPositiveButton(R.string.sync_source_sync_blocked_by_premium_upgrade_button) { dialog, _ ->
                eventBus.post(OpenPremiumStoreEvent(origin = Origin.EmailSignatures))
                dialog.dismiss()
            }
            setNegativeButton(R.string.sync_source_dialog_negative) { _, _ ->
                onCancelled()
            }
            setOnCancelListener {
                onCancelled()
            }
            show()
        }
    }

    /**
     * The loading indicator takes the place of the disconnect button while the sigex data loads.
     */
    private fun setSigexLoading(parentView: View, isLoading: Boolean) {
        parentView.sync_source_disconnect.visibility = if (isLoading) View.GONE else View.VISIBLE
        parentView.sync_source_sigex_loading.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * When disconnecting is not allowed, the listener is removed as well as the button hidden, so
     * a stale click handler from an earlier render cannot fire.
     */
    private fun setupDisconnectButton(parentView: View, list: FCContactList) {
        parentView.sync_source_disconnect.apply {
            if (!list.typeInfo.canDisconnect()) {
                visibility = View.GONE
                setOnClickListener(null)
            } else {
                visibility = View.VISIBLE
                setOnClickListener {
                    showDisconnectConfirmationDialog(list)
                }
            }
        }
    }

    private fun setupFooter(parentView: View, list: FCContactList) {
        parentView.sync_source_footer.apply {
            if (viewModel.isSyncBlocked(list)) {
                // The 5 is passed as a format argument to the notice text.
                text = getString(R.string.sync_source_sync_blocked_by_rw_limit_notice, 5)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * When sigex is not possible, onFinish runs at once. Otherwise the footer is hidden, loading
     * is shown, and the stored sigex state is cleared before the chain fills it in through
     * doOnNext. The empty onNext is intentional, since all the state is set in doOnNext. On error,
     * the sigex settings stay hidden. If getSigexList completes without emitting, the block is
     * still drawn with null sigexList and inboxInfo, which shows the switch off.
     */
    private fun startSigexBlockSetup(parentView: View, list: FCContactList, onFinish: () -> Unit) {
        parentView.apply {
            sync_source_sigex_loading.visibility = View.GONE
            sync_source_sigex_settings.visibility = View.GONE

            if (!viewModel.isSigexPossibleForList(list)) {
                onFinish()
                return
            }

            sync_source_footer.visibility = View.GONE
            setSigexLoading(this, true)
        }

        sigexList = null
        inboxInfo = null

        viewModel.getSigexList(list)
                .doOnNext { sigexList = it }
                .flatMap { viewModel.getInboxInfo(it) }
                .doOnNext { inboxInfo = it }
                .subscribeOn(Schedulers.io())
                .bindToController(this)
                .subscribe({

                }, {
                    view?.let {
                        setSigexLoading(it, false)
                    }
                    onFinish()
                }, {
                    // If the view is gone by the time the load completes, onFinish is skipped and
                    // the footer and disconnect button are left as they were.
                    if (view != null) {
                        setSigexLoading(parentView, false)
                        updateSigexBlock(parentView)
                        onFinish()
                    }
                }).let { sigexSubscription.set(it) }
    }

    private fun updateSigexBlock(parentView: View) {
        if (shouldHideSigexSettings()) {
            parentView.sync_source_sigex_settings.visibility = View.GONE
            return
        }

        parentView.sync_source_sigex_settings.visibility = View.VISIBLE

        // Listeners are removed before isChecked is set below, so drawing the state does not start
        // a connect, a pause or a mode change.
        resetSigexCheckedChangeListeners(parentView)

        // A null inboxInfo counts as not connected.
        val isConnected = inboxInfo?.isOK() ?: false

        setupSigexSwitch(parentView, isConnected)

        parentView.sync_source_sigex_modes_container.apply {
            visibility = if (isConnected) View.VISIBLE else View.GONE
            isEnabled = isConnected
        }

        // Without a connection, the radios keep their old checked state and get no listeners.
        val list: FCContactList? = if (isConnected) sigexList else null

        list?.let {
            parentView.sync_source_sigex_import_radio.apply {
                isChecked = list.isSynced
            }
            parentView.sync_source_sigex_update_radio.apply {
                isChecked = !list.isSynced
            }

            parentView.sync_source_sigex_import_radio.setOnCheckedChangeListener(createRadioListener(list, FCSyncMode.Import, parentView.sync_source_sigex_update_radio))
            parentView.sync_source_sigex_update_radio.setOnCheckedChangeListener(createRadioListener(list, FCSyncMode.Update, parentView.sync_source_sigex_import_radio))
        }
    }

    /**
     * Settings are hidden when there is no current list, sigex is not possible for it, or the inbox
     * is neither OK nor paused. A paused inbox, or none yet, stays visible with the switch off.
     */
    private fun shouldHideSigexSettings(): Boolean {
        return currentList
                ?.takeIf { viewModel.isSigexPossibleForList(it) }
                ?.let {
                    inboxInfo?.let {
                        !it.isOK() && !it.isPaused()
                    } ?: false
                }
                ?: true
    }

    /**
     * The switch starts in the connected state. Reverting the switch from a cancel callback fires
     * this same checked listener again with the opposite value.
     */
    private fun setupSigexSwitch(parentView: View, isConnected: Boolean) {
        parentView.sync_source_sigex_switch.apply {
            isChecked = isConnected

            // On a touch-down while the switch is off and the view model reports that reauth is
            // needed, the event is consumed, so the switch does not toggle. sigexSwitchedOn is
            // then started with an empty cancel callback, because there is no toggle to revert.
            fun startReconnectingSigex() {
                setOnTouchListener { _, motionEvent ->
                    if (motionEvent.action == MotionEvent.ACTION_DOWN && !isChecked && viewModel.sigexNeedsReauth(inboxInfo)) {
                        sigexSwitchedOn {  }
                        true
                    } else {
                        false
                    }
                }
            }

            startReconnectingSigex()

            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    sigexSwitchedOn {
                        view?.sync_source_sigex_switch?.isChecked = false
                    }
                } else {
                    sigexSwitchedOff {
                        view?.sync_source_sigex_switch?.isChecked = true
                    }
                }

                // The modes container follows the switch at once, before any async result arrives.
                view?.sync_source_sigex_modes_container?.isVisible = isChecked
            }
        }
    }

    /**
     * Cases are checked in order. An OK inbox does nothing. A non-premium user gets the premium
     * dialog, even when the inbox is paused. A paused inbox is reconnected by its bookId, and a
     * null bookId does nothing. Any other case starts the OAuth flow, whose result comes back
     * through onActivityResult.
     */
    private fun sigexSwitchedOn(onCancelled: () -> Unit) = when {
        inboxInfo?.isOK() == true -> Unit
        !viewModel.isPremiumUser() -> showBlockedByPremiumDialog(R.string.sync_source_sigex_blocked_by_premium_notice, onCancelled)
        inboxInfo?.isPaused() == true -> {
            inboxInfo?.run {
                bookId?.let { startReconnectingSigexList(it, onCancelled) }
            }
        }
        else -> {
            activity?.let {
                openSigexAuthActivity(it)
            }
        }
    }

    /**
     * A paused inbox does nothing. Otherwise sigexList is paused by id, and with no sigexList
     * nothing happens. On failure the message is shown and the switch is turned back on.
     */
    private fun sigexSwitchedOff(onCancelled: () -> Unit) = when {
        inboxInfo?.isPaused() == true -> null
        else -> {
            sigexList?.let {
                viewModel.pauseSigexList(it.id)
                        .subscribeOn(Schedulers.io())
                        .bindToController(this)
                        .subscribe({
                            refreshSigexInfo(it)
                        }, { error ->
                            handleSigexChangeError(error, R.string.sync_source_sigex_pause_failed)
                            onCancelled()
                        })
                        .let { sigexSubscription.set(it) }
            }
        }
    }

    /**
     * A successful reconnect yields new inbox info, which redraws the sigex block through
     * refreshSigexInfo.
     */
    private fun startReconnectingSigexList(bookId: String, onCancelled: () -> Unit) = viewModel.reconnectSigexList(bookId)
            .subscribeOn(Schedulers.io())
            .bindToController(this)
            .subscribe({
                refreshSigexInfo(it)
            }, { error ->
                handleSigexChangeError(error, R.string.sync_source_sigex_connect_failed)
                onCancelled()
            }).let {
                sigexSubscription.set(it)
            }

    /**
     * The new inbox info is stored before the list fetch, and updateSigexBlock runs on success and
     * on failure alike. The switch therefore reflects newInboxInfo even when the list can't be
     * loaded. With no bookId, nothing is redrawn.
     */
    private fun refreshSigexInfo(newInboxInfo: InboxInfo) = newInboxInfo.run {
        inboxInfo = this

        bookId?.let { id ->
            viewModel.getList(id)?.subscribe({
                sigexList = it
                view?.let(this@SyncSourceSettingsController::updateSigexBlock)
            }, {
                view?.let(this@SyncSourceSettingsController::updateSigexBlock)
            })
        }
    }

    /**
     * Errors are wrapped as FcException. A UserCancelled code shows nothing; any other error has
     * its message formatted into errorMsgId, with a null message becoming "".
     */
    private fun handleSigexChangeError(error: Throwable, errorMsgId: Int) {
        FcException.wrapIfNeeded(error)
                .let {
                    if (it.isFcExceptionWithCode(FcException.Code.UserCancelled)) null else it
                }
                ?.run {
                    (message ?: "").run {
                        getString(errorMsgId, this)
                    }
                }
                .let {
                    it?.run {
                        showMessage(this)
                    }
                }
    }

    private fun openSigexAuthActivity(activity: Activity) {
        // The id is "" when no list has been drawn yet.
        OAuthConnectionActivity.startSigexAuthActivity(activity, "mail", currentList?.id ?: "", Origin.EmailSignatures)
    }

    /**
     * Nothing happens when there is no activity. Only the positive button starts the disconnect.
     */
    private fun showDisconnectConfirmationDialog(list: FCContactList) = activity?.let { activity ->
        AlertDialog.Builder(activity).apply {
            setMessage(getString(R.string.sync_source_disconnect_confirmation, list.getFriendlyName(true)))
            setPositiveButton(R.string.sync_source_disconnect_confirmation_positive) { dialog, _ ->
                startDisconnecting(list)
                dialog.dismiss()
            }
            setNegativeButton(R.string.sync_source_dialog_negative) { dialog, _ -> dialog.dismiss() }
            show()
        }
    }

    /**
     * The button is disabled and shows progress text, which stops repeated taps. On success the
     * screen closes.
     */
    private fun startDisconnecting(list: FCContactList) {
        view?.sync_source_disconnect?.apply {
            isEnabled = false
            setText(R.string.address_books_disconnecting)
        }

        viewModel.disconnectList(list)
                .subscribeOn(Schedulers.io())
                .bindToController(this)
                .subscribe({
                    closeSelf()
                }, { error ->
                    handleDisconnectError(error)
                })
    }

    /**
     * Only errors with the Generic code show their message, prefixed with a newline. The button is
     * restored for every error, so the user can try again.
     */
    private fun handleDisconnectError(error: Throwable) {
        with (FcException.wrapIfNeeded(error)) {
            if (code == FcException.Code.Generic) {
                message?.run {
                    showMessage("\n$this")
                }
            }
        }

        view?.sync_source_disconnect?.apply {
            isEnabled = true
            setText(R.string.sync_source_disconnect)
        }
    }

}
