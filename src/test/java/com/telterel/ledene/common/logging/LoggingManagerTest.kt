/*
 * Configures logging for the application context, writes one warning through SLF4J, and checks
 * that it reaches ledene.log in the log directory. The line must start with a millisecond
 * timestamp, followed by the level and the message.
 */
package com.telterel.ledene.common.logging

import android.app.Application
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.slf4j.LoggerFactory
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoggingManagerTest {
    @Test
    fun logLinesGoToTheLogFileWithTheirTime() {
        val context = RuntimeEnvironment.getApplication()
        LoggingManager.configureLogging(context)

        LoggerFactory.getLogger(LoggingManagerTest::class.java).warn("written to the file")

        val text = File(LoggingManager.getLogDir(context), "ledene.log").readText()
        // The whole file text is the failure message. The pattern needs a date, a time to the
        // millisecond, WARN, any logger text, then the message.
        assertTrue(text, Regex("""\d{4}-\d{2}-\d{2} \d{2}:\d{2}:\d{2}\.\d{3} WARN .*: written to the file""").containsMatchIn(text))
    }
}
