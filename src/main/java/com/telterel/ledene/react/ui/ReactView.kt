package com.telterel.ledene.react.ui

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import com.facebook.react.ReactRootView
import com.facebook.react.ReactApplication
import com.telterel.ledene.ui.BaseActivity
import mu.KLogging

abstract class ReactView(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ReactRootView(context, attrs, defStyleAttr) {

    abstract val rootViewName: String
    open val parameters: Bundle
        get() = Bundle()

    companion object : KLogging() {
        const val KEY_ROOT_VIEW = "root-view"
    }

    /**
     * The context may be the activity itself, so its application is checked first. This is null if
     * neither is a ReactApplication (FCApp is not one).
     */
    private fun getInitialReactInstanceManager() = (context.let { ((it as? BaseActivity)?.application ?: it) as? ReactApplication })?.reactNativeHost?.reactInstanceManager

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val reactInstanceManager = getInitialReactInstanceManager()
        // The default getter returns a new Bundle each time, so the key is written on the one that
        // is passed along.
        val parameters = parameters.also {
            // tells the JS app which root view to render
            it.putString(KEY_ROOT_VIEW, rootViewName)
        }
        // The module name must match the component registered on the JS side.
        startReactApplication(reactInstanceManager, "rainicorn", parameters)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unmountReactApplication()
    }

}
