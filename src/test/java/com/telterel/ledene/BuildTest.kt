package com.telterel.ledene

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildTest {
    @Test
    fun appNameComesFromTheResources() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("Ledene", app.getString(R.string.app_name))
    }
}
