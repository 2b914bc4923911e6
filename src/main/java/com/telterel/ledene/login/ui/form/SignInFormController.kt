/*
 * Runs the sign-in form on top of the shared base controller and wires Google, email and token
 * sign-in flows. Each flow reports to handleSuccess or handleError. Google and email sign-in also
 * wait for the initial sync before reporting. After a success the form closes itself through
 * handleBack. The email field starts a credential lookup the first time it gains focus, and the
 * screen-view analytics event is sent each time the view attaches.
 */
package com.telterel.ledene.login.ui.form

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Key
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.analytics.Type
import com.telterel.ledene.common.util.string
import com.telterel.ledene.model.FcException
import com.telterel.util.ActivityRef
import mu.KLogging

class SignInFormController : BaseSignInController() {

    companion object : KLogging()

    override val titleRes = R.string.login_sign_in_title
    override val formType = "Login"

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val v = super.createView(inflater, container)
        // The listener removes itself on first focus, so lookForCredentials runs at most once for
        // each created view.
        emailLayout.input.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    lookForCredentials()
                    v.onFocusChangeListener = null
                }
            }
        }

        return v
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        trackInitialView()
    }

    override fun getScreenViewEvent(): TrackerEvent {
        return TrackerEvent(Screen.SignInSheet)
            .add(Key.SheetViewSize, "expanded")
            .trackSource()
    }

    override fun handleGoogleButtonClick() {
        // Returns before calling super when no activity is attached, so the base click handling
        // and the login are both skipped.
        val activity = activity ?: return
        super.handleGoogleButtonClick()
        // The login is chained with the initial sync, so handleSuccess runs only after both
        // complete. An error from either step goes to handleError.
        doGoogleLogin(ActivityRef(activity)).plugInitialSync()
            .subscribe({ handleSuccess(Type.Sso) }) { handleError(it) }
    }

    override fun handleEmailButtonClick(email: String, password: String) {
        super.handleEmailButtonClick(email, password)
        doEmailLogin(email, password).plugInitialSync()
            .subscribe({ handleSuccess(Type.Email) }) { handleError(it) }
    }

    /**
     * Returns null when no activity is attached. Otherwise it shows the dialog and returns it.
     */
    internal fun showTokenDialog(): AlertDialog? {
        val activity = activity ?: return null
        val b = AlertDialog.Builder(activity)
        b.setView(R.layout.view_impersonate_dialog)
        // If the dialog, the input view or its text is null, the click does nothing and no request
        // is made.
        b.setPositiveButton(R.string.login_form_impersonate, DialogInterface.OnClickListener { dialog, _ ->
            (dialog as? AlertDialog)?.let { d ->
                d.findViewById<EditText>(R.id.login_form_impersonate_input)?.let { input ->
                    input.string?.let { token ->
                        impersonationAction(token)
                            .subscribe({ handleSuccess(Type.Impersonate) }) {
                                // The real error is replaced by a generic exception, so
                                // handleError never sees the cause.
                                handleError(FcException(FcException.Code.Generic, "Impersonation failed"))
                            }
                    }
                }
            }
        })
        return b.show()
    }

    override fun handleSuccess(signInType: Type) {
        super.handleSuccess(signInType)
        // The base success handling runs first, then the form closes itself.
        handleBack()
    }
}
