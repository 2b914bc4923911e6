package com.telterel.ledene.react.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.facebook.react.devsupport.DoubleTapReloadRecognizer
import com.facebook.react.ReactApplication
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.react.handler.RnRequestRouter
import com.telterel.ledene.react.interop.ReactCallback
import com.telterel.ledene.react.interop.ReactHost
import com.telterel.ledene.react.interop.Result
import com.telterel.ledene.react.interop.toMap
import com.telterel.ledene.ui.BaseActivity
import kotlin.ReplaceWith
import org.greenrobot.eventbus.Subscribe

abstract class ReactController<T : BaseViewModel>(args: Bundle? = null) : BaseController<T>(args) {

    // can be used by subclasses
    open val parameters = Bundle()
    lateinit var requestRouter: RnRequestRouter

    private val doubleTapReloadRecognizer = DoubleTapReloadRecognizer()

    // RN view management
    abstract val rootViewName: String

    override fun createView(inflater: LayoutInflater, container: ViewGroup): ReactView {
        return object : ReactView(container.context) {
            override val parameters: Bundle
                get() = this@ReactController.parameters
            override val rootViewName = this@ReactController.rootViewName

            /**
             * The order is: keyboard mode, then super (which starts the React app), then this
             * controller's handlers, then the subclass hook.
             */
            override fun onAttachedToWindow() {
                // Prevent Android from sliding FCRV down in response to keyboard
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                super.onAttachedToWindow()
                requestRouter.addHandlers(requestHandlers)
                this@ReactController.onAttachedToWindow()
            }

            /**
             * Handlers are removed and the subclass hook runs before super unmounts the React app.
             */
            override fun onDetachedFromWindow() {
                // Necessary for Android to slide up the view in response to keyboard
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                // Removal re-reads requestHandlers and uses only its keys, so it must give the
                // same keys it gave at attach.
                requestRouter.removeHandlers(requestHandlers.keys)
                this@ReactController.onDetachedFromWindow()
                super.onDetachedFromWindow()
            }
        }
    }

    /**
     * Subclasses which override either onAttachedToWindow or onDetachedFromWindow should first call
     * super()
     */
    open fun onAttachedToWindow() {}
    open fun onDetachedFromWindow() {}

    // RN support

    abstract val requestHandlers: Map<String, (props: Map<String, Any?>, callback: ReactCallback) -> Unit>

    /**
     * This does nothing when the app isn't FCApp or has no host.
     */
    protected fun dispatchEvent(name: String, props: Result<Map<String, Any?>, *>) {
        getReactHost()?.dispatchEvent(name, props.toMap())
    }

    @Deprecated("Sending non-result-types to Rainicorn is deprecated. Use Result types instead.",
            ReplaceWith("dispatchEvent(String, Result)")
    )
    protected fun dispatchEvent(name: String, props: Map<String, Any?>? = null) {
        getReactHost()?.dispatchEvent(name, props)
    }

    /**
     * Null unless the application is a ReactApplication holding a ReactHost (FCApp holds none), so
     * dispatching and dev keys then do nothing.
     */
    private fun getReactHost() = (applicationContext as? ReactApplication)?.reactNativeHost as? ReactHost

    // menu key opens the dev options, double-tap R reloads the JS
    @Subscribe
    fun onKeyUp(event: BaseActivity.KeyUpEvent) = getReactHost()?.reactInstanceManager?.run {
        // A local copy lets the null check below smart-cast.
        val view = view
        // The menu key always opens dev options. Double-tap R only reloads while the view exists.
        if (event.keyCode == KeyEvent.KEYCODE_MENU) {
            showDevOptionsDialog()
        } else if (view != null && doubleTapReloadRecognizer.didDoubleTapR(event.keyCode, view)) {
            devSupportManager?.handleReloadJS()
        }
    }

}
