/*
 * Copies the front and back card images into the external image directory as one Completable. A
 * null path is skipped. Each present path is parsed as a URI, converted to a File and copied with
 * overwrite. Both target names share one timestamp and differ only in the localized side label. An
 * IOException during a copy is logged and passed to the emitter as an error.
 */
package com.telterel.ledene.card_reader.usecases

import android.net.Uri
import androidx.annotation.StringRes
import androidx.core.net.toFile
import com.telterel.ledene.R
import com.telterel.ledene.common.storage.StorageDirectory
import com.telterel.ledene.common.system.TimeProvider
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import java.io.File
import java.io.IOException
import mu.KLogging
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class ExportCardsAction(
  private val storageDirectory: StorageDirectory,
  private val stringProvider: StringProvider,
  private val timeProvider: TimeProvider
) {
  companion object : KLogging() {
    /**
     * The millisecond field keeps names from two exports made in the same second apart.
     */
    private val DATE_FORMATTER: DateTimeFormatter = DateTimeFormat.forPattern("YYYY-MM-dd-HH-mm-ss-SSS")
  }

  operator fun invoke(frontImagePath: String?, backImagePath: String?): Completable =
    Completable.create { sub ->

      val timestamp = timeProvider.currentDateTime().toString(DATE_FORMATTER)

      // export the front image if we have it
      frontImagePath?.apply {
        copyFile(
          sub,
          this,
          timestamp.appendSideAndExtension(R.string.cr_front_placeholder)
        )
      }
      // export the back image if we have it
      backImagePath?.apply {
        copyFile(
          sub,
          this,
          timestamp.appendSideAndExtension(R.string.cr_back_placeholder)
        )
      }

      sub.onComplete()
    }

  private fun copyFile(
    sub: CompletableEmitter,
    photoUri: String,
    targetFileName: String
  ): Any = try {
    Uri.parse(photoUri).let { fromUri ->
      fromUri.toFile().copyTo(File(storageDirectory.getExternalImageDir(), targetFileName), true)
    }
  } catch (e: IOException) {
    logger.debug(e) { "Failed to export cards due to reasons" }
    sub.onError(e)
  }

  private fun String.appendSideAndExtension(@StringRes side: Int) =
    "${this}_${stringProvider.getString(side).toLowerCase()}.jpg"
}
