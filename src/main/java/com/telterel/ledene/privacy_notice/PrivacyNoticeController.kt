/*
 * Hosts the privacy-notice React view and passes it the mode and optional country code from its
 * argument bundle as view parameters. In consents mode it records a screen view when attached. The
 * view reports back through two request handlers. Dismiss only closes the screen. Submit closes
 * it, turns question versions in each consent entry back into integers, and posts the submitted
 * properties as a PrivacyPolicyAgreed event on the event bus.
 */
package com.telterel.ledene.privacy_notice

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.util.onUiThread
import com.telterel.ledene.react.interop.ReactCallback
import com.telterel.ledene.react.ui.ReactController
import kotlin.math.roundToInt

class PrivacyNoticeController(args: Bundle) : ReactController<BaseViewModel>(args) {
  constructor(
    mode: String,
    currentCountry: String? = null
  ) : this(
    bundleOf(
      "mode" to mode,
      "code" to currentCountry
    )
  )

  companion object {
    const val MODE_COUNTRY_ONLY = "country"
    const val MODE_CONSENTS = "consents"

    private const val CONSENTS_KEY = "consents"
    private const val QUESTION_KEY = "questionVersion"
  }

  override fun inject(component: AppComponent) {
    component.inject(this)
  }

  override val rootViewName = "privacy-notice"

  /**
   * Rebuilt on every read from the base parameters, with mode and code copied from args; a missing
   * key is stored as null.
   */
  override val parameters: Bundle
    get() {
      val params = super.parameters
      params.putString("mode", args.getString("mode", null))
      params.putString("code", args.getString("code", null))
      return params
    }

  override fun onAttachedToWindow() {
    // Country-only mode records no initial view event.
    if (parameters["mode"] == MODE_CONSENTS) {
      trackInitialView()
    }
  }

  override fun getScreenViewEvent(): TrackerEvent = TrackerEvent(Screen.TermsOfUse).trackSource()

  override var viewModel = BaseViewModel()

  private fun submit(props: Map<String, Any?>) {
    onUiThread {
      closeSelf()
      // Runs before the event is built, so subscribers receive integer question versions; the
      // nested consent maps are changed in place rather than copied.
      defloatConsentMap(props)
      eventBus.post(PrivacyPolicyAgreed(props.toMap() as Map<String, Any>))
    }
  }

  // Question versions arrive as Double; store them back as Int in each consent entry
  private fun defloatConsentMap(props: Map<String, Any?>) {
    (props[CONSENTS_KEY] as? Map<*, *>)?.forEach {
      (it.value as? MutableMap<String, Any?>)?.let { card ->
        (card[QUESTION_KEY] as? Double)?.let { question ->
          card[QUESTION_KEY] = question.roundToInt()
        }
      }
    }
  }

  override val requestHandlers = mapOf<String, (Map<String, Any?>, ReactCallback) -> Unit>(
    "privacy-notice/submit" to { props, _ -> submit(props) },
    "privacy-notice/dismiss" to { _, _ ->
      onUiThread {
        closeSelf()
      }
    }

  )
}
