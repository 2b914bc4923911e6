/*
 * Wraps a pass-through HTTP call as a Request whose response stays a raw string and whose body,
 * when present, is sent unchanged as JSON.
 */
package com.telterel.ledene.react.handler

import com.fasterxml.jackson.databind.ObjectMapper
import com.telterel.ledene.common.client.FullContactClient
import com.telterel.ledene.common.client.ParsingStrategy
import com.telterel.ledene.common.client.Request
import com.telterel.ledene.model.Option
import io.reactivex.Observable
import okhttp3.RequestBody

/**
 * Does its best to just route through everything unmodified.
 */
class HttpRnRequest(
        override val urlString: String,
        override val method: String,
        val body: String?,
        val auth: Request.AuthMechanism = Request.AuthMechanism.AccessToken
) : Request<String>(auth) {

    override val parsingStrategy: ParsingStrategy<String> = ParsingStrategy.string()

    override fun getRequestBody(objectMapper: ObjectMapper): Observable<Option<RequestBody>> {
        // A null body falls back to the superclass body; otherwise the string is sent as-is with
        // the client's JSON media type.
        return body?.let { body ->
            Observable.just(Option.of(RequestBody.create(FullContactClient.MEDIA_TYPE_JSON, body)))
        } ?: super.getRequestBody(objectMapper)
    }
}
