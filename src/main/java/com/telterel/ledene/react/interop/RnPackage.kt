package com.telterel.ledene.react.interop

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager
import com.telterel.ledene.react.handler.RnRequestRouter

/** This is how we register our module with react-native
 *  This module must have a ReactContext reference, so it is set here */
class RnPackage(
        private val requestRouter: RnRequestRouter
) : ReactPackage {

    /**
     * This package supplies no views, only the interop module.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext) = emptyList<ViewManager<View, ReactShadowNode<*>>>()
    /**
     * Each call builds a new module, but all of them share the one router passed to this package.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext) = listOf(
            RnInteropModule(reactContext, requestRouter)
    )

}
