/*
 * Shows the welcome screen with a continue button and a progress mask, and for signed-out users it
 * hosts a registration form in a bottom sheet attached to the activity. createView picks the sheet
 * or dark system bars by login state. showBottomSheet attaches a Conductor router to the activity
 * container and adds a sheet callback that records collapsed or expanded state and tracks the
 * screen view again. That state feeds getScreenViewEvent and is kept in view state under
 * BOTTOM_SHEET_STATE_KEY. The callback is removed in onDestroyView, and button and progress events
 * travel over the event bus.
 */
package com.telterel.ledene.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Key
import com.telterel.ledene.analytics.Screen
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.storage.AuthKeeper
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.ui.bottom_sheet.BottomSheetController
import com.telterel.ledene.common.ui.bottom_sheet.CustomBottomSheetBehavior
import com.telterel.ledene.common.util.setSystemBarsColor
import com.telterel.ledene.login.ContinueClicked
import com.telterel.ledene.login.ShowBottomSheet
import com.telterel.ledene.login.ShowProgressMask
import com.telterel.ledene.login.ui.form.RegistrationFormController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class WelcomeController : BaseController<BaseViewModel>() {
  override var viewModel: BaseViewModel = BaseViewModel()
  /**
   * -1 means no sheet state yet; getScreenViewEvent then reports "expanded" for signed-out users.
   */
  private var currentBottomSheetState = -1
  /**
   * Set in createView and toggled by ShowProgressMask events, and it is null before a view exists.
   */
  private var progressMask: View? = null
  /**
   * Holds the removal for the callback that showBottomSheet added, and it runs once in
   * onDestroyView.
   */
  private var removeSheetCallback: (() -> Unit)? = null

  @Inject internal lateinit var authKeeper: AuthKeeper

  override fun inject(component: AppComponent) {
    component.inject(this)
  }

  override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
    val view = inflater.inflate(R.layout.view_login_welcome, container, /* attachToRoot= */ false)
    progressMask = view.findViewById(R.id.progress_mask)
    view.findViewById<Button>(R.id.btn_continue).setOnClickListener {
      eventBus.post(ContinueClicked())
    }
    // Signed-out users get the form sheet, and its state starts as collapsed so the first view
    // reports "collapsed", even if no router could be attached.
    if (!authKeeper.isLoggedIn()) {
      showBottomSheet(RegistrationFormController())
      currentBottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
    } else {
      // Signed-in users get no sheet, only dark system bars.
      activity?.let { activity ->
        activity.setSystemBarsColor(
            resources!!.getColor(R.color.black_material),
            false,
        )
      }
    }
    return view
  }

  override fun onAttach(view: View) {
    super.onAttach(view)
    trackInitialView()
  }

  override fun getScreenViewEvent(): TrackerEvent? {
      // For example, a signed-in user gives "hidden" whatever the state, STATE_COLLAPSED gives
      // "collapsed", and -1 or STATE_EXPANDED gives "expanded".
      val viewSize =
          when {
            authKeeper.isLoggedIn() -> "hidden"
            currentBottomSheetState == BottomSheetBehavior.STATE_COLLAPSED -> "collapsed"
            else -> "expanded"
          }
      return TrackerEvent(Screen.SignUpSheet).add(Key.SheetViewSize, viewSize).trackSource()
    }

  protected fun getBottomSheetContainer(): FrameLayout? =
      activity?.findViewById(R.id.bottom_sheet_container)

  /**
   * Returns null when the activity is missing, destroyed or finishing, or has no sheet container,
   * and it attaches with no saved state.
   */
  protected fun getBottomSheetRouter(): Router? {
    activity?.let { activity ->
      if (!activity.isDestroyed && !activity.isFinishing) {
        getBottomSheetContainer()?.let { container ->
          return Conductor.attachRouter(activity, container, null)
        }
      }
    }
    return null
  }

  private fun <T> showBottomSheet(controller: T)
  where T : BaseController<*>, T : BottomSheetController {
    getBottomSheetRouter()?.let { router ->
      getBottomSheetContainer()?.let { childContainer ->
        val bottomSheetBehavior = CustomBottomSheetBehavior.from(childContainer)
        // Hiding the sheet sends back navigation to the sheet router.
        bottomSheetBehavior.onStateHiddenListener = { router.handleBack() }
        val sheetCallback =
            object : BottomSheetBehavior.BottomSheetCallback() {
              private var slideStarted = false

              override fun onStateChanged(bottomSheet: View, newState: Int) {
                // State changes before the first screen view was tracked are ignored, so settling
                // at start does not add a second view event.
                if (!isInitialViewTracked()) return

                // Only settled collapsed or expanded states count, and dragging, settling or
                // hidden states are skipped.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED ||
                    newState == BottomSheetBehavior.STATE_EXPANDED) {
                  currentBottomSheetState = newState
                  getScreenViewEvent()?.track(appTracker)
                  // Resetting here lets the next drag recolor the system bars again.
                  slideStarted = false
                }
              }

              override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Recolors the bars once per drag and not on every slide frame.
                if (!slideStarted) {
                  slideStarted = true
                  activity?.let { activity ->
                    activity.setSystemBarsColor(
                        resources!!.getColor(R.color.black_material), false)
                  }
                }
              }
            }
        bottomSheetBehavior.addBottomSheetCallback(sheetCallback)
        // Captures this exact behavior and callback so that onDestroyView removes only what was
        // added here.
        removeSheetCallback = { bottomSheetBehavior.removeBottomSheetCallback(sheetCallback) }
        // The controller gets the behavior before it becomes the router root.
        controller.behavior = bottomSheetBehavior
        router.setRoot(RouterTransaction.with(controller))
      }
    }
  }

  @Subscribe
  fun onShowProgress(e: ShowProgressMask) {
    progressMask?.isVisible = e.show
  }

  override fun onDestroyView(view: View) {
    removeSheetCallback?.invoke()
    removeSheetCallback = null
    super.onDestroyView(view)
  }

  override fun onSaveViewState(view: View, outState: Bundle) {
    super.onSaveViewState(view, outState)
    outState.putInt(BOTTOM_SHEET_STATE_KEY, currentBottomSheetState)
  }

  override fun onRestoreViewState(view: View, savedViewState: Bundle) {
    super.onRestoreViewState(view, savedViewState)
    // A missing key falls back to -1, and the sheet is requested again only for signed-out users.
    currentBottomSheetState = savedViewState.getInt(BOTTOM_SHEET_STATE_KEY, -1)
    eventBus.post(ShowBottomSheet(!authKeeper.isLoggedIn()))
  }

  companion object {
    const val BOTTOM_SHEET_STATE_KEY = "bottom_sheet_state_key"
  }
}
