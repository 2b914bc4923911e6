package com.telterel.ledene.common.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.telterel.ledene.model.FcException
import io.reactivex.Observable
import java.io.IOException
import okhttp3.Response

/**
 * A class for a request which has an empty response body.
 */
abstract class NoResponseRequest @JvmOverloads constructor(authMechanism: AuthMechanism = AuthMechanism.AccessToken) : Request<Any>(authMechanism) {
    /**
     * Return a placeholder object to represent there is no response body.
     *
     * @param response    The response from the HTTP request.
     */
    override fun parse(response: Response, mapper: ObjectMapper): Observable<Any> = try {
        // The response body is never read. Each call emits one new placeholder, so subscribers
        // only learn that the request succeeded.
        Observable.just(Any())
    } catch (e: IOException) {
        logger.debug("Deserialization exception", e)
        Observable.error<Any>(FcException(FcException.Code.ParseError, null, e))
    }
}
