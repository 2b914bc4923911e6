/*
 * Checks how ParseDeepLinkUriQuery maps URIs to DeepLinkActions. The custom scheme with host cp
 * and the https app host parse to the same actions. Any other host, and any path the parser does
 * not know, falls back to OpenContactList. Contact paths and the search and tags query parameters
 * choose between contact, edit, add, search and tag actions.
 */
package com.telterel.ledene.deeplinks

import android.app.Application
import android.net.Uri
import com.telterel.ledene.deeplinks.DeepLinkActions.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParseDeepLinkUriQueryTest {
    /**
     * Each call builds a new parser, so no state carries over between the cases.
     */
    private fun parse(uri: String) = ParseDeepLinkUriQuery().invoke(Uri.parse(uri))

    @Test
    fun onlyTheAppHostsAreReadAndUnknownPathsOpenTheList() {
        assertEquals(OpenSettings, parse("garnezo://cp/settings"))
        assertEquals(OpenSettings, parse("https://app.deeplink-host.example/settings"))
        assertEquals(OpenContactList, parse("https://elsewhere.example/settings"))
        assertEquals(OpenContactList, parse("garnezo://cp"))
        // An unknown first segment under a known host gives the list, not an error.
        assertEquals(OpenContactList, parse("garnezo://cp/teams/t1"))
        assertEquals(OpenBusinessCards, parse(ParseDeepLinkUriQuery.CUSTOM_URI_CARDS))
        assertEquals(OpenUpdates, parse(ParseDeepLinkUriQuery.CUSTOM_URI_UPDATES))
        // /activity with no sub-path is read as the updates page.
        assertEquals(OpenUpdates, parse("garnezo://cp/activity"))
        assertEquals(OpenDuplicates, parse(ParseDeepLinkUriQuery.CUSTOM_URI_DUPLICATES))
    }

    @Test
    fun contactPathsGiveContactAddEditSearchAndTag() {
        // The template is filled with the list id first and then the contact id, the same order
        // OpenContact takes.
        assertEquals(OpenContact("L1", "C1"), parse(ParseDeepLinkUriQuery.CUSTOM_URI_CONTACT_TEMPLATE.format("L1", "C1")))
        assertEquals("C1", (parse("garnezo://cp/contacts/L1/C1") as OpenContact).contactRef.contactId)
        assertEquals(OpenContactEdit("L1", "C1"), parse("garnezo://cp/contacts/L1/C1/edit"))
        assertEquals(AddNewContact, parse("garnezo://cp/contacts/add"))
        // A list id with no contact id is not a contact link.
        assertEquals(OpenContactList, parse("garnezo://cp/contacts/L1"))
        assertEquals(OpenContactList, parse("garnezo://cp/contacts"))
        // When both parameters are present, search wins over tags, and the value is
        // percent-decoded, so "ann%20lee" becomes "ann lee".
        assertEquals(OpenSearch("ann lee"), parse("garnezo://cp/contacts?search=ann%20lee&tags=t1"))
        // An empty search value gives the list rather than OpenSearch("").
        assertEquals(OpenContactList, parse("garnezo://cp/contacts?search="))
        // tags is a comma list and only its first entry is used: "t1%2Ct2" decodes to "t1,t2" and
        // gives OpenTag("t1").
        assertEquals(OpenTag("t1"), parse("garnezo://cp/contacts?tags=t1%2Ct2"))
        // An empty first tag gives the list; the parser does not move on to t2.
        assertEquals(OpenContactList, parse("garnezo://cp/contacts?tags=%2Ct2"))
        // A query string on a contact path turns it into the list action.
        assertEquals(OpenContactList, parse("garnezo://cp/contacts/L1/C1?x=1"))
    }
}
