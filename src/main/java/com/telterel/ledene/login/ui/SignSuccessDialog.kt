/*
 * Shows a full-width sign-in success dialog that tries to dismiss itself on each resume and
 * reports to analytics how it closed. selectedAction starts as Default, becomes AutoDismiss in
 * startTimer or Back on cancel, and onPause sends it with signInType to the tracker. Every
 * dismissal posts SignInSuccessDismissed on the event bus. Dependencies are injected in onCreate,
 * so they are ready before onResume and onPause use them.
 */
package com.telterel.ledene.login.ui

import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import com.telterel.ledene.FCApp
import com.telterel.ledene.analytics.Action
import com.telterel.ledene.analytics.Key
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.analytics.Type
import com.telterel.ledene.analytics.impl.AppAnalyticsTracker
import com.telterel.ledene.login.SignInSuccessDismissed
import javax.inject.Inject
import mu.KLogging
import org.greenrobot.eventbus.EventBus

open class SignSuccessDialog : AppCompatDialogFragment() {
  companion object : KLogging()

  /**
   * Set once the state is saved and never reset, so later timers stop auto-dismissing.
   */
  private var savedState = false

  /**
   * Left null here, and a null value is reported as "N/A".
   */
  @JvmField
  protected var signInType: Type? = null

  @Inject internal lateinit var appAnalyticsTracker: AppAnalyticsTracker

  @Inject internal lateinit var eventBus: EventBus

  /**
   * Reported in onPause, so it must be set before the dialog pauses on close.
   */
  private var selectedAction: Action = Action.Default

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    FCApp.getComponent().inject(this)
  }

  override fun onStart() {
    super.onStart()
    dialog?.window?.setLayout(
        /* width = */ WindowManager.LayoutParams.MATCH_PARENT,
        /* height = */ WindowManager.LayoutParams.WRAP_CONTENT,
    )
  }

  override fun onResume() {
    super.onResume()
    startTimer()
  }

  override fun onPause() {
    val event =
        TrackerEvent(Screen.SignInSuccessDialog).trackSource().add(Key.SelectedAction, selectedAction.action).add(
            "sign_in_type",
            signInType?.type ?: "N/A",
        )
    appAnalyticsTracker.track(event)
    super.onPause()
  }

  // Waits a second, then dismisses the dialog unless its state has already been saved
  open fun startTimer() {
    SystemClock.sleep(1000)
    // Once state is saved, dismissing would lose state, so the dialog then stays open.
    if (!savedState) {
      // Set before dismissing so that onPause reports AutoDismiss and onCancel keeps it.
      selectedAction = Action.AutoDismiss
      if (fragmentManager != null) {
        dismissAllowingStateLoss()
      }
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    savedState = true
    super.onSaveInstanceState(outState)
  }

  override fun onCancel(dialog: DialogInterface) {
    // Only an untouched Default becomes Back, so a prior AutoDismiss is kept.
    if (Action.Default == selectedAction) {
      selectedAction = Action.Back
    }
    super.onCancel(dialog)
  }

  override fun onDismiss(dialogInterface: DialogInterface) {
    super.onDismiss(dialogInterface)
    // Posted after super on every dismissal, whether it was automatic, a cancel or an explicit
    // close.
    eventBus.post(SignInSuccessDismissed())
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
