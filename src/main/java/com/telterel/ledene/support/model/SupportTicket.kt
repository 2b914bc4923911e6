/*
 * Describes a support ticket body of subject, text and attachments, with Jackson property names
 * fixing the JSON keys of each attachment.
 */
package com.telterel.ledene.support.model

import com.fasterxml.jackson.annotation.JsonProperty

data class SupportTicket(
    val subject: String = DEFAULT_TITLE,
    val text: String,
    val attachments: List<Attachment>
) {
  /**
   * Only mimeType has a default; fileName and data must be given.
   */
  data class Attachment(
      @JsonProperty("file-name") val fileName: String,
      @JsonProperty("data") val data: String,
      @JsonProperty("mime-type") val mimeType: String = DEFAULT_MIME_TYPE
  ) {
    companion object {
      const val DEFAULT_MIME_TYPE = "text/plain"
    }
  }

  companion object {
    const val DEFAULT_TITLE = "Android: Request"
  }
}
