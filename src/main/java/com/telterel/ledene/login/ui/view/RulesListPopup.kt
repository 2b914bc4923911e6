/*
 * Shows the password rules checklist as a popup above an anchor view and ticks each rule's
 * checkbox from a validation result. The content view is inflated once in init and reused. show
 * sizes and places the popup, setRuleBoxes updates it, and dismiss hides it.
 */
package com.telterel.ledene.login.ui.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.PopupWindow
import com.telterel.ledene.R
import com.telterel.ledene.common.util.getLocationInWindow
import com.telterel.ledene.login.usecases.PasswordValidationResult

class RulesListPopup(context: Context, private val anchorView: View) {
    private val popupWindow: PopupWindow
    private var rulesView: View?

    init {
        val popup = PopupWindow(context)
        rulesView = LayoutInflater.from(context).inflate(R.layout.view_login_password_rules, null, false)
        popup.contentView = rulesView
        popup.height = WindowManager.LayoutParams.WRAP_CONTENT
        popup.width = WindowManager.LayoutParams.WRAP_CONTENT
        // Fully transparent background, so only the rules layout is visible.
        popup.setBackgroundDrawable(ColorDrawable(0x00000000))
        // Not touchable or focusable, so touches and key input stay with the window underneath,
        // such as the password field.
        popup.isTouchable = false
        popup.isFocusable = false
        // With clipping off, the popup may extend past the screen bounds.
        popup.isClippingEnabled = false

        popupWindow = popup
    }

    val isShowing: Boolean get() {
        return popupWindow.isShowing
    }

    fun show() {
        // Fill the space from the top of the window down to the anchor
        anchorView.rootView.post {
            popupWindow.height = anchorView.getLocationInWindow()[1]
            popupWindow.showAtLocation(anchorView, Gravity.TOP, 0, 0)
        }
    }

    /**
     * Each checkbox mirrors one flag of the result. The call returns null only when rulesView is
     * null.
     */
    fun setRuleBoxes(rules: PasswordValidationResult): Unit? = rulesView?.let {
        it.findViewById<CheckBox>(R.id.login_rules_lenght).isChecked = rules.correctLength
        it.findViewById<CheckBox>(R.id.login_rules_lowercase).isChecked = rules.hasLowercase
        it.findViewById<CheckBox>(R.id.login_rules_uppercase).isChecked = rules.hasUppercase
        it.findViewById<CheckBox>(R.id.login_rules_special).isChecked = rules.hasSpecial
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

}
