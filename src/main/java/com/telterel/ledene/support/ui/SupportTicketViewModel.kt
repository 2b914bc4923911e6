/*
 * Creates a support ticket from an optional title and a description, then sends it, with both
 * steps exposed as one Completable.
 */
package com.telterel.ledene.support.ui

import com.telterel.ledene.common.ui.BaseViewModel
import com.telterel.ledene.support.usecase.CreateSupportTicketAction
import com.telterel.ledene.support.usecase.SendSupportTicketAction
import io.reactivex.Completable

class SupportTicketViewModel(private val createSupportTicketAction: CreateSupportTicketAction,
                             private val sendSupportTicketAction: SendSupportTicketAction) : BaseViewModel() {

  /**
   * Sending starts with the value that creation emits, and the Completable errors if either step
   * errors.
   */
  fun openNewTicket(title: String? = null, descriptionText: String): Completable =
    createSupportTicketAction(title, descriptionText)
      .flatMapCompletable {
        sendSupportTicketAction(it)
      }

}
