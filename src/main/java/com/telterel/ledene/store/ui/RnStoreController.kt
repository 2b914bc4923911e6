/*
 * Provides the base for React-hosted store screens that use the "store" root view. Requests from
 * React are routed by name to abstract hooks, and subclasses supply the product list, the
 * purchase, the view tracking and dependency injection. The origin is passed in through the args
 * bundle built by makeExtras and is read back in createView.
 */
package com.telterel.ledene.store.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.system.toExtraKey
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.usecase.sync.ScheduleSyncAction
import com.telterel.ledene.common.util.onUiThread
import com.telterel.ledene.react.interop.ReactCallback
import com.telterel.ledene.react.ui.ReactController
import com.telterel.ledene.react.ui.ReactView
import com.telterel.ledene.store.Store

import javax.inject.Inject

abstract class RnStoreController(args: Bundle? = null) : ReactController<BaseViewModel>(args) {
    override val rootViewName: String = "store"

    @Inject
    lateinit var store: Store

    @Inject
    lateinit var scheduleSyncAction: ScheduleSyncAction

    /**
     * In this map, buy and product-viewed take "productId" from the props. If it is missing or not
     * a String, the request is ignored and no callback is made. Dismiss and product-viewed never
     * use the callback.
     */
    override val requestHandlers: Map<String, (Map<String, *>, ReactCallback) -> Unit> = mapOf(
        "store/dismiss" to { _, _ -> dismiss() },
        "store/fetch-products" to { _, callback -> fetchProducts(callback) },
        "store/buy" to { props, callback -> onBuy(props, callback) },
        "store/product-viewed" to { props, _ -> onProductShown(props) }
    )

    override var viewModel: BaseViewModel = BaseViewModel()

    override val parameters: Bundle get() = super.parameters.apply {
        // Every store screen is marked dismissible, and subclasses add their own keys on top of
        // this bundle.
        putBoolean("dismissible", true)
    }

    /**
     * Stays null until createView runs, and also stays null when the args contain no origin.
     */
    protected var origin: Origin? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup): ReactView {
        return super.createView(inflater, container).also {
            origin = args.getString(EXTRA_ORIGIN_KEY)?.let { Origin.fromOrigin(it) }
        }
    }

    abstract override fun inject(component: AppComponent)

    abstract fun fetchProducts(callback: ReactCallback)

    abstract fun buy(productId: String, callback: ReactCallback)

    abstract fun trackProductView(productId: String)

    /**
     * Open so subclasses can do work first. Closing is posted to the UI thread because dismiss can
     * be called from a React request.
     */
    open fun dismiss() {
        onUiThread {
            closeSelf()
        }
    }

    private fun onBuy(props: Map<String, *>, callback: ReactCallback) {
        (props["productId"] as? String)?.let { buy(it, callback) }
    }

    private fun onProductShown(props: Map<String, *>) {
        (props["productId"] as? String)?.let { trackProductView(it) }
    }

    companion object {
        /**
         * The same key is used to write the origin in makeExtras and to read it in createView.
         */
        val EXTRA_ORIGIN_KEY = "origin".toExtraKey()

        /**
         * Stores only the origin's string form, which createView turns back into an Origin.
         */
        fun makeExtras(origin: Origin) = bundleOf(EXTRA_ORIGIN_KEY to origin.origin)
    }
}
