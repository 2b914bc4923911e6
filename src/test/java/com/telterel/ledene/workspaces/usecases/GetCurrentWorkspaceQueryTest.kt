/*
 * Tests that GetCurrentWorkspaceQuery turns the choice saved by SetCurrentWorkspaceAction into a
 * Workspace. It gives None when nothing is saved or the saved team is not among the stored teams.
 * It gives a Shared workspace filled in from the stored team, or a Personal one with the app's own
 * label. All objects come from fromComponent, and the team repo is given one team before anything
 * is read.
 */
package com.telterel.ledene.workspaces.usecases

import com.telterel.ledene.R
import com.telterel.ledene.common.preferences.workspaceIdentifier
import com.telterel.ledene.database.repo.TeamRepo
import com.telterel.ledene.fromComponent
import com.telterel.ledene.model.team.Team
import com.telterel.ledene.model.workspace.Workspace
import com.telterel.ledene.preferences.PreferenceProvider
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GetCurrentWorkspaceQueryTest {
    @Test
    fun theSavedChoiceGivesPersonalSharedOrNone() {
        val prefs = fromComponent<PreferenceProvider>()
        val set = fromComponent<SetCurrentWorkspaceAction>()
        val current = fromComponent<GetCurrentWorkspaceQuery>()
        // Only t1 is stored, and blockingAwait makes sure it is saved before the query runs.
        fromComponent<TeamRepo>().saveTeams(listOf(Team("t1", "Blue Birds"))).blockingAwait()
        assertTrue(current().blockingGet() is Workspace.None)

        set(Workspace.Shared("t1", "stale name", null, "#112233"))
        // The saved identifier holds the kind, id and color but not the name, so the stale name is
        // dropped.
        assertEquals("SHARED/t1/#112233", prefs.workspaceIdentifier.toString())
        val shared = current().blockingGet() as Workspace.Shared
        // The name comes back from the repo, and the initials come out as "B" for "Blue Birds".
        assertEquals(listOf("t1", "Blue Birds", "B", "#112233"), listOf(shared.id, shared.name, shared.initials, shared.color))

        set(Workspace.Shared("t9", "left team"))
        // t9 is not among the stored teams, so the saved choice gives None.
        assertTrue(current().blockingGet() is Workspace.None)

        set(Workspace.Personal("", null, "#445566"))
        // The name comes from the string resource, not from the saved value, while the saved color
        // is kept.
        val personal = current().blockingGet() as Workspace.Personal
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.workspaces_my_contacts), personal.name)
        assertEquals("#445566", personal.color)
    }
}
