/*
 * Builds a support ticket in memory and sends nothing. Each file from the log file query becomes
 * one attachment, named after the file, with its content Base64-encoded.
 */
package com.telterel.ledene.support.usecase

import com.telterel.ledene.common.usecase.system.EncodeToBase64Action
import com.telterel.ledene.common.usecase.system.GetAllLogFileListQuery
import com.telterel.ledene.support.model.SupportTicket
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File

class CreateSupportTicketAction(
    private val getAllLogFileListQuery: GetAllLogFileListQuery,
    private val encodeToBase64Action: EncodeToBase64Action
) {

  /**
   * A null subject falls back to a fixed default, while the body text is used as given.
   */
  operator fun invoke(subject: String?, text: String): Single<SupportTicket> {
    // The log file list is read when invoke is called, not on subscription. The Single emits one
    // ticket once every file is encoded, and fails if any encoding throws.
    return Observable.fromIterable(getAllLogFileListQuery())
        .map { file: File ->
          val name = file.name
          val content = encodeToBase64Action(file)
          SupportTicket.Attachment(name, content)
        }
        .toList()
        .map { attachmentList ->
          SupportTicket(
              subject = subject ?: "Android: Request",
              text = text,
              attachments = attachmentList
          )
        }
  }

}
