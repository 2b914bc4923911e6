/*
 * Sends HTTP calls described by Request objects through OkHttp and hands each caller an Observable
 * of the parsed result. request first builds an OkHttp builder from baseUrl, the params, the
 * headers, an API key or bearer token, and the body. fetchRequest then runs it asynchronously and
 * turns network failures, HTTP error statuses and unsupported API versions into FcException. Last,
 * request.parse reads the successful Response. For access-token requests, an Unauthorized error
 * makes reauthAndRetry show the reauth screen, fetch a fresh token and send the same builder once
 * more.
 */
package com.telterel.ledene.common.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.telterel.ledene.analytics.AnalyticsTracker
import com.telterel.ledene.analytics.Event
import com.telterel.ledene.analytics.Property
import com.telterel.ledene.analytics.TrackerEvent
import com.telterel.ledene.common.usecase.client.GetAccessTokenAction
import com.telterel.ledene.common.util.isFcExceptionWithCode
import com.telterel.ledene.login.usecases.ShowReauthScreenAction
import com.telterel.ledene.model.FcException
import com.telterel.ledene.utils.emptyToNull
import com.telterel.util.Exceptions
import com.telterel.util.Observables
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.io.IOException
import java.net.URL
import java.net.UnknownHostException
import java.util.UUID
import mu.KLogging
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Response

