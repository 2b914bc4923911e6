/*
 * Hosts two Conductor routers: a main router in R.id.root and an overlay router in
 * R.id.root_overlay stacked above it, both restored from saved state. The root controller type and
 * its arguments come from saved state or the intent built by intent(), falling back to Tabbed with
 * an empty bundle. Back presses go to the overlay first, then the main router, then the activity.
 * When the overlay pops its last controller, the main router's top controller hears of it through
 * onOverlayClosed. App shortcuts and the overlay component track resume and pause.
 */
package com.telterel.ledene.common.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.telterel.ledene.FCApp
import com.telterel.ledene.R
import com.telterel.ledene.common.navigation.AppShortcutsComponent
import com.telterel.ledene.common.navigation.OverlayComponent
import com.telterel.ledene.ui.BaseActivity
import javax.inject.Inject
import mu.KLogging

/**
 * Hosts a root controller chosen by [RootController] type, plus an overlay router on top of it.
 */
open class ControllerActivity : BaseActivity() {
    companion object : KLogging() {
        private const val CONTROLLER_TYPE = "ControllerActivity_type"
        private const val CONTROLLER_ARGS = "ControllerActivity_args"

        /**
         * A null args bundle is allowed; chooseController then supplies an empty Bundle.
         */
        fun intent(from: Context, type: RootController, args: Bundle? = null): Intent {
            return Intent(from, ControllerActivity::class.java)
                .putExtra(CONTROLLER_TYPE, type)
                .putExtra(CONTROLLER_ARGS, args)
        }
    }

    @Inject lateinit var appShortcuts: AppShortcutsComponent
    private lateinit var overlay: OverlayComponent

    private lateinit var overlayRouter: Router

    protected lateinit var router: Router

    /**
     * An overriding layout must still contain R.id.root and R.id.root_overlay, since onCreate
     * looks both up.
     */
    protected open val activityController: Int = R.layout.activity_controller

    /**
     * Subclasses return false to skip choosing a root here and set one themselves.
     */
    protected open val setRootController: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FCApp.getComponent().inject(this)

        setContentView(activityController)

        router = Conductor.attachRouter(this@ControllerActivity, findViewById<FrameLayout>(R.id.root), savedInstanceState)

        overlayRouter = Conductor.attachRouter(this@ControllerActivity, findViewById<FrameLayout>(R.id.root_overlay), savedInstanceState)
        overlayRouter.addChangeListener(overlayChangeListener)

        overlay = OverlayComponent(overlayRouter, eventBus)

        // A router restored from saved state already has a root, so this check keeps it from being
        // replaced.
        if (setRootController && !router.hasRootController()) {
            router.setRoot(RouterTransaction.with(chooseController(savedInstanceState)))
        }
    }

    override fun onResume() {
        super.onResume()

        appShortcuts.onResume(this)
        overlay.onResume()
    }

    override fun onPause() {
        // Pause runs in the reverse order of resume, before the superclass call.
        overlay.onPause()
        appShortcuts.onPause()

        super.onPause()
    }

    private fun chooseController(savedInstanceState: Bundle?): Controller {
        // Saved state takes precedence over intent extras whenever it is present.
        val args = savedInstanceState ?: intent.extras
        val type = (args?.getSerializable(CONTROLLER_TYPE) as? RootController) ?: RootController.Tabbed
        val bundle = args?.getBundle(CONTROLLER_ARGS) ?: Bundle()
        return type.makeController(bundle)
    }

    override fun onBackPressed() {
        if (overlay.handleBack()) {
            return
        } else if (router.handleBack()) {
            return
        } else {
            super.onBackPressed()
        }
    }

    private val overlayChangeListener = object : ControllerChangeHandler.ControllerChangeListener {
        override fun onChangeCompleted(to: Controller?, from: Controller?, isPush: Boolean, container: ViewGroup, handler: ControllerChangeHandler) {
            // This matches a pop that leaves the overlay empty; pushes and swaps between overlay
            // controllers are ignored.
            if (to == null && from != null && !isPush) {
                val currentController = router.backstack.lastOrNull()?.controller
                (currentController as? BaseController<*>)?.onOverlayClosed(from)
            }
        }

        override fun onChangeStarted(to: Controller?, from: Controller?, isPush: Boolean, container: ViewGroup, handler: ControllerChangeHandler) {}
    }
}
