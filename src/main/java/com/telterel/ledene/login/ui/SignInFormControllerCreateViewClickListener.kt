package com.telterel.ledene.login.ui

import android.view.View

/**
 * Opens the impersonation token dialog on click.
 */
private class SignInFormControllerCreateViewClickListener(
    private val controller: SignInFormController
) : View.OnClickListener {

    /**
     * The returned dialog is ignored, and nothing opens when the controller is detached.
     */
    override fun onClick(view: View) {
        controller.showTokenDialog()
    }
}
