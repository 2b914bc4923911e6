/*
 * Builds the edit screen from viewModel.account and sends each user action through a view-model Rx
 * call that is subscribed on the io scheduler and bound to this controller. The photo picker is
 * launched on the host activity, and its result comes back as a bus event on the main thread,
 * where the uploaded URL is written to viewModel.currentPhotoUrl. save later reads that field
 * through formData, so a new photo is kept only if the upload finished before Apply is pressed.
 * Closing the account runs in order: a last-admin check, then a confirmation dialog, then the
 * deletion chain and a restart of the app.
 */
package com.telterel.ledene.account.ui

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.telterel.ledene.R
import com.telterel.ledene.account.model.AccountEditFormData
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.imagefetcher.ImageFetcher
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.BootstrapActivity
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.common.view.actionbar.model.Action
import com.telterel.ledene.ui.BaseActivity
import com.telterel.ledene.util.BezelImageView
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mu.KLogging
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Edits the account: given and family name, profile photo (uploaded as soon as it is picked, saved
 * with the names), and closing the account, which first deletes the teams the user is the last
 * admin of.
 */
class AccountEditController : BaseController<AccountViewModel>() {
    companion object : KLogging() {
        /**
         * Checked in onActivityResult, so activity results from any other request are ignored by
         * this screen.
         */
        private const val REQUEST_CODE_PHOTO = 8301
    }

    @Inject lateinit var controllerIntents: ControllerIntents
    @Inject lateinit var imageFetcher: ImageFetcher

    /**
     * createView reads this on its first use of the view model, so it must be assigned by then;
     * reading a lateinit property before assignment throws UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: AccountViewModel

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.view_account_edit, container, false)
        val bar = view.findViewById<SearchActionBar>(R.id.account_edit_action_bar)

        bar.title.setText(R.string.account_edit_title)
        bar.upButton.show { closeSelf() }
        bar.actions.addAction(Action.Apply) { save() }

        view.findViewById<View>(R.id.account_edit_avatar).setOnClickListener { pickPhoto() }
        view.findViewById<Button>(R.id.account_edit_close_account).setOnClickListener { confirmCloseAccount() }

        // Reading the account also resets the view model's snapshot and currentPhotoUrl.
        val account = viewModel.account
        // With no account the screen shows an error and pops itself, but the inflated view is
        // still returned because the return type is non-null.
        if (account == null) {
            showMessage(R.string.account_loading_error)
            closeSelf()
        } else {
            view.findViewById<EditText>(R.id.account_edit_first_name).setText(account.givenName)
            view.findViewById<EditText>(R.id.account_edit_last_name).setText(account.familyName)
            view.showPhoto(account.photoUrl)
        }
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        trackInitialView()
    }

    override fun getScreenViewEvent() = TrackerEvent(Screen.SettingsAccountSecurity).trackSource()

    /**
     * The avatar being loaded is the same view that opens the picker when clicked; a null url is
     * passed to the fetcher unchanged, so what it shows then is up to ImageFetcher.
     */
    private fun View.showPhoto(url: String?) {
        imageFetcher.into(findViewById<BezelImageView>(R.id.account_edit_avatar)).apply {
            showLoading = true
            cropToCircle = true
        }.load(url)
    }

    /**
     * Both names are trimmed, so " Ann " is saved as "Ann" and a field holding only spaces is
     * saved as an empty string; the photo URL comes from the view model, not from the avatar view.
     */
    private fun View.formData() = AccountEditFormData(
        findViewById<EditText>(R.id.account_edit_first_name).text.toString().trim(),
        findViewById<EditText>(R.id.account_edit_last_name).text.toString().trim(),
        viewModel.currentPhotoUrl
    )

    private fun save() {
        // Without a view there are no fields to read, so save does nothing.
        val data = view?.formData() ?: return
        viewModel.saveAccount(data)
            .subscribeOn(Schedulers.io())
            .bindToController(this)
            .subscribe({ closeSelf() }, {
                logger.error("Failed to save account", it)
                showMessage(R.string.account_edit_save_error)
            })
    }

    private fun pickPhoto() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        // The picker is started on the activity, not on the controller, and its result is handled
        // by the onActivityResult event method below; with no activity attached the picker is not
        // opened.
        activity?.startActivityForResult(intent, REQUEST_CODE_PHOTO)
    }

    /**
     * The picked photo is uploaded at once; its URL is kept in the view model and saved with the
     * names.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActivityResult(result: BaseActivity.ActivityResult) {
        val uri = result.data?.data
        // Another request code, a cancelled picker or a result without a data URI ends here, and
        // nothing is uploaded.
        if (result.requestCode != REQUEST_CODE_PHOTO || result.resultCode != Activity.RESULT_OK || uri == null) return

        viewModel.uploadImage(uri.toString())
            .subscribeOn(Schedulers.io())
            .bindToController(this)
            .subscribe({ url ->
                viewModel.currentPhotoUrl = url
                // The view may be gone by the time the upload ends; then only the view model is
                // updated.
                view?.showPhoto(url)
            }, {
                logger.error("Failed to upload photo", it)
                showMessage(R.string.account_edit_photo_error)
            })
    }

    private fun confirmCloseAccount() {
        // Tracked as soon as the flow starts, before the admin check answers, so it is counted
        // even when the check fails.
        TrackerEvent(Event.CloseAccountOpened).track(appTracker)
        viewModel.shouldShowLastAdminPrompt()
            .subscribeOn(Schedulers.io())
            .bindToController(this)
            .subscribe({ isLastAdmin ->
                val activity = activity ?: return@subscribe
                // The same isLastAdmin value picks the dialog text and is passed to closeAccount,
                // so teams are deleted only when the dialog said they would be.
                AlertDialog.Builder(activity)
                    .setTitle(R.string.account_close_title)
                    .setMessage(if (isLastAdmin) R.string.account_close_last_admin_text else R.string.account_close_text)
                    .setPositiveButton(R.string.account_close_positive) { di, _ ->
                        di.dismiss()
                        closeAccount(isLastAdmin)
                    }
                    .setNegativeButton(R.string.cancel) { di, _ -> di.dismiss() }
                    .show()
            }, {
                logger.error("Failed to check team admins", it)
                showMessage(R.string.account_close_error)
            })
    }

    /**
     * Teams the user is the last admin of are deleted before the account is closed. The account
     * is logged out only after it is closed, then the app restarts in a new task.
     */
    private fun closeAccount(deleteTeams: Boolean) {
        (if (deleteTeams) viewModel.deleteTeam() else Completable.complete())
            .andThen(viewModel.deleteAccount())
            .subscribeOn(Schedulers.io())
            // Until the controller is destroyed: the password prompt covers and detaches it.
            .bindUntil(this, ControllerEvent.DESTROY)
            .subscribe({
                // CLEAR_TASK together with NEW_TASK drops the activities of the current task, so
                // Back cannot lead to screens of the closed account.
                startActivity(Intent(activity, BootstrapActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
            }, {
                // Reached when either step fails. With andThen, a failed team deletion keeps
                // deleteAccount from running, but a failure in deleteAccount comes after any teams
                // are already gone.
                logger.error("Failed to close account", it)
                showMessage(R.string.account_close_error)
            })
    }
}
