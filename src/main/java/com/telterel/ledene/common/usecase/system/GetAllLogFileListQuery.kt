/*
 * Collects up to three log files for export. It first dumps logcat into the log directory, then
 * lists the files there that match the log file pattern, orders them by the last character of
 * their names and keeps the first three.
 */
package com.telterel.ledene.common.usecase.system

import com.telterel.ledene.common.logging.LoggingManager
import com.telterel.ledene.common.storage.ExternalStorageProvider

import java.io.File

class GetAllLogFileListQuery(
        private val storageProvider: ExternalStorageProvider,
        private val getLogcatLogsQuery: GetLogcatLogsQuery
) {
    operator fun invoke(): List<File> {
        val ret = arrayListOf<File>()

        // Get the logcat log
        getLogcatLogsQuery()

        val logDir = storageProvider.getLogDir()

        storageProvider.filesInDirectory(logDir, { LoggingManager.LOG_FILE_PATTERN.matcher(it).matches() })
                .sortedWith(Comparator<File> { o1, o2 ->
                    val o1LastChar = o1.name.last().let { if (it.isDigit()) it else '0' }
                    val o2LastChar = o2.name.last().let { if (it.isDigit()) it else '0' }
                    return@Comparator o1LastChar.compareTo(o2LastChar)
                })
                .addUntil(ret, 3)

        return ret
    }

    // Copies items into destination until it holds limitInclusive elements
    private fun <T> List<T>.addUntil(destination: MutableList<T>, limitInclusive: Int) {
        // If the destination already holds enough items, nothing is added; with a limit of 3 and
        // two items present, only one more is copied.
        if (destination.size >=limitInclusive ) return
        var i = limitInclusive - destination.size
        val iterator = this.iterator()
        while (i > 0 && iterator.hasNext()) {
            destination.add(iterator.next())
            i--
        }
    }
}
