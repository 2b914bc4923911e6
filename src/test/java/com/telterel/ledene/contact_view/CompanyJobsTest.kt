/*
 * Stores a company on the test server under the domain brown.example and opens home with one
 * contact whose work email is at that domain. It then opens the contact, then its company row, and
 * waits until the company's name, founding year and employee count show.
 */
package com.telterel.ledene.contact_view

import com.fasterxml.jackson.databind.ObjectMapper
import com.telterel.ledene.TestServer
import com.telterel.ledene.contact_list.ContactsHome
import com.telterel.ledene.contact_list.ContactsHome.texts
import com.telterel.ledene.contact_list.ContactsHome.until
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 13.16: the company row of a contact with a work email opens the company the server looks up by its domain. */
@RunWith(RobolectricTestRunner::class)
class CompanyJobsTest {
    private val server = TestServer.start()

    @After
    fun stop() = TestServer.stop(server)

    @Test
    fun companyRowShowsTheServersLookup() {
        // The key is the part after the @ in the contact's work email.
        server.state().companies["brown.example"] = ObjectMapper().createObjectNode().put("website", "https://brown.example").also {
            it.putObject("organization").put("name", "Brown Ltd").put("approxEmployees", 42).put("founded", "1999")
        }
        // The block edits the seeded book entry c0 before home opens.
        val home = ContactsHome.open(server, "Bob Brown") { book ->
            book.getValue("c0").putArray("emails").addObject().put("type", "work").put("value", "bob@brown.example")
        }
        ContactsHome.click(home, "Bob Brown")
        val view = ContactsHome.next(home)
        until("the company row shows") { "company" in texts(view.window.decorView) }
        ContactsHome.click(view, "company")
        val company = ContactsHome.next(view)
        // containsAll ignores order, and the employee count 42 is matched as text.
        until("the company shows") { texts(company.window.decorView).containsAll(listOf("Brown Ltd", "1999", "42")) }
    }
}
