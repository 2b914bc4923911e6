/*
 * React Native host with developer support turned off that loads the main package plus one built
 * around the request router. dispatchEvent emits a "DispatchEvent" device event whose payload
 * holds the event name and, when given, its props. It returns null without emitting while no React
 * context exists yet.
 */
package com.telterel.ledene.react.interop

import android.app.Application
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.shell.MainReactPackage
import com.telterel.ledene.react.handler.RnRequestRouter
import com.telterel.ledene.react.reactCompatibleCopy
import com.telterel.ledene.utils.wrapIntoList
import mu.KLogging

class ReactHost(
    application: Application,
    private val requestRouter: RnRequestRouter
) : ReactNativeHost(application) {

    fun dispatchEvent(name: String, props: Map<String, Any?>?) = reactInstanceManager.currentReactContext?.let { reactContext ->
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)?.let { emitter ->
            emitter.emit("DispatchEvent", reactCompatibleCopy(mapOf("name" to name) + props?.let { "props" to it }.wrapIntoList()))
        }
    }

    override fun getUseDeveloperSupport() = false

    /**
     * The router reaches native modules only through the package built here.
     */
    override fun getPackages(): List<ReactPackage?> = listOf(MainReactPackage(), RnPackage(requestRouter))

    companion object : KLogging()
}
