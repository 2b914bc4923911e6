/*
 * Checks how Request.getRequestBody turns a request's objectForRequestBody into an OkHttp body for
 * each HTTP method, using a plain Jackson ObjectMapper. The result is an observable of an optional
 * body, read with blockingFirst and orNull. A bare Application is configured, so the app's own
 * start-up doesn't run.
 */
package com.telterel.ledene.common.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.telterel.ledene.assistant.updates.requests.ApplyAllUpdatesRequest
import com.telterel.ledene.common.requests.GetListsRequest
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.sync.requests.RebaseContactRequest
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RequestTest {
    private val mapper = ObjectMapper()

    @Test
    fun bodiesPerMethod() {
        // GET never carries a body, even with an object to send.
        val getWithObject = object : Request<Unit>() {
            override val urlString = "/x"
            override val objectForRequestBody = mapOf("a" to 1)
        }
        assertNull(getWithObject.getRequestBody(mapper).blockingFirst().orNull())
        // A real GET request of the app behaves the same as the anonymous one above.
        assertNull(GetListsRequest().getRequestBody(mapper).blockingFirst().orNull())

        // Other methods without an object send an empty body, with one its JSON.
        assertEquals(0L, ApplyAllUpdatesRequest("book").getRequestBody(mapper).blockingFirst().orNull()!!.contentLength())
        // The body wraps the contact under data and keys an If-Match header with its eTag by the
        // contact id. It is written to an okio Buffer and parsed back to check both.
        val json = RebaseContactRequest(FCContact("c1", "k1", "L", eTag = "e5")).getRequestBody(mapper).blockingFirst().orNull()!!
        assertEquals(FullContactClient.MEDIA_TYPE_JSON, json.contentType())
        val sent = mapper.readTree(Buffer().also { json.writeTo(it) }.readUtf8())
        assertEquals("e5", sent["headers"]["c1"]["If-Match"].asText())
        assertEquals("c1", sent["data"][0]["id"].asText())

        // An object that can't be written fails the body as ParseError.
        val unwritable = object : Request<Unit>() {
            override val urlString = "/x"
            override val method = "PUT"
            override val objectForRequestBody = Any()
        }
        // Jackson can't serialize a bare Any, so the failure arrives as an error on the observable
        // rather than as a thrown exception.
        unwritable.getRequestBody(mapper).test().assertError { it is FcException && it.code == FcException.Code.ParseError }
    }
}
