/*
 * Shows a full-screen consent dialog for one ConsentedFeature, fills its text views from that
 * feature's string ids, and stores the user's answer. onCreate injects the keepers and the
 * tracker, so nothing that uses them may run before it. setRequestedFlow must run before onResume
 * and before handleConsentChange, since both dereference consentedFeature with !!. initLayout does
 * nothing while no feature is set. Agreeing or declining saves the choice through consentKeeper,
 * shows a toast, sets a result code and closes the activity.
 */
package com.telterel.ledene.common.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telterel.ledene.FCApp
import com.telterel.ledene.R
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.analytics.impl.AppAnalyticsTracker
import com.telterel.ledene.common.storage.AccountKeeper
import com.telterel.ledene.common.util.linkify
import com.telterel.ledene.common.util.toast
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

open class ConsentActivity : RxAppCompatActivity() {
    @JvmField
    var source: String? = null
    lateinit var consentKeeper: ConsentKeeper
    lateinit var accountKeeper: AccountKeeper
    lateinit var tracker: AppAnalyticsTracker
    private var consentedFeature: ConsentedFeature? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FCApp.getComponent().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Logs the feature's analytics screen. Either !! throws if no feature was chosen or the
        // feature has no screen.
        tracker.trackAndSetSource(TrackerEvent(consentedFeature!!.analyticsScreen!!).addSourceOrTrackCurrent(source))
    }

    /**
     * A null or empty flow falls back to ALL. Any other string must match a constant name exactly,
     * or valueOf throws IllegalArgumentException.
     */
    fun setRequestedFlow(requestedFlow: String?) {
        consentedFeature = ConsentedFeature.valueOf(
            if (TextUtils.isEmpty(requestedFlow)) {
                ConsentedFeature.ALL.name
            } else requestedFlow!!
        )
    }

    @SuppressLint("SetTextI18n")
    fun initLayout() {
        if (consentedFeature != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // A title id of -1 marks a feature with no dialog text, so layout fails with an
            // exception.
            if (consentedFeature!!.titleStrId == -1) {
                throw RuntimeException("Consent dialog not implemented for ${consentedFeature!!.name}")
            }
            findViewById<TextView>(R.id.consent_title).setText(consentedFeature!!.titleStrId)
            // A reason id of -1 leaves the reason view with whatever text the layout gives it.
            if (consentedFeature!!.reasonStrId != -1) {
                (findViewById<View>(R.id.reason) as TextView).linkify(consentedFeature!!.reasonStrId)
            }
            (findViewById<View>(R.id.data) as TextView).linkify(consentedFeature!!.dataStrId)
            (findViewById<View>(R.id.consequences) as TextView).linkify(consentedFeature!!.consequencesStrId)
            if (consentedFeature!!.shouldUseGenericConsentQuestion()) {
                (findViewById<View>(R.id.question) as TextView).linkify(R.string.consent_question)
            } else {
                // INVISIBLE, unlike GONE, keeps the question's space in the layout.
                findViewById<TextView>(R.id.question).visibility = View.INVISIBLE
            }
        }
    }

    fun userAgreed() {
        handleConsentChange(true)
    }

    fun userDeclined() {
        handleConsentChange(false)
    }

    @SuppressLint("CheckResult")
    private fun handleConsentChange(isGranted: Boolean) {
        consentKeeper.updateConsentsForFeature(consentedFeature!!, isGranted)
        toast(R.string.consent_toast)
        // The caller learns the choice from the result code: 1 when consent is granted, 2 when it
        // is revoked.
        setResult(if (isGranted) RC_CONSENT_GRANTED else RC_CONSENT_REVOKED)
        finish()
    }

    companion object {
        const val CONSENT_FLOW_EXTRA = "requested_flow"
        const val CONSENT_REQUEST = 4541
        const val RC_CONSENT_GRANTED = 1
        const val RC_CONSENT_REVOKED = 2
    }
}
