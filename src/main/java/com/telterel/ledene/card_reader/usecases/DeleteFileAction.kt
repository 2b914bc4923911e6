/*
 * Deletes the local file at a path, first stripping a leading "file:" scheme.
 */
package com.telterel.ledene.card_reader.usecases

import java.io.File
import mu.KLogging

class DeleteFileAction {
  companion object : KLogging()

  operator fun invoke(path: String) {
    logger.debug { "Deleting file $path" }
    File(path.removePrefix("file:")).delete()
  }
}
