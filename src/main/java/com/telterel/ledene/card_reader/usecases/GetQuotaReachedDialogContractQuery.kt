/*
 * Builds a QuotaReachedDialogContract whose four actions lead the user away from the quota-reached
 * state. Store openings are posted as EventBus events tagged with the business cards origin.
 * Subscription management goes through ControllerIntents with the given activity. Scanning calls
 * back into the caller's lambda. The returned object captures both the activity and the lambda, so
 * holding it keeps them alive.
 */
package com.telterel.ledene.card_reader.usecases

import android.app.Activity
import com.telterel.ledene.analytics.Origin
import com.telterel.ledene.card_reader.quota_dialog.QuotaReachedDialogContract
import com.telterel.ledene.common.ui.ControllerIntents
import com.telterel.ledene.store.events.OpenCardPackStoreEvent
import com.telterel.ledene.store.events.OpenPremiumStoreEvent
import mu.KLogging
import org.greenrobot.eventbus.EventBus

class GetQuotaReachedDialogContractQuery(
  private val eventBus: EventBus,
  private val controllerIntents: ControllerIntents
) {
  companion object : KLogging()

  operator fun invoke(activity: Activity, onOpenScanning: () -> Unit): QuotaReachedDialogContract =
    object : QuotaReachedDialogContract {
      override fun openSubscriptionStore() {
        logger.debug { "Card quota reached -> opening subscription store" }
        // Nothing opens here directly; the store screen appears only if a registered subscriber
        // handles this event.
        eventBus.post(OpenPremiumStoreEvent(origin = Origin.BusinessCards))
      }

      override fun openSubscriptionManager() {
        logger.debug { "Card quota reached -> opening subscription manager" }
        controllerIntents.startManageSubscription(activity)
      }

      override fun openCardPackStore() {
        logger.debug { "Card quota reached -> opening card pack store" }
        eventBus.post(OpenCardPackStoreEvent(Origin.BusinessCards))
      }

      override fun openScanning() {
        logger.debug { "Card quota reached -> opening card scanner" }
        // The lambda runs on whichever thread calls openScanning, normally the dialog's button
        // click on the main thread.
        onOpenScanning()
      }
    }
}
