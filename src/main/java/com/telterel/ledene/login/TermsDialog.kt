/*
 * Shows a cancelable consent dialog whose message links the terms and privacy pages, tracks its
 * display and link taps, and reports the user's answer to one optional
 * DialogInterface.OnClickListener. The first show() runs onCreate, which injects the tracker and
 * then wires the buttons and the dismiss and cancel listeners. Tapping yes reports BUTTON_POSITIVE
 * and clears the listener before dismissing. Every other way out, the no button or a cancel,
 * reaches onDismiss, which reports BUTTON_NEGATIVE.
 */
package com.telterel.ledene.login

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.telterel.ledene.FCApp
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.analytics.impl.AppAnalyticsTracker
import com.telterel.ledene.common.util.OnLinkClickListener
import com.telterel.ledene.common.util.linkify
import com.telterel.ledene.common.util.UriConstants

import javax.inject.Inject

class TermsDialog(context: Context?) : Dialog(context!!), View.OnClickListener,
    OnLinkClickListener, DialogInterface.OnDismissListener, DialogInterface.OnCancelListener {

    /**
     * Cleared right after it is called, so each listener that is set hears at most one answer.
     */
    private var clickListener: DialogInterface.OnClickListener? = null
    @Inject lateinit var tracker: AppAnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FCApp.getComponent().inject(this)
        setContentView(R.layout.terms_dialog)
        setupContent()
    }

    override fun show() {
        super.show()
        // Placed after super.show(), which runs onCreate on the first show and so initializes the
        // lateinit tracker before it is used.
        tracker.track(TrackerEvent(Screen.TermsOfUseConsent).trackSource())
    }

    private fun setupContent() {
        val terms = context.getString(R.string.privacy_settings_row_terms)
        val policy = context.getString(R.string.privacy_settings_row_policy)
        val msgBody = context.getString(
            R.string.onboarding_terms_dialog,
            "<a href=\"${UriConstants.TERMS}\">${terms}</a>",
            "<a href=\"${UriConstants.PRIVACY}\">${policy}</a>"
        )
        val tv: TextView = findViewById(R.id.message)
        tv.linkify(msgBody, this)
        findViewById<Button>(R.id.no).setOnClickListener(this)
        findViewById<Button>(R.id.yes).setOnClickListener(this)
        setCancelable(true)
        setOnDismissListener(this)
        setOnCancelListener(this)
    }

    override fun onClick(url: String?) {
        // The constant is the subject and url the branch, so a url equal to TERMS counts as a
        // terms tap and any other value, null included, counts as a privacy tap.
        val event = when (UriConstants.TERMS.toString()) {
            url -> Event.TouLinkClick
            else -> Event.PrivacyLinkClick
        }
        tracker.track(TrackerEvent(event).addSource(Screen.TermsOfUseConsent))
    }

    /**
     * Runs after every dismissal. After yes the listener is already null, so only the other exits
     * report BUTTON_NEGATIVE.
     */
    override fun onDismiss(dialog: DialogInterface) {
        clickListener?.apply {
            onClick(this@TermsDialog, DialogInterface.BUTTON_NEGATIVE)
            clickListener = null
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.yes) {
            clickListener?.apply {
                onClick(this@TermsDialog, DialogInterface.BUTTON_POSITIVE)
                clickListener = null
            }
        }
        dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        dismiss()
    }

    fun setOnClickListener(listener: DialogInterface.OnClickListener?) {
        this.clickListener = listener
    }
}
