package com.telterel.ledene

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import apiserver.ApiServer
import com.telterel.ledene.common.preferences.isOnboardingDone
import com.telterel.ledene.common.ui.BootstrapActivity
import com.telterel.ledene.preferences.SharedPreferencesProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android does (FCApp from the manifest, then the launcher BootstrapActivity) against
 * the replacement server, prints the texts and buttons of the screen it reaches and writes a screenshot
 * to target/start-screen.png. Not part of the test suite; the README gives the command. With
 * -Dledene.email and -Dledene.password, that account is registered at the server and signed in through
 * the app's own sign-in first.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val server = ApiServer.start(Integer.getInteger("ledene.port", 0))
        System.setProperty("ledene.api.url", server.baseUrl())
        val email = System.getProperty("ledene.email")
        if (email != null) {
            val password = System.getProperty("ledene.password", "")
            server.state().addAccount(email, password)
            TestServer.signIn(email, password)
            val app = RuntimeEnvironment.getApplication()
            SharedPreferencesProvider(app.getSharedPreferences("default", Context.MODE_PRIVATE)).isOnboardingDone = true
        }
        val intent = StartTest.startedFrom(BootstrapActivity::class.java)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        println("Screen: ${type.simpleName}")
        printTexts(activity.window.decorView)
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start-screen.png")
        server.stop()
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) {
            println(if (view is Button) "  [${view.text}]" else "  ${view.text}")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
