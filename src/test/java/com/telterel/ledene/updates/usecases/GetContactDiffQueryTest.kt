/*
 * Tests that GetContactDiffQuery compares a changed contact with a base one and gives, for each
 * requested ContactItemKey, rows typed Unchanged, Changed, New or Removed. A single-value field
 * gives one row, and a multi-value field gives one row per value. A key with values on neither
 * side still appears, with an empty list. Rows are compared as (type, value) pairs.
 */
package com.telterel.ledene.updates.usecases

import android.app.Application
import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCMultiValue
import com.telterel.ledene.model.contact.FCName
import com.telterel.ledene.model.contact.FCOrganization
import com.telterel.ledene.updates.sections.DiffRowType.Changed
import com.telterel.ledene.updates.sections.DiffRowType.New
import com.telterel.ledene.updates.sections.DiffRowType.Removed
import com.telterel.ledene.updates.sections.DiffRowType.Unchanged
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rows an update shows: each field of the changed contact against the base one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetContactDiffQueryTest {

    @Test
    fun singleAndMultiValueFieldsAreDiffed() {
        // Every email has the type "work", so only the values decide which ones match.
        fun email(v: String) = FCMultiValue("work", v)
        // The base contact has emails a and b, nickname "A" and one phone.
        val base = FCContact("i", "k", "L", name = FCName("Ann", "Lee", nickname = "A"),
                emails = listOf(email("a"), email("b")), phoneNumbers = listOf(FCMultiValue("mobile", "555")))
        // The changed contact keeps b, adds c and an organization, drops the phone, and changes
        // the nickname to "Annie".
        val changed = FCContact("i", "k", "L", name = FCName("Ann", "Lee", nickname = "Annie"),
                emails = listOf(email("b"), email("c")), organizations = listOf(FCOrganization("Acme")))

        val keys = setOf(ContactItemKey.NAME, ContactItemKey.NICKNAME, ContactItemKey.EMAIL, ContactItemKey.JOBS,
                ContactItemKey.PHONES, ContactItemKey.TAGS)
        // The query is invoked with the base, the changed contact and the keys; mapValues reduces
        // each row to a (type, value) pair.
        val rows = GetContactDiffQuery()(base, changed, keys).mapValues { (_, list) -> list.map { it.type to it.value } }

        // Email rows follow the changed contact's order (b unchanged, then c new), and the removed
        // base value a comes last; the name row holds FCName without the nickname, and TAGS is
        // present even though neither contact has tags.
        assertEquals(mapOf(
                // The nickname is diffed on its own, not as part of the name.
                ContactItemKey.NAME to listOf(Unchanged to FCName("Ann", "Lee")),
                ContactItemKey.NICKNAME to listOf(Changed to "Annie"),
                ContactItemKey.EMAIL to listOf(Unchanged to email("b"), New to email("c"), Removed to email("a")),
                ContactItemKey.JOBS to listOf(New to FCOrganization("Acme")),
                ContactItemKey.PHONES to listOf(Removed to FCMultiValue("mobile", "555")),
                ContactItemKey.TAGS to emptyList()), rows)
    }
}
