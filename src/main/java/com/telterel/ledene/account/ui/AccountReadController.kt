/*
 * Shows the signed-in account's name, email and avatar, with actions to go back, open the edit
 * screen and log out. createView inflates the layout, wires the action bar and log-out button, and
 * fills the fields from viewModel.account. onAccountChange fills them again whenever an
 * AccountChangedEvent arrives on the main thread. Logging out goes through the view model, which
 * either logs out at once or asks this controller to show a warning dialog first; after logout the
 * bootstrap activity starts in a cleared task. When no account is available, a message is shown
 * and the controller closes itself.
 */
package com.telterel.ledene.account.ui

import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.imagefetcher.ImageFetcher
import com.telterel.ledene.common.storage.AccountChangedEvent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.BootstrapActivity
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.common.util.setTextOrHide
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.common.view.actionbar.model.Action
import com.telterel.ledene.model.FCAccountInfo
import com.telterel.ledene.util.BezelImageView
import com.telterel.ledene.utils.emptyToNull
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountReadController : BaseController<AccountViewModel>() {

    @Inject lateinit var controllerIntents: ControllerIntents
    @Inject lateinit var imageFetcher: ImageFetcher

    override lateinit var viewModel: AccountViewModel

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.view_account, container, false)
        val bar = view.findViewById<SearchActionBar>(R.id.account_action_bar)

        bar.upButton.show { closeSelf() }

        bar.actions.addAction(Action.Edit) {
            // While the controller has no activity, the tap does nothing.
            activity?.let { controllerIntents.startAccountEditScreen(it) }
        }

        view.findViewById<Button>(R.id.account_log_out).setOnClickListener {
            logOut()
        }

        // Reading viewModel.account also refreshes the view model's currentPhotoUrl and
        // cachedAccount, which its change check later relies on.
        view.setAccountInfo(viewModel.account)
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        trackInitialView()
    }

    override fun getScreenViewEvent() = TrackerEvent(Screen.SettingsAccountSecurity).trackSource()

    private fun View.setAccountInfo(account: FCAccountInfo?) {
        if (account != null) {
            findViewById<TextView>(R.id.account_name).setTextOrHide(account.combinedName.emptyToNull())
            findViewById<TextView>(R.id.account_email).text = account.email

            // The avatar request shows a loading state and crops the image to a circle before
            // loading the account's photo URL.
            imageFetcher.into(findViewById<BezelImageView>(R.id.account_avatar)).apply {
                showLoading = true
                cropToCircle = true
            }.load(account.photoUrl)
        } else {
            // A null account leaves the fields untouched and closes the screen after showing the
            // error message.
            handleNoAccount()
        }
    }

    private fun handleNoAccount() {
        showMessage(R.string.account_loading_error)
        closeSelf()
    }

    private fun logOut() {
        // The first lambda receives the view model's logout routine and hands it to the warning
        // dialog; the second runs only after the logout itself has run.
        viewModel.tryLogOut({ onLogOut -> showSyncWarningDialog(onLogOut) }) {
            // NEW_TASK together with CLEAR_TASK clears the current task, so Back cannot return to
            // this account screen after logout.
            startActivity(Intent(activity, BootstrapActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * Returns null and shows nothing when there is no activity; in that case logout never runs.
     */
    private fun showSyncWarningDialog(onLogOut: () -> Unit): AlertDialog? {
        return activity?.let {
            AlertDialog.Builder(it).apply {
                setTitle(R.string.account_logout_sync_warning_title)
                setMessage(R.string.account_logout_sync_warning_text)
                // Only the positive button runs the logout routine; the negative button just
                // dismisses the dialog and leaves the account signed in.
                setPositiveButton(R.string.account_logout_sync_warning_positive) { di: DialogInterface, _ ->
                    onLogOut()
                    di.dismiss() }
                setNegativeButton(R.string.account_logout_sync_warning_negative) { di: DialogInterface, _ -> di.dismiss() }
            }.show()
        }
    }

    /**
     * Runs on the main thread; if the view has been destroyed, view is null and the refresh is
     * skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountChange(event: AccountChangedEvent) {
        view?.setAccountInfo(viewModel.account)
    }
}
