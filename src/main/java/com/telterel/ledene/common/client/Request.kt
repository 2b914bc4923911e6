/*
 * Request describes one HTTP call: subclasses supply the URL, method, parameters, headers, an
 * optional body object and a ParsingStrategy. getRequestBody turns the body object into an OkHttp
 * RequestBody lazily, and parse applies the strategy to a Response. Serialization and
 * deserialization failures are emitted as FcException with code ParseError instead of being
 * thrown.
 */
package com.telterel.ledene.common.client

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.telterel.ledene.login.ui.ReauthHeader
import com.telterel.ledene.model.FcException
import com.telterel.ledene.model.Option
import com.telterel.ledene.model.network.Scope
import io.reactivex.Observable
import mu.KLogging
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

abstract class Request<T> @JvmOverloads constructor(val authMechanism: AuthMechanism = AuthMechanism.AccessToken) {

    /** The request URL. */
    abstract val urlString: String

    /** The HTTP method. Defaults to `"GET"`. */
    open val method: String = "GET"

    /** Request parameters. */
    open val params: Params = Params()

    /** Additional HTTP headers. */
    open val headers: Headers.Builder = Headers.Builder()

    /** The authentication scope of this request. */
    open val scope: Scope = Scope.Default

    open val reauthHeader: ReauthHeader = ReauthHeader.Default

    /** Whether API errors of this request are tracked. */
    open val trackApiErrors: Boolean = true

    /**
     * For non-GET methods, getRequestBody serializes this object to JSON; when it is null, an
     * empty body is sent instead.
     */
    protected open val objectForRequestBody: Any? = null

    /** A response parsing strategy. */
    open val parsingStrategy: ParsingStrategy<T?> get() = ParsingStrategy.empty()

    open fun getRequestBody(objectMapper: ObjectMapper): Observable<Option<RequestBody>> {
        // Deferring builds the body again on each subscription, so it reads the current method and
        // body object at that time, not at construction.
        return Observable.defer {
            var body: Observable<Option<RequestBody>>
            // Copying the open property into a local lets the null check below smart-cast it for
            // jsonBody.
            val objectForRequestBody = objectForRequestBody
            if ("GET" == method) {
                body = Observable.just(Option.none())
            } else if (objectForRequestBody == null) {
                body = Observable.just(Option.of(EMPTY_BODY))
            } else {
                try {
                    body = Observable.just(Option.of(jsonBody(objectMapper, objectForRequestBody)))
                } catch (e: JsonProcessingException) {
                    logger.debug("Serialization exception", e)
                    body = Observable.error(FcException(FcException.Code.ParseError, cause = e))
                }
            }
            body
        }
    }

    open fun parse(response: Response, mapper: ObjectMapper): Observable<out T?> {
        return try {
            Observable.just(parsingStrategy.parse(response, mapper))
        } catch (e: IOException) {
            logger.debug("Deserialization exception, $urlString", e)
            Observable.error(FcException(FcException.Code.ParseError, cause = e))
        }
    }

    enum class AuthMechanism {
        None,
        ApiKey,
        AccessToken
    }

    companion object : KLogging() {
        private val EMPTY_BODY = RequestBody.create("".toMediaTypeOrNull(), "")
        fun <T> jsonBody(mapper: ObjectMapper, bodyObject: T): RequestBody =
            RequestBody.create(FullContactClient.MEDIA_TYPE_JSON, mapper.writeValueAsString(bodyObject))
    }
}
