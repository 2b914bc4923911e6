/*
 * Sends an already built support ticket to the server as a new-ticket request.
 */
package com.telterel.ledene.support.usecase

import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.support.model.SupportTicket
import com.telterel.ledene.support.request.NewSupportTicketRequest
import io.reactivex.Completable

class SendSupportTicketAction(
    private val client: FullContactClient
) {

  operator fun invoke(ticket: SupportTicket): Completable {
    // Response items are dropped, so callers only see completion or the request's error.
    return client.request(NewSupportTicketRequest(ticket))
        .ignoreElements()
  }

}
