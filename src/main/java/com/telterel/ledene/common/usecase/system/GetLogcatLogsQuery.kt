/*
 * Dumps the device's logcat buffer into logcat.log in the log directory and returns that file.
 */
package com.telterel.ledene.common.usecase.system

import com.telterel.ledene.common.storage.ExternalStorageProvider

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter

class GetLogcatLogsQuery(
        private val storageProvider: ExternalStorageProvider
) {

    operator fun invoke(): File {
        // The -d flag makes logcat print its current buffer and exit instead of streaming, and -v
        // time adds a timestamp to each line.
        val logcatProcess = Runtime.getRuntime().exec(arrayOf("logcat", "-d", "-v", "time"))
        val logcatOutputReader = InputStreamReader(logcatProcess.inputStream).let(::BufferedReader)
        val readLines = logcatOutputReader.readLines()
        logcatOutputReader.close()

        val logDirFile = File(storageProvider.getLogDir(), "logcat.log")
        // FileOutputStream opened without append overwrites any earlier logcat.log; each line is
        // written as UTF-8 with a \n ending.
        val writer = BufferedWriter(OutputStreamWriter(FileOutputStream(logDirFile), Charsets.UTF_8))

        readLines.forEach {
            writer.write("$it\n")
        }

        writer.close()
        return logDirFile
    }
}
