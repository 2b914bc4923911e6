/*
 * Abstract controller for an all-done screen: subclasses supply the image, texts and notification
 * type, and at view creation the view model decides whether the single button invites enabling
 * pushes or sharing. Pressing the notify button enables the push through the view model, shows a
 * toast, then reconfigures the same view into the share variant by calling setupForShare.
 */
package com.telterel.ledene.assistant.ui.empty_states

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.telterel.ledene.R
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.util.toast
import com.telterel.ledene.push.data.NotificationType
import com.google.android.material.button.MaterialButton

abstract class AllDoneStateController : BaseController<AllDoneStateViewModel>() {

    /**
     * Must be assigned before createView runs, since createView reads it; otherwise accessing it
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: AllDoneStateViewModel

    protected abstract val imageRes: Int
    protected abstract val successText: Int
    protected abstract val getNotifiedText: Int
    protected abstract val notificationType: NotificationType
    protected abstract val shareText: Int
    protected abstract val notificationEnabledText: Int

    /**
     * Built once on first use, reading resources at that moment; if resources is null then, the
     * extra text is stored as null and stays so.
     */
    private val shareIntent by lazy {
        Intent(Intent.ACTION_SEND).setType("text/plain").run {
            putExtra(Intent.EXTRA_TEXT, resources?.getString(shareText))
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View =
        inflater.inflate(R.layout.assistant_success_state, container, false).apply {
            findViewById<TextView>(R.id.assistant_success_no_more_text).setText(successText)
            findViewById<ImageView>(R.id.assistant_success_image).setImageResource(imageRes)
            if (viewModel.hasPushEnabled(notificationType)) {
                setupForShare(this)
            } else {
                setupForPushes(this)
            }
        }

    internal fun setupForShare(view: View) {
        // Sharing is hidden only when a package manager is available and nothing handles the share intent
        if (activity?.packageManager?.let { shareIntent.resolveActivity(it) != null } != false) {
            view.findViewById<TextView>(R.id.assistant_success_button_label).setText(R.string.assistant_success_find_fc_useful)
            view.findViewById<MaterialButton>(R.id.assistant_success_button).apply {
                // Clears any icon on the button so the share variant shows text only.
                icon = null
                setText(R.string.assistant_success_share)
                // Replaces any earlier click listener, so after switching from the push variant a
                // press shares instead of enabling pushes again.
                setOnClickListener {
                    doShareWithFriends()
                }
            }
        } else {
            view.findViewById<MaterialButton>(R.id.assistant_success_button).visibility = View.GONE
            view.findViewById<TextView>(R.id.assistant_success_button_label).visibility = View.GONE
        }
    }

    private fun doShareWithFriends() {
        // The chooser title is read from resources at click time and is null if the controller has
        // no resources then.
        startActivity(Intent.createChooser(shareIntent, resources?.getString(R.string.assistant_success_share)))
    }

    private fun setupForPushes(view: View) {
        view.findViewById<TextView>(R.id.assistant_success_button_label).run {
            visibility = View.VISIBLE
            setText(getNotifiedText)
        }

        view.findViewById<MaterialButton>(R.id.assistant_success_button).apply {
            setText(R.string.assistant_success_get_notified)
            // The listener works on the view passed in, so setupForShare below rewrites the label,
            // text and listener of this same button.
            setOnClickListener {
                setIconResource(R.drawable.ic_notify)
                viewModel.enablePush(notificationType)
                // When the button has no context, the push is still enabled but no toast is shown.
                context?.toast(notificationEnabledText, Toast.LENGTH_LONG)
                setupForShare(view)
            }
        }
    }
}
