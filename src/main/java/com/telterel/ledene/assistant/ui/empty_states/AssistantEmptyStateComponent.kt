/*
 * Maps an assistant list state onto the host controller's view, switching between the recycler
 * view, a loading indicator and an empty-state container whose child router shows one controller
 * per state. Callers supply factories for the per-state controllers and callbacks run when items
 * or an empty state are shown. Every update runs through onUiThread and is dropped when the host
 * has no view.
 */
package com.telterel.ledene.assistant.ui.empty_states

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.RouterTransaction
import com.telterel.ledene.R
import com.telterel.ledene.assistant.ui.lists.AssistantListContract
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.NoConnectionEmptyStateController
import com.telterel.ledene.common.util.onUiThread

class AssistantEmptyStateComponent(
    private val controller: BaseController<*>,
    private val showItemsListener: () -> Unit,
    private val onShowEmptyState: () -> Unit,
    private val getNoItemsController: () -> BaseController<*>,
    private val getAllDoneController: () -> BaseController<*>,
    private val networkChangeListener: () -> Unit,
    private val noNetworkFeature: () -> NoConnectionEmptyStateController.Feature
) {

    fun setState(state: AssistantListContract.State?) {
        controller.onUiThread {
            // A detached host has no view, so the state change is ignored rather than queued.
            val view = controller.view ?: return@onUiThread
            when (state) {
                AssistantListContract.State.NoNetwork -> showEmptyStateContainer(view).also {
                    // A new controller is created on every call, with the network listener
                    // attached before it is pushed.
                    pushEmptyStateController(view, NoConnectionEmptyStateController(noNetworkFeature()).also {
                        it.networkChangeListener = networkChangeListener
                    })
                }
                AssistantListContract.State.NoConsent -> showEmptyStateContainer(view).also {
                    pushEmptyStateController(view, AssitantNoConsentStateController())
                }
                AssistantListContract.State.HasItems -> hideEmptyStateContainer(view).also {
                    showItemsListener.invoke()
                }
                AssistantListContract.State.NoItems -> showEmptyStateContainer(view).also {
                    pushEmptyStateController(view, getNoItemsController())
                }
                AssistantListContract.State.DoneAll -> showEmptyStateContainer(view).also {
                    pushEmptyStateController(view, getAllDoneController())
                }
                // Startup only shows the loading indicator; the container and recycler view keep
                // their current visibility.
                AssistantListContract.State.Startup -> showInitialLoading(view, true)
                // A null state leaves the screen unchanged.
                null -> Unit
            }
        }
    }

    private fun pushEmptyStateController(view: View, newController: BaseController<*>) {
        // If the layout has no container, no controller is pushed.
        view.findViewById<FrameLayout>(R.id.assistant_list_empty_state_container)?.let {
            with(controller.getChildRouter(it)) {
                // popToRoot keeps the router's root, so after the first push the stack holds at
                // most the root and the newest controller.
                popToRoot()
                pushController(RouterTransaction.with(newController))
            }
        }
    }

    private fun showInitialLoading(view: View, visibility: Boolean) {
        view.findViewById<View>(R.id.assistant_loading_indicator)?.isVisible = visibility
    }

    private fun showEmptyStateContainer(view: View) {
        view.findViewById<FrameLayout>(R.id.assistant_list_empty_state_container)?.isVisible = true
        view.findViewById<RecyclerView>(R.id.assistant_list_recyclerview)?.isVisible = false
        // Hides the spinner shown for Startup once any empty state appears, then notifies the
        // caller.
        showInitialLoading(view, false)
        onShowEmptyState()
    }

    /**
     * Unlike showEmptyStateContainer, this neither hides the loading indicator nor calls
     * onShowEmptyState.
     */
    private fun hideEmptyStateContainer(view: View) {
        view.findViewById<FrameLayout>(R.id.assistant_list_empty_state_container)?.isVisible = false
        view.findViewById<RecyclerView>(R.id.assistant_list_recyclerview).visibility = View.VISIBLE
    }
}
