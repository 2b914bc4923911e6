/*
 * Runs the business card flow under Robolectric against a local API server. The scan helper signs
 * in, enables card consent, opens the home and taps the FAB's capture item. It writes a small JPEG
 * at the app's new-photo path, delivers it as the camera result and taps Apply, returning the
 * transcription screen. Each test starts from that screen and checks the status the server records
 * for the card. The helpers started and idle move between activities and advance the main looper,
 * sleeping between rounds so work on other threads can post back.
 */
package com.telterel.ledene.card_reader

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import android.os.Looper
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import apiserver.ApiServer
import com.fasterxml.jackson.databind.ObjectMapper
import com.telterel.ledene.Jobs
import com.telterel.ledene.R
import com.telterel.ledene.StartTest
import com.telterel.ledene.TestServer
import com.telterel.ledene.card_reader.sync.usecases.NewPhotoPathQuery
import com.telterel.ledene.common.account.ConsentKeeper
import com.telterel.ledene.common.preferences.isOnboardingDone
import com.telterel.ledene.common.ui.BootstrapActivity
import com.telterel.ledene.common.ui.ControllerActivity
import com.telterel.ledene.fromComponent
import com.telterel.ledene.model.account.Consent
import com.telterel.ledene.preferences.SharedPreferencesProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Issue 15.5/15.6: scan a business card from the contacts FAB, preview it, upload it, then act on the transcription. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FileImageDecoderShadow::class])
class CardReaderJobsTest {
    private val server: ApiServer = TestServer.start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by scan to the bytes of the photo it wrote; the server's transcription is registered
     * under these bytes, and the upload is compared with them.
     */
    private lateinit var front: ByteArray

    @After
    fun stop() = TestServer.stop(server)

