/*
 * Runs MigrationManager against the app component's real preferences and repositories, writing the
 * recorded version by hand to choose which steps run. migrateFrom clears the onboarding flag
 * before migrating so that a step which sets it becomes visible. It then checks that the manager
 * has recorded 4035 and needs no further migration. Contacts in a uab list and a google list show
 * which steps touch stored data.
 */
package com.telterel.ledene.migration

import com.telterel.ledene.common.preferences.PreferencePersistence
import com.telterel.ledene.common.preferences.intPreference
import com.telterel.ledene.common.preferences.isOnboardingDone
import com.telterel.ledene.database.repo.ContactRepo
import com.telterel.ledene.database.repo.ListRepo
import com.telterel.ledene.fromComponent
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.list.FCContactList
import com.telterel.ledene.preferences.PreferenceProvider
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The key MigrationManager records its version under. */
private var PreferenceProvider.recorded by intPreference("PreviousMigrationVersion", 0, PreferencePersistence.PerInstall)

@RunWith(RobolectricTestRunner::class)
class MigrationManagerTest {
    private val prefs = fromComponent<PreferenceProvider>()
    private val manager = fromComponent<MigrationManager>()

    private fun migrateFrom(version: Int) {
        prefs.recorded = version
        prefs.isOnboardingDone = false
        manager.migrate().blockingAwait()
        assertEquals(4035, prefs.recorded)
        assertFalse(manager.needsMigration())
    }

    @Test
    fun freshInstallOnlyRecordsAndOldVersionsLogOut() {
        // Nothing recorded reads as the default 0, which needs migration; from 0 only the version
        // is written, leaving the flag cleared.
        assertTrue(manager.needsMigration())
        migrateFrom(0)
        assertFalse(prefs.isOnboardingDone)

        prefs.recorded = 4000
        prefs.isOnboardingDone = true
        manager.migrate().blockingAwait()
        // logged out: per-login preferences are reset, and the 4035 step (which sets the flag) did not run
        assertFalse(prefs.isOnboardingDone)
        assertEquals(4035, prefs.recorded)
    }

    @Test
    fun stepsAboveTheRecordedVersionRun() {
        val lists = fromComponent<ListRepo>()
        val contacts = fromComponent<ContactRepo>()
        lists.saveList(FCContactList("u1", "uab", "Contacts"))
        lists.saveList(FCContactList("g1", "google", "me@x"))
        fun seed() {
            contacts.saveContact(FCContact("c1", "k1", "u1"), false)
            contacts.saveContact(FCContact("c2", "k2", "g1"), false)
        }
        seed()
        // From 4034 only the 4035 step runs: it sets the flag and leaves the google contact alone.
        migrateFrom(4034)
        assertTrue(prefs.isOnboardingDone)
        assertTrue(contacts.containsContact("c2", "g1"))

        // From 4032 an earlier step also deletes the google list's contact while the uab contact
        // stays.
        migrateFrom(4032)
        assertTrue(prefs.isOnboardingDone)
        assertFalse(contacts.containsContact("c2", "g1"))
        assertTrue(contacts.containsContact("c1", "u1"))

        seed()
        prefs.isOnboardingDone = false
        // At 4035 no step runs, so the reseeded google contact survives and the cleared flag stays
        // cleared.
        manager.migrate().blockingAwait()
        assertFalse(prefs.isOnboardingDone)
        assertTrue(contacts.containsContact("c2", "g1"))
    }
}
