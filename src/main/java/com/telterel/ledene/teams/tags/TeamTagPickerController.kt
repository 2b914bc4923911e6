/*
 * Shows the shared tag picker for one team flock. makeExtras builds the args bundle holding the
 * flock reference, onFirstLaunch passes that reference to the injected view model so it loads
 * tags, and when the view model reports completion a sticky TeamTagsAssignedEvent is posted on the
 * event bus.
 */
package com.telterel.ledene.teams.tags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.telterel.ledene.common.dagger.AppComponent
import com.telterel.ledene.common.model.FlockRef
import com.telterel.ledene.common.system.toExtraKey
import com.telterel.ledene.tags_list.data.TagPickerState
import com.telterel.ledene.tags_list.ui.picker.TagPickerController
import com.telterel.ledene.teams.event.TeamTagsAssignedEvent
import mu.KLogging

class TeamTagPickerController(args: Bundle) : TagPickerController<TeamTagPickerViewModel>(args) {

    companion object : KLogging() {
        private val KEY_FLOCK_REF = "KEY_FLOCK_REF".toExtraKey()

        fun makeExtras(flockRef: FlockRef) = bundleOf(KEY_FLOCK_REF to flockRef)
    }

    /**
     * Assigned through component.inject, so inject has to run before the view is created or the
     * first launch runs.
     */
    override lateinit var viewModel: TeamTagPickerViewModel

    override fun inject(component: AppComponent) {
        component.inject(this)
    }

    /** Once the tags are saved, the team screen underneath reloads them (TeamController.onTagsAssigned). */
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // Bound until DESTROY_VIEW, so each recreated view adds one subscription instead of
        // stacking them.
        viewModel.state.filter { it is TagPickerState.OnCompleted }.bindUntil(this, ControllerEvent.DESTROY_VIEW)
            .subscribe { eventBus.postSticky(TeamTagsAssignedEvent()) }
        return super.createView(inflater, container)
    }

    override fun onFirstLaunch() {
        super.onFirstLaunch()
        // Throws IllegalStateException when the args hold no FlockRef under KEY_FLOCK_REF.
        val currentFlock = checkNotNull(args.get(KEY_FLOCK_REF) as? FlockRef) { "No added tag ids" }

        viewModel.init(currentFlock)
    }
}