open class FullContactClient(
        private val httpClient: OkHttpClient,
        private val objectMapper: ObjectMapper,
        private val analyticsTracker: Lazy<AnalyticsTracker>,
        private val getAccessTokenAction: GetAccessTokenAction,
        private val showReauthScreen: Lazy<ShowReauthScreenAction>
        ) {

    /**
     * Extending KLogging gives the companion the logger that every method here uses.
     */
    companion object : KLogging() {
        @JvmField
        val MEDIA_TYPE_JSON = "application/json; charset=utf-8".toMediaTypeOrNull()

        /**
         * Highest API version reported by the server that this client can handle.
         */
        private const val MAX_API_VERSION_SUPPORTED = 1
        /**
         * The response header that supportsApiVersion checks against MAX_API_VERSION_SUPPORTED.
         */
        private const val AB_API_VERSION_HEADER = "X-Fullcontact-Ab-Api-Version"
        private const val API_KEY = "YOUR_API_KEY"
    }

    /**
     * Read once, on first use, from the ledene.api.url system property, with a fixed default. Any
     * failure to parse it goes through Exceptions.dieOnException.
     */
    private val baseUrl: URL by lazy {
        Exceptions.dieOnException { URL(System.getProperty("ledene.api.url", "https://api.service.example/")) }
    }

    /**
     * The reauth fallback wraps only fetchRequest. An error while building the request, such as a
     * failing token fetch, reaches the subscriber directly. Failures from parsing the response are
     * not retried either.
     */
    fun <T> request(request: Request<T>): Observable<T> {
        return toRequestBuilder(request)
                .flatMap { builder ->
                    fetchRequest(builder, request.trackApiErrors)
                            .onErrorResumeNext(Function<Throwable, ObservableSource<out Response>> { err ->
                                if (request.authMechanism == Request.AuthMechanism.AccessToken) {
                                    // The failed builder is passed on so that the retry keeps the
                                    // same URL, method and body.
                                    reauthAndRetry(err, builder, request)
                                } else {
                                    // ApiKey and other non-token requests cannot be fixed by
                                    // logging in again, so their errors pass through unchanged.
                                    Observable.error(err)
                                }
                            })
                }
                .flatMap { response ->
                    request.parse(response, objectMapper)
                }
    }

    /**
     * Only an error that isFcExceptionWithCode matches as Unauthorized starts a reauth. Any other
     * error, including Forbidden or a network failure, is re-emitted as is.
     */
    internal fun reauthAndRetry(error: Throwable, builder: okhttp3.Request.Builder, request: Request<*>): Observable<out okhttp3.Response> {
        return error.takeIf { it.isFcExceptionWithCode(FcException.Code.Unauthorized) }
                ?.run {
                    // The retry re-sends the builder once, with the token of the new login in place
                    // of the expired one (fetched only after the reauth, so no attempt shared with
                    // another request before it can hand back the old token). Its errors are not
                    // caught again, so a second 401 fails the stream instead of looping.
                    showReauthScreen
                            .get()
                            .invoke(request)
                            .andThen(Observable.defer { getAccessTokenAction(request) })
                            .flatMap { token -> fetchRequest(builder.header("Authorization", "Bearer $token"), request.trackApiErrors) }
                } ?: Observable.error(error)
    }

    /**
     * Builds the builder lazily and adds auth according to authMechanism. ApiKey adds a fixed
     * header, AccessToken adds a bearer token, and any other mechanism adds nothing. The method
     * and body are set last.
     */
    private fun <T> toRequestBuilder(request: Request<T>): Observable<okhttp3.Request.Builder> {
        return Observables.lazy<okhttp3.Request.Builder> {
                    okhttp3.Request.Builder().apply {
                        url(fcURL(request.urlString, request.params))
                        headers(request.headers.build())
                    }
                }
                .let { observable ->
                    return@let when (request.authMechanism) {
                        // addHeader appends rather than replaces, so a request whose own headers
                        // already hold this name would send it twice.
                        Request.AuthMechanism.ApiKey -> observable.map { builder ->
                            builder.addHeader("X-FullContact-APIKey", API_KEY)
                            builder
                        }

                        Request.AuthMechanism.AccessToken -> {
                            // The request is built only once a token arrives, and an error from
                            // getAccessTokenAction fails the whole request. The token is fetched on
                            // subscription, so requests built together before a reauth do not keep
                            // an attempt that hands back the old token.
                            io.reactivex.rxkotlin.Observables.zip(observable, Observable.defer { getAccessTokenAction(request) }) { requestBuilder, token ->
                                requestBuilder.addHeader("Authorization", "Bearer $token")
                                requestBuilder
                            }
                        }

                        else ->
                            observable
                    }
                }
                .flatMap { builder ->
                    request.getRequestBody(objectMapper)
                            .map { body ->
                                builder.method(
                                        request.method,
                                        body.orNull()
                                )

                                builder
                            }
                }
    }

    /**
     * Resolves the path against baseUrl using java.net.URL rules. With relative "contacts" and a
     * query string "a=1", the base path gets "contacts?a=1" appended. A relative path starting
     * with "/" replaces the base path instead.
     */
    private fun fcURL(relative: String, params: Params): URL = Exceptions.logException(logger, baseUrl) {
        URL(baseUrl, "$relative?${params.toQueryString()}")
    }

    /**
     * Wraps an OkHttp.Request, running it asynchronously:
     *  - Emits the success response
     *  - gracefully represents failures:
     *    - Network problems
     *    - Operation errors:  something is wrong with the request
     *    - Service errors: the service cannot fulfill the request correctly
     *
     * @param requestBuilder A builder referencing the URL intended to request
     */
    internal fun fetchRequest(requestBuilder: okhttp3.Request.Builder, trackApiErrors: Boolean): Observable<okhttp3.Response> {
        // Each subscription builds and enqueues a new Call. Resubscribing therefore re-sends the
        // request, and reauthAndRetry depends on this. The callbacks then run on OkHttp's
        // dispatcher threads.
        return Observable.unsafeCreate { emitter ->
            // Create this request with a unique ID, and track the start.
            val id = createRequestId()
            val startTime = System.currentTimeMillis()
            // The builder is read only at subscription, so a header that reauthAndRetry replaces
            // before resubscribing is included.
            val request = requestBuilder.build()

            logger.debug("[>] $id ${request.method} ${request.url}")

            // Enqueue the request with callbacks.
            val httpRequest : Call = httpClient.newCall(request)
            httpRequest.enqueue(object: Callback {

                /**
                 * Network problems;
                 *   - no route
                 *   - request time-out
                 *   - etc.
                 */
                override fun onFailure(call: Call, e: IOException) {
                    val elapsed = getElapsedTime(startTime)
                    logger.debug("[<] $id $elapsed ${call.request().method} ${call.request().url} $e")
                    // No response exists here, so only IOExceptions arrive, and wrapRequestFailure
                    // maps them to NoNetwork or NetworkError.
                    emitter.onError(wrapRequestFailure(e))
                }

                override fun onResponse(call: Call, response: okhttp3.Response) {
                    val elapsed = getElapsedTime(startTime)
                    val statusCode = response.code

                    // The order matters. 429 is tested before the general >= 400 branch, and the
                    // version check runs only for statuses below 400.
                    when {
                        statusCode == 429 -> {
                            // Rate-limited responses are passed on as successful.
                            returnSuccess(statusCode, elapsed, response)
                        }
                        statusCode >= 400 -> {
                            // Successfully reached the service, but what it returned was a non-operational response.
                            val responseBody = response.body?.string()
                            val message = getErrorMessage(responseBody)
                            logger.warn(
                            """
                            |[<] $id $statusCode $elapsed ${request.method} ${request.url} ${response.message}
                            |Response headers:
                            |${response.headers}
                            |Response:
                            |${responseBody}
                        """.trimMargin())

                            // A 404 is never tracked, even when trackApiErrors is set.
                            if (trackApiErrors && statusCode != 404) {
                                analyticsTracker.get().track(
                                    TrackerEvent(Event.ApiError)
                                        .add(Property.status(statusCode))
                                        .add(Property.method(request.method.toLowerCase()))
                                        .add(Property.url(request.url.toString()))
                                )
                            }

                            emitter.onError(statusCodeToError(
                                    statusCode = statusCode,
                                    errorMessage = message
                            ))
                        }
                        // A missing header passes. So does a header of "1" or any value that is
                        // not an integer. A header of "2" fails.
                        !supportsApiVersion(response.header(AB_API_VERSION_HEADER)) -> {
                            logger.error("App is outdated, supported version: $MAX_API_VERSION_SUPPORTED, API version: ${response.header(AB_API_VERSION_HEADER)}")
                            // This response is not passed on, so it is closed here to release its
                            // connection.
                            response.close()

                            emitter.onError(FcException(
                                    FcException.Code.AppOutOfDate
                            ))
                        }
                        else -> {
                            // Everything worked properly; hooray!
                            returnSuccess(statusCode, elapsed, response)
                        }
                    }
                }

                // The response is emitted with its body unread, leaving request.parse to read it.
                private fun returnSuccess(statusCode: Int, elapsed: String, response: okhttp3.Response) {
                    logger.debug("[<] $id $statusCode $elapsed ${request.method} ${request.url}")

                    emitter.onNext(response)
                    emitter.onComplete()
                }

            })
        }
    }

    /**
     * Four hex characters from a random UUID, used only to pair the "[>]" and "[<]" log lines of
     * one call.
     */
    internal fun createRequestId(): String {
        return UUID
                .randomUUID()
                .toString()
                .substring(0, 4)
    }

    internal fun getElapsedTime(startTime: Long): String {
        // Milliseconds become seconds with two decimals. For example, 1234 ms becomes 1.234, which
        // is shown as "1.23".
        return ((System.currentTimeMillis() - startTime) / 1000.0)
                .formatSeconds()
    }

    private fun Double.formatSeconds(): String = String.format("%.2f", this)

    internal fun wrapRequestFailure(e: IOException): FcException {
        // A failed host lookup maps to NoNetwork. Any other IOException, such as a timeout or a
        // refused connection, maps to NetworkError.
        return if (e is UnknownHostException) {
            FcException(FcException.Code.NoNetwork, e)
        } else {
            FcException(FcException.Code.NetworkError, e)
        }
    }

    /**
     * Returns an error message from a response body
     */
    internal fun getErrorMessage(responseBody: String?): String? {
        // Jackson's parse errors extend IOException, so a body that is not JSON yields null. A
        // JSON body without a "message" field also yields null.
        return responseBody?.let {
            try {
                objectMapper.readTree(responseBody)?.get("message")?.asText()?.emptyToNull()
            } catch (e: IOException) {
                null
            }
        }
    }

    /**
     * Maps an HTTP status code to a service error
     */
    internal fun statusCodeToError(statusCode: Int, errorMessage: String?): FcException {
        // Only 400, 409 and unlisted codes carry the server's message. For example, a 502 with
        // message "busy" becomes Generic with the text "Connection error 502 \n busy ".
        return when (statusCode) {
            401 -> FcException(FcException.Code.Unauthorized)
            403 -> FcException(FcException.Code.Forbidden)
            404 -> FcException(FcException.Code.NotFound)
            400 -> FcException(FcException.Code.UserError, errorMessage)
            409 -> FcException(FcException.Code.Conflict, errorMessage)
            413 -> FcException(FcException.Code.PayloadTooLarge)
            429 -> FcException(FcException.Code.TooManyRequests)
            599 -> FcException(FcException.Code.Generic, "Temporary error. Please try again!")
            else ->
                FcException(FcException.Code.Generic, "Connection error $statusCode \n ${errorMessage.takeUnless(String?::isNullOrEmpty)} ")
        }
    }

    /**
     * Returns whether the supplied API version string is supported by the client's configuration.
     */
    internal fun supportsApiVersion(versionHeader: String?): Boolean {
        val unspecifiedVersion = (versionHeader == null)
        val supportedVersion = versionHeader
                ?.toIntOrNull()
                ?.let { it <= MAX_API_VERSION_SUPPORTED }
                ?: true

        // The version is accepted when there is no header, or when the header does not hold an
        // integer above MAX_API_VERSION_SUPPORTED.
        return unspecifiedVersion || supportedVersion
    }
}
