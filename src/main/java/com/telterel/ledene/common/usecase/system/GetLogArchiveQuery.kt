/*
 * Zips the files from GetAllLogFileListQuery into a temporary file named after the current time
 * and emits that file as a Single.
 */
package com.telterel.ledene.common.usecase.system

import com.telterel.ledene.common.storage.ExternalStorageProvider
import com.telterel.ledene.common.system.TimeProvider
import com.telterel.ledene.model.FcException
import com.telterel.ledene.utils.asArrayList
import com.telterel.ledene.utils.asSingle

import io.reactivex.Single

import java.io.File

import net.lingala.zip4j.model.ZipParameters

import org.joda.time.format.ISODateTimeFormat

class GetLogArchiveQuery(
        private val storageProvider: ExternalStorageProvider,
        private val timeProvider: TimeProvider,
        private val getAllLogFileList: GetAllLogFileListQuery
) {
    operator fun invoke():  Single<File> {
        // defer runs the body on each subscription, so the time and the file list are read at
        // subscribe time, and a thrown exception becomes an error.
        return Single.defer {
            val zipFileName = timeProvider.currentDateTime()
                    .toString(ISODateTimeFormat.dateTimeNoMillis())
                    .replace(':', '_') + ".zip"

            val zipFile = storageProvider.initTmpZipFile(zipFileName)

            zipFile.createZipFile(getAllLogFileList().asArrayList(), ZipParameters())
            zipFile.file?.asSingle() ?: Single.error(FcException(FcException.Code.UseCase, "Init or create zip file returned null"))
        }
    }
}
