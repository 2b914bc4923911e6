/*
 * Checks that stringPreference properties are cleared only by the reset that matches their
 * persistence kind, PerLaunch or PerLogin. Two extension properties on PreferenceProvider store
 * one value each, in SharedPreferences named after the app. The test sets both, runs one reset,
 * and checks which value reads null.
 */
package com.telterel.ledene.common.preferences

import android.app.Application
import android.content.Context
import com.telterel.ledene.R
import com.telterel.ledene.common.preferences.PreferencePersistence.PerLaunch
import com.telterel.ledene.common.preferences.PreferencePersistence.PerLogin
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.preferences.SharedPreferencesProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Both delegates pass null as the second argument, and the test expects a cleared value to read
 * back as null.
 */
private var PreferenceProvider.launchValue by stringPreference("testLaunchValue", null, PerLaunch)
private var PreferenceProvider.loginValue by stringPreference("testLoginValue", null, PerLogin)

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceDelegatesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val provider = SharedPreferencesProvider(
            context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE))

    @Test
    fun resetsClearOnlyTheirOwnPersistence() {
        provider.launchValue = "launch"
        provider.loginValue = "login"

        // The per-launch reset must leave the PerLogin value in place.
        provider.resetPerLaunchPreferences()
        assertNull(provider.launchValue)
        assertEquals("login", provider.loginValue)

        // The launch value is set again because the reset above left it null. Without this, the
        // final check for "launch" would fail for the wrong reason.
        provider.launchValue = "launch"
        provider.resetPerLoginPreferences()
        assertNull(provider.loginValue)
        assertEquals("launch", provider.launchValue)
    }
}