    /**
     * Each round runs the main looper and then sleeps 25 ms; the default 40 rounds sleep one
     * second in total.
     */
    private fun idle(rounds: Int = 40) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }

    /**
     * Returns the view and all its descendants, depth first, each parent before its children.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /**
     * Clicks the first view whose text equals the given string resource, then idles.
     */
    private fun click(root: View, text: Int) = all(root).first { it is TextView && it.text.toString() == app.getString(text) }.performClick().also { idle() }

    /** The activity [from] started, built as Android does, with [from] paused and stopped under it. */
    private fun started(from: ActivityController<out Activity>): ActivityController<ControllerActivity> {
        // Polls up to 200 single rounds, about five seconds of sleeps, for a started activity. The
        // caller is paused and stopped before the new activity is built.
        repeat(200) {
            shadowOf(from.get()).nextStartedActivity?.let { from.pause().stop(); return Robolectric.buildActivity(ControllerActivity::class.java, it).setup().also { idle() } }
            idle(1)
        }
        throw AssertionError("${from.get().javaClass.simpleName} started nothing")
    }

    /** Signed in with card consent, the home's FAB "scan card", a camera picture, Apply: returns the transcription screen. */
    private fun scan(given: String?): ActivityController<ControllerActivity> {
        Jobs.signIn(server)
        // Card consent, camera and storage permissions, and onboarding are all set before the home
        // is built.
        fromComponent<ConsentKeeper>().updateConsent(Consent.Type.BusinessCards, true)
        SharedPreferencesProvider(app.getSharedPreferences("default", Context.MODE_PRIVATE)).isOnboardingDone = true
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val home = Robolectric.buildActivity(ControllerActivity::class.java, StartTest.startedFrom(BootstrapActivity::class.java)).setup()
        idle()
        // The capture item is found by its text among the FAB's views.
        click(home.get().findViewById(R.id.contact_list_fab), R.string.contact_list_fab_capture)
        val preview = started(home)

        // The camera stand-in: the picture it takes is an image file at the app's new-photo path.
        // Robolectric keeps the camera's intent among the started ones too; it is taken off both lists here.
        val camera = shadowOf(preview.get()).nextStartedActivityForResult.also { shadowOf(preview.get()).nextStartedActivity }
        // A 64×40 JPEG written at this path stands for the picture the camera saved.
        val photo = fromComponent<NewPhotoPathQuery>().invoke()
        ImageIO.write(BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB), "jpg", File(photo.path!!))
        front = File(photo.path!!).readBytes()
        if (given != null) server.state().addCardText(front, ObjectMapper().createObjectNode().apply {
            putObject("name").put("givenName", given).put("familyName", "Card")
            putArray("emails").addObject().put("value", "${given.lowercase()}@card.test")
        })
        // The preview is paused before the result is delivered and resumed after it.
        preview.pause()
        shadowOf(preview.get()).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("imagePath", photo.toString()))
        preview.resume()
        idle()
        val shown = preview.get().findViewById<View>(R.id.card_preview_front)
        assertEquals(View.VISIBLE, shown.findViewById<View>(R.id.card_preview_actions).visibility)
        // The preview shows the decoded file; a height of 40 matches the 64×40 image, and the
        // decoding relies on FileImageDecoderShadow.
        assertEquals(40, (shown.findViewById<ImageView>(R.id.card_preview_photo).drawable as BitmapDrawable).bitmap.height)
        // Tapping the first action in the preview's action bar starts the screen returned below.
        preview.get().findViewById<ViewGroup>(R.id.card_preview_action_bar).findViewById<ViewGroup>(R.id.search_action_bar_actions).getChildAt(0).performClick()
        idle()
        return started(preview)
    }

    @Test
    fun aScannedCardIsPreviewedAndUploaded() {
        scan("Bea")
        // Exactly one card is on the server, its status is UPLOADED, and one stored photo matches
        // the written bytes exactly.
        val card = server.state().cards.values.single()
        assertEquals("UPLOADED", card.path("status").asText())
        assertTrue(server.state().photos.values.any { it.contentEquals(front) })
    }

    private fun texts(view: View) = all(view).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /**
     * Clicks the latest alert dialog's button, chosen by a DialogInterface constant, then idles.
     */
    private fun dialogButton(which: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick().also { idle() }

    private fun card() = server.state().cards.values.single()

    @Test
    fun theTranscribedContactIsShownAndAccepted() {
        val screen = scan("Cid").get()
        assertTrue("Cid Card" in texts(screen.findViewById(R.id.updates_container)))
        screen.findViewById<View>(R.id.updates_button_accept).performClick()
        idle()
        assertEquals("ACCEPTED", card().path("status").asText())
        // Accepting saves the transcribed contact, and only it, in the account's BusinessCard
        // list.
        val saved = server.state().book(server.state().list(server.state().account("ann@example.com").id, "BusinessCard").id).values
        assertEquals(listOf("Cid"), saved.map { it.path("name").path("givenName").asText() })
    }

    @Test
    fun aDiscardedScanIsReportedAndDropped() {
        val screen = scan("Dee")
        // Back brings up a dialog, and its positive button discards the scan.
        screen.get().onBackPressed()
        idle()
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals("DISCARDED", card().path("status").asText())
        // The local in-progress contact for the card is marked deleted, so its isDeleted column
        // reads "1".
        assertEquals(listOf("1"), Jobs.column("SELECT isDeleted FROM Contact WHERE listId = ?", "AI_BUSINESS_CARDS_IN_PROGRESS_LIST_ID"))
    }

    /** "Edit", then "auto update": the card goes to manual transcription, queued and uploaded by the card sync job. */
    @Test
    fun anEditedScanIsQueuedAndUploadedByTheCardSyncJob() {
        val screen = scan("Eve").get()
        screen.findViewById<View>(R.id.updates_button_reject).performClick()
        idle()
        dialogButton(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("MANUAL", card().path("status").asText())
        // Runs the job pending under 13500; the !! fails the test if no such job is pending.
        Jobs.run(Jobs.pending(13500)!!)
        // Exactly one server card must have a status other than MANUAL; its contactId leads to the
        // saved contact.
        val manual = server.state().cards.values.single { it.path("status").asText() != "MANUAL" }
        val contact = server.state().book(server.state().list(server.state().account("ann@example.com").id, "BusinessCard").id)[manual.path("contactId").asText()]!!
        assertEquals("Eve", contact.path("name").path("givenName").asText())
    }

    /** "Edit", then "edit manually": the contact edit screen changes the name, and saving reports EDITED with it. */
    @Test
    fun aManuallyEditedScanIsSentAsEdited() {
        val screen = scan("Fay")
        screen.get().findViewById<View>(R.id.updates_button_reject).performClick()
        idle()
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        // The edit screen is started for a result and built from that intent while the
        // transcription screen is paused.
        val request = shadowOf(screen.get()).nextStartedActivityForResult
        screen.pause()
        val edit = Robolectric.buildActivity(ControllerActivity::class.java, request.intent).setup().get().also { idle() }
        (all(edit.window.decorView).first { it is EditText && it.text.toString() == "Fay" } as EditText).apply { requestFocus(); setText("Fey") }
        edit.findViewById<ViewGroup>(R.id.search_action_bar_actions).getChildAt(0).performClick()
        idle()
        // Only the edit screen's result code is handed back, with an empty intent.
        shadowOf(screen.get()).receiveResult(request.intent, shadowOf(edit).resultCode, Intent())
        screen.resume()
        idle()
        screen.get().findViewById<View>(R.id.updates_button_accept).performClick()
        idle()
        assertEquals("EDITED", card().path("status").asText())
        val saved = server.state().book(server.state().list(server.state().account("ann@example.com").id, "BusinessCard").id).values
        // The saved contact carries the edited name, Fey, rather than the transcribed Fay.
        assertEquals(listOf("Fey"), saved.map { it.path("name").path("givenName").asText() })
    }
}
