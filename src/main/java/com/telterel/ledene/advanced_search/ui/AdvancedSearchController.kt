/*
 * Runs advanced search as two screens swapped in one child router, a search form and then its
 * results. The field currentController records which screen is shown. It decides the action bar
 * title, whether a Search action appears and what the up button does, so every swap goes through
 * present to keep them in step.
 */
package com.telterel.ledene.advanced_search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.telterel.ledene.R
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.common.view.actionbar.SearchActionBar
import com.telterel.ledene.common.view.actionbar.model.Action

class AdvancedSearchController(args: Bundle? = null) : BaseController<BaseViewModel>(args) {

    override var viewModel = BaseViewModel()

    /**
     * Starts on the form, and createView mounts whatever this holds, so it is the screen shown
     * when the view is built.
     */
    private var currentController: Controller? = RnAdvancedSearchController()

    override fun inject(component: AppComponent) = component.inject(this)

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {

        val view = inflater.inflate(R.layout.advanced_search_controller, container, false)

        val actionBar = view.findViewById<SearchActionBar>(R.id.advanced_search_action_bar)

        actionBar.upButton.show { back() }
        actionBar.title.show()
        updateActionBar(view)

        val controller = currentController
        if (controller != null) {
            val router = getChildRouter(view.findViewById<FrameLayout>(R.id.advanced_search_container))
            // Replacing instead of pushing keeps one controller at a time in the child stack, as
            // long as only replacements are made.
            router.replaceTopController(RouterTransaction.with(controller))
        }

        return view

    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * Up from the form closes this controller, while up from results returns to a newly created
     * form instance, not the earlier one.
     */
    private fun back() {
        val controller = currentController
        if (controller is RnAdvancedSearchController) {
            closeSelf()
        } else {
            present(RnAdvancedSearchController())
        }
    }

    /**
     * Asks the shown form to start its search, then swaps to results; if the form is not current,
     * only the swap happens.
     */
    private fun search() {
        val controller = (currentController as? RnAdvancedSearchController)
        controller?.search()
        present(RnAdvancedSearchResultsController())
    }

    /**
     * Does nothing without a view, because router returns null then, and in that case
     * currentController and the action bar stay unchanged.
     */
    private fun present(controller: Controller) {
        router()?.let { router ->
            router.replaceTopController(RouterTransaction.with(controller))
            currentController = controller
            view?.let { updateActionBar(it) }
        }
    }

    private fun router(): Router? {
        val child = view?.findViewById<FrameLayout>(R.id.advanced_search_container)
        return child?.let { getChildRouter(it) }
    }

    private fun updateActionBar(view: View) {
        val actionBar = view.findViewById<SearchActionBar>(R.id.advanced_search_action_bar)
        val controller = currentController
        if (controller is RnAdvancedSearchController) {
            actionBar.title.setText(R.string.advanced_search_title)
            actionBar.actions.addAction(Action.Search) { search() }
        } else {
            actionBar.title.setText(R.string.advanced_search_results_title)
            actionBar.actions.clear()
        }
    }

}
