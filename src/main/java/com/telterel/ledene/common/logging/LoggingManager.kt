/*
 * Configures Log4j to write to a size-capped rolling file in the app's private logs directory and
 * to mirror each message to Logcat. LOG_FILE_PATTERN matches the current log file and its numbered
 * backups.
 */
package com.telterel.ledene.common.logging

import android.content.Context

import de.mindpipe.android.logging.log4j.LogConfigurator

import java.io.File
import java.util.regex.Pattern

object LoggingManager {

    private const val MAX_LOG_FILE_SIZE = 2L * 1024 * 1024 // 2MB
    const val BACKUP_COUNT = 2

    private const val LOGS_DIRECTORY = "logs"
    private const val LOG_FILE_NAME = "ledene.log"
    const val LOG_FILE_EXTENSION = ".log"

    /**
     * Matches names ending in the extension with an optional numeric suffix, so both ledene.log
     * and ledene.log.1 match.
     */
    val LOG_FILE_PATTERN: Pattern = Pattern.compile(".*" + Pattern.quote(LOG_FILE_EXTENSION) + "(\\.\\d+)?$")

    private const val LOG_MESSAGE_PATTERN = "%-6r %d{yyyy-MM-dd HH:mm:ss.SSS} %-5p [%.30t] %c %x: %m%n"

    @Throws(RuntimeException::class)
    fun configureLogging(context: Context) {
        LogConfigurator().run {
            fileName = File(getLogDir(context), LOG_FILE_NAME).absolutePath
            // With BACKUP_COUNT of 2, at most two rolled-over files are kept beside the current
            // one, each capped near 2MB.
            maxBackupSize = BACKUP_COUNT
            maxFileSize = MAX_LOG_FILE_SIZE
            filePattern = LOG_MESSAGE_PATTERN
            setUseLogCatAppender(true)
            logCatPattern = "%m%n"
            configure()
        }
    }

    /**
     * Creates a logs directory if one does not exist.
     *
     * @return A [File] reference to the logs directory.
     */
    fun getLogDir(context: Context): File {
        return context.getDir(LOGS_DIRECTORY, Context.MODE_PRIVATE)
    }
}
