/*
 * Shows or hides an empty-state view inside the host controller's list_empty_state_container
 * frame. showEmptyState makes the frame visible and replaces its child router's backstack with one
 * controller built from the state. hideEmptyState only hides the frame and leaves that child
 * controller in place. Both run their work through onUiThread, and both do nothing when the host
 * has no view or the container is absent.
 */
package com.telterel.ledene.contact_list.empty_states

import android.view.View
import android.widget.FrameLayout
import com.bluelinelabs.conductor.RouterTransaction
import com.telterel.ledene.R
import com.telterel.ledene.common.ui.BaseController
import com.telterel.ledene.common.ui.NoConnectionEmptyStateController
import com.telterel.ledene.common.ui.StaticViewController
import com.telterel.ledene.common.util.onUiThread

class ListEmptyStateComponent(
    val controller: BaseController<*>
) {

    fun showEmptyState(emptyState: ListEmptyState) {
        controller.onUiThread {
            controller
                .view
                ?.findViewById<FrameLayout>(R.id.list_empty_state_container)
                ?.let {
                    it.visibility = View.VISIBLE

                    // A backstack of exactly one transaction replaces whatever state was shown
                    // before, so repeated calls never stack controllers.
                    controller.getChildRouter(it).setBackstack(
                        listOf(RouterTransaction.with(emptyState.controller())),
                        null
                    )
                }
        }
    }

    fun hideEmptyState() {
        controller.onUiThread {
            controller
                .view
                ?.findViewById<FrameLayout>(R.id.list_empty_state_container)
                ?.let {
                    it.visibility = View.GONE
                }
        }
    }

    /**
     * The when is exhaustive over the enum, so a new state will not compile until it is mapped
     * here. Each call builds a fresh controller. Synchronizing and TeamsSyncingFirstUse share the
     * same synchronizing layout.
     */
    fun ListEmptyState.controller(): BaseController<*> =
        when (this) {
            ListEmptyState.MyListEmpty -> MyListEmptyStateController()
            ListEmptyState.MyListEmptyTag -> MyListEmptyTagStateController()
            ListEmptyState.CardScansEmpty -> EmptyCardsStateController()
            ListEmptyState.SigExDisabled -> SigExDisabledStateController()
            ListEmptyState.TeamsLoadingFirstPage -> StaticViewController(R.layout.view_loading_fill)
            ListEmptyState.TeamsEnded -> TeamsEndedEmptyStateController()
            ListEmptyState.TeamsNoConnection -> NoConnectionEmptyStateController(NoConnectionEmptyStateController.Feature.Teams)
            ListEmptyState.TeamsNoResults -> StaticViewController(R.layout.view_empty_teams_context)
            ListEmptyState.TeamsServerError -> StaticViewController(R.layout.view_connection_problem)
            ListEmptyState.Synchronizing, ListEmptyState.TeamsSyncingFirstUse -> StaticViewController(R.layout.view_empty_synchronizing)
        }
}
