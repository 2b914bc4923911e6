/*
 * Opens the controller's token dialog on any click, whichever view was clicked.
 */
package com.telterel.ledene.login.ui.form

import android.view.View

internal class SignInFormControllerCreateViewClickListener(val controller: SignInFormController) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        controller.showTokenDialog()
    }
}
