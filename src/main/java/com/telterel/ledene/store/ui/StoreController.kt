/*
 * Runs the store screen: on first launch it reads a StoreMode and Origin from its args to
 * initialise the view model, and from then on it draws each StoreState the view model emits until
 * the view is destroyed. Loading shows the progress bar, Loaded fills the product pager and the
 * terms list, Error shows a toast, and OnCompleted or a stream error closes the controller.
 * makeExtras and the secondary constructor build the bundle that onFirstLaunch expects.
 */
package com.telterel.ledene.store.ui

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.garnezo.store.data.StoreMode
import com.garnezo.store.data.StoreState
import com.telterel.ledene.R
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.system.toExtraKey
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.util.inflater
import kotlinx.android.synthetic.main.store_terms_item.view.*
import kotlinx.android.synthetic.main.view_store.view.*
import mu.KLogging

class StoreController(args: Bundle? = null) : BaseController<StoreViewModel>(args) {

    companion object : KLogging() {
        private val KEY_STORE_MODE = "KEY_STORE_MODE".toExtraKey()
        private val KEY_STORE_ORIGIN = "KEY_STORE_ORIGIN".toExtraKey()

        fun makeExtras(mode: StoreMode, origin: Origin) = bundleOf(
            KEY_STORE_MODE to mode,
            KEY_STORE_ORIGIN to origin
        )
    }

    constructor(mode: StoreMode, origin: Origin) : this(makeExtras(mode, origin))

    override fun inject(component: AppComponent) = component.inject(this)

    override lateinit var viewModel: StoreViewModel

    /**
     * Must be assigned before createView runs; reading it earlier throws because it is lateinit.
     */
    lateinit var pageAdapter: ProductPagerAdapter

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.view_store, container, false)
        view.store_later_button.setOnClickListener { closeSelf() }
        view.product_pager.apply {
            adapter = pageAdapter
        }
        // The subscription ends at DESTROY_VIEW, so the view captured by these callbacks is not
        // updated after it has been torn down.
        viewModel.state
            .bindUntil(this, ControllerEvent.DESTROY_VIEW)
            .subscribe(
                { onStateChanged(view, it) },
                {
                    // A failed state stream leaves nothing to show, so the screen logs the error
                    // and closes.
                    logger.error("Error retrieving state", it)
                    closeSelf()
                }
            )
        return view
    }

    override fun onFirstLaunch() {
        super.onFirstLaunch()
        // The as? cast turns both a missing value and a value of the wrong type into null, and
        // error then throws IllegalStateException.
        val mode = args[KEY_STORE_MODE] as? StoreMode
            ?: error("Store mode must be set")
        val origin = args[KEY_STORE_ORIGIN] as? Origin
            ?: error("Origin must be set")
        viewModel.init(mode, origin)
    }

    private fun onStateChanged(view: View, state: StoreState) {
        when (state) {
            is StoreState.OnCompleted -> closeSelf()
            is StoreState.Loading -> onLoading(view)
            is StoreState.Loaded -> onLoaded(view, state)
            is StoreState.Error -> onError(view, state)
        }
    }

    private fun onLoading(view: View) = view.run {
        store_progress_bar.visibility = View.VISIBLE
    }

    private fun onLoaded(view: View, state: StoreState.Loaded) = view.run {
        store_progress_bar.visibility = View.GONE
        store_terms_title.visibility = View.VISIBLE
        // update products
        pageAdapter.products = state.products
        // Looks up activity at click time; if the controller has no activity then, the click does
        // nothing.
        pageAdapter.buy = { product ->
            activity?.let { viewModel.purchase(product, it) }
        }
        // Without this call the pager keeps showing pages built from the previous list.
        pageAdapter.notifyDataSetChanged()
        store_terms.run {
            // Loaded can arrive more than once, so old term rows are cleared first to avoid
            // duplicates.
            removeAllViews()
            viewModel.terms().forEach { terms ->
                (view.inflater.inflate(R.layout.store_terms_item, store_terms, false))?.apply {
                    // Each term is parsed as HTML, and LinkMovementMethod makes the links in it
                    // clickable.
                    store_terms_text.text = Html.fromHtml(terms)
                    store_terms_text.movementMethod = LinkMovementMethod.getInstance()
                    addView(this)
                }
            }
        }
    }

    private fun onError(view: View, state: StoreState.Error) {
        // Only a toast is shown; the progress bar, pager and terms stay as they were.
        Toast.makeText(view.context, state.localizedMessage, Toast.LENGTH_SHORT).show()
    }
}
