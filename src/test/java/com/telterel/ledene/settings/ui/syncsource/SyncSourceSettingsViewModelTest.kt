/*
 * Checks the sync-mode limits of the sync-source view model without the UI. viewModel writes
 * account info JSON into preferences and seeds the Room database through RoomModule. It adds N
 * "google" books, an extra writable book "new" in Update mode, a read-only book and the unified
 * book. The model then comes from a SyncSourceSettingsController injected by the app component.
 * turnOn calls both sync-mode handlers and records which of them asked the screen to act, in call
 * order.
 */
package com.telterel.ledene.settings.ui.syncsource

import android.content.Context
import com.telterel.ledene.FCApp
import com.telterel.ledene.common.dagger.RoomModule
import com.telterel.ledene.model.list.FCContactList
import com.telterel.ledene.model.list.FCSyncMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Sync-mode limits of the sync-source screen's view model, from the app's component: free users get one synced writable book, premium five. */
@RunWith(RobolectricTestRunner::class)
class SyncSourceSettingsViewModelTest {

    private fun viewModel(premium: Boolean, syncedGoogleBooks: Int): SyncSourceSettingsViewModel {
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("default", Context.MODE_PRIVATE).edit()
                .putString("accountInfoJson", """{"accountId":"a1","isPremium":$premium}""").commit()
        val db = RoomModule().provideAppDatabase(context)
        RoomModule().provideListRepo(db).apply {
            (1..syncedGoogleBooks).forEach { saveList(FCContactList("s$it", "google", "s$it@example.com")) }
            saveList(FCContactList("new", "google", "new@example.com", syncMode = FCSyncMode.Update))
            saveList(FCContactList("ro", "linkedin", "ro@example.com", syncMode = FCSyncMode.Update))
            // The unified book is writable but not counted.
            saveList(FCContactList("uab", "uab", "all"))
        }
        db.close()
        // The controller is injected only to get its view model.
        return SyncSourceSettingsController().also { FCApp.getComponent().inject(it) }.viewModel
    }

    /** Tries to sync [list]; returns what the screen was asked to do. */
    private fun SyncSourceSettingsViewModel.turnOn(list: FCContactList): List<String> {
        val asked = mutableListOf<String>()
        // The read-only path runs first, then the writable path, so a blocked book reports "store"
        // before "multiRw".
        readonlyListSyncModeChanged(list, FCSyncMode.Import) { asked += "store" }
        rwListSyncModeChanged(list, true) { asked += "multiRw" }
        return asked
    }

    @Test
    fun freeUserIsLimitedToOneSyncedWritableBook() {
        val viewModel = viewModel(premium = false, syncedGoogleBooks = 1)
        // syncModeChanges is subscribed for the test's length and disposed at its end.
        val pending = viewModel.syncModeChanges.subscribe()
        val new = viewModel.getList("new").blockingGet()
        assertFalse(viewModel.isPremiumUser())
        assertTrue(viewModel.isSyncBlocked(new))
        // With one synced book a free user is blocked: both handlers act, and the new book stays
        // in Update mode.
        assertEquals(listOf("store", "multiRw"), viewModel.turnOn(new))
        assertEquals(FCSyncMode.Update, viewModel.updatedSyncMode(new))

        // A read-only book is never blocked: its mode is queued at once.
        val readOnly = viewModel.getList("ro").blockingGet()
        // The read-only book passes through; the callback would fail the test if it were called.
        assertFalse(viewModel.isSyncBlocked(readOnly))
        viewModel.readonlyListSyncModeChanged(readOnly, FCSyncMode.Import) { throw AssertionError("blocked") }
        assertEquals(FCSyncMode.Import, viewModel.updatedSyncMode(readOnly))
        pending.dispose()
    }

    @Test
    fun premiumUserIsLimitedToFiveSyncedWritableBooks() {
        // Four synced books are below the premium limit of five, so only the multi-writable step
        // is asked.
        val four = viewModel(premium = true, syncedGoogleBooks = 4)
        val new = four.getList("new").blockingGet()
        assertTrue(four.isPremiumUser())
        assertFalse(four.isSyncBlocked(new))
        // Not blocked, but another writable book is synced: the multi-RW screen decides.
        assertEquals(listOf("multiRw"), four.turnOn(new))

        // With five synced books the limit is reached, and the book is blocked as on the free
        // plan.
        val five = viewModel(premium = true, syncedGoogleBooks = 5)
        assertTrue(five.isSyncBlocked(new))
        assertEquals(listOf("store", "multiRw"), five.turnOn(new))
    }
}
