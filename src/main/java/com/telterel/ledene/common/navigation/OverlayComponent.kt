/*
 * Shows one overlay controller at a time on the given Conductor router in response to EventBus
 * events. The host calls onResume and onPause to register and unregister, and forwards back
 * presses through handleBack. Each handler runs on the main thread, builds a controller from the
 * event's data and passes it, with optional change handlers, to showOverlay, which only fills an
 * empty router. Only the premium store request is sticky; other events posted while paused never
 * reach this component.
 */
package com.telterel.ledene.common.navigation

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.garnezo.store.data.StoreMode
import com.telterel.ledene.assistant.duplicates.events.ShowDuplicateGroupScreen
import com.telterel.ledene.card_reader.events.OpenCardAiEvent
import com.telterel.ledene.card_reader.ui.ai.CardAiController
import com.telterel.ledene.common.ui.animations.CircularRevealChangeHandler
import com.telterel.ledene.common.ui.animations.SlidingChangeHandler
import com.telterel.ledene.common.util.safeRegister
import com.telterel.ledene.common.util.safeUnregister
import com.telterel.ledene.contact_list.action_dialog.DialogRevealChangeHandler
import com.telterel.ledene.contact_list.action_dialog.cluster.ClusterActionDialogController
import com.telterel.ledene.contact_list.action_dialog.flock.FlockActionDialogController
import com.telterel.ledene.contact_list.events.ShowClusterActionDialogEvent
import com.telterel.ledene.contact_list.events.ShowFlockActionDialogEvent
import com.telterel.ledene.duplicate.ui.DuplicatesGroupController
import com.telterel.ledene.push.push_settings.PushSettingsController
import com.telterel.ledene.settings.events.OpenPushSettingsEvent
import com.telterel.ledene.store.events.OpenCardPackStoreEvent
import com.telterel.ledene.store.events.OpenPremiumStoreEvent
import com.telterel.ledene.store.ui.StoreController
import com.telterel.ledene.tags_list.event.ShowBulkTagAssignerEvent
import com.telterel.ledene.tags_list.event.ShowTagAssignerOverlayEvent
import com.telterel.ledene.tags_list.event.ShowTagPickerEvent
import com.telterel.ledene.tags_list.event.ShowTagsOverlayEvent
import com.telterel.ledene.tags_list.ui.TagAssignerController
import com.telterel.ledene.tags_list.ui.TagListController
import com.telterel.ledene.tags_list.ui.picker.BulkTagPickerController
import com.telterel.ledene.tags_list.ui.picker.PersonalTagPickerController
import com.telterel.ledene.workspaces.event.OpenWorkspaceSwitcherEvent
import com.telterel.ledene.workspaces.ui.WorkspaceSwitcherController

import mu.KLogging

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Whether overlayRouter has a root controller is the only record of an open overlay; no separate
 * flag is kept here.
 */
class OverlayComponent(private val overlayRouter: Router, val eventBus: EventBus) {
    companion object : KLogging()

    fun onResume() {
        eventBus.safeRegister(this)
    }

    fun onPause() {
        eventBus.safeUnregister(this)
    }

    /**
     * Both handlers default to fades, so a caller that passes only the push handler still gets a
     * fade when the overlay is removed.
     */
    private fun showOverlay(controller: Controller,
                            inHandler: ControllerChangeHandler = FadeChangeHandler(),
                            outHandler: ControllerChangeHandler = FadeChangeHandler()) {

        // A router that already has a root yields null, so a second request is refused rather than
        // replacing the open overlay: opening the store while the tag list is shown only logs an
        // error.
        val router = if (overlayRouter.hasRootController()) null else overlayRouter
        router?.let {
            // Lets the root controller be popped, so a back press closes the overlay and leaves
            // the router empty for the next showOverlay.
            router.setPopsLastView(true)
            router.setRoot(RouterTransaction.with(controller)
                    .pushChangeHandler(inHandler)
                    .popChangeHandler(outHandler))
        } ?: logger.error("Can't show $controller, overlay already being shown.")
    }

    /**
     * True when the overlay router used the back press, for example to close the open overlay;
     * false when the router is empty, so the caller handles back itself.
     */
    fun handleBack(): Boolean {
        return overlayRouter.handleBack()
    }

    /**
     * Both dialog handlers share a name, and EventBus picks the subscriber by parameter type. The
     * dialog enters through a DialogRevealChangeHandler built from the event's fromView and fades
     * out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuickItemClicked(event: ShowClusterActionDialogEvent) =
            showOverlay(ClusterActionDialogController(event), DialogRevealChangeHandler(event.fromView))

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuickItemClicked(event: ShowFlockActionDialogEvent) =
            showOverlay(FlockActionDialogController(event), DialogRevealChangeHandler(event.fromView))

    /**
     * Tag overlays enter with a circular reveal from the tapped view and leave through a sliding
     * handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTagIconClicked(event: ShowTagsOverlayEvent) =
            showOverlay(TagListController(),
                    CircularRevealChangeHandler(event.fromView),
                    SlidingChangeHandler(removesFromViewOnPush = false))

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTagIconClicked(event: ShowTagAssignerOverlayEvent) =
            showOverlay(TagAssignerController(event.contacts),
                    CircularRevealChangeHandler(event.fromView),
                    SlidingChangeHandler(removesFromViewOnPush = false))

    /**
     * Takes every store request: a sticky subscriber also gets plain posts, and a request posted as
     * sticky while paused is delivered on the next onResume, then removed so later registrations
     * do not open the store again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onStoreCalled(event: OpenPremiumStoreEvent) {
        // Removed before showOverlay, so a store request that arrives while another overlay is
        // open is dropped, not retried on the next resume.
        eventBus.removeStickyEvent(event)
        showOverlay(StoreController(event.mode, event.origin))
    }

    /**
     * Always opens the store in CARDS mode; this subscriber is not sticky, so a request posted
     * while paused is lost.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardPackButtonClicked(event: OpenCardPackStoreEvent) =
            showOverlay(StoreController(StoreMode.CARDS, event.origin))

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenCardAiEvent(event: OpenCardAiEvent) {
        showOverlay(CardAiController(event.card))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDuplicateGroupOpenEvent(event: ShowDuplicateGroupScreen) {
        showOverlay(DuplicatesGroupController(event.clusterIds))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushSettingsSettings(event: OpenPushSettingsEvent) =
            showOverlay(PushSettingsController())

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenTagPicker(event: ShowTagPickerEvent) = showOverlay(PersonalTagPickerController(event.tagIds))

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenBulkTagAssigner(event: ShowBulkTagAssignerEvent) {
        showOverlay(BulkTagPickerController(event.tags, event.addedTags, event.partialTags))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenWorkspaceSwitcher(event: OpenWorkspaceSwitcherEvent) {
        showOverlay(WorkspaceSwitcherController())
    }
}
