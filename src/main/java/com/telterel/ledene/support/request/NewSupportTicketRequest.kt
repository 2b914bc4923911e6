/*
 * Builds a POST request to a fixed create-conversation path, carrying the given SupportTicket
 * unchanged as its body object.
 */
package com.telterel.ledene.support.request

import com.telterel.ledene.common.client.NoResponseRequest
import com.telterel.ledene.support.model.SupportTicket

class NewSupportTicketRequest(requestBody: SupportTicket) : NoResponseRequest() {
  override val urlString: String = "/apps/v1/helpscout.createConversation"
  override val method = "POST"
  override val objectForRequestBody: SupportTicket = requestBody
}
