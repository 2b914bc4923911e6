package com.telterel.ledene.common.client

import com.telterel.ledene.utils.collect
import com.telterel.util.Exceptions
import mu.KLogging
import okhttp3.FormBody
import okhttp3.RequestBody
import java.net.URLEncoder

/**
 * Contains the functionality for creating the query string to append to the URL that will describe the request
 * parameters.
 *
 * For example, if [addParam] is used to add two key value pairs, <first, Bob> and
 * <last, Johnson>, then the produced query string that [toQueryString] would return would be
 * "first=Bob&last=Johnson".
 */
class Params {
    /** Contains the list of key-value pairs. */
    private val requestParams : MutableList<NameValuePair> = ArrayList()

    companion object : KLogging() {
        private const val VALUE_SEPARATOR = "="

        private const val PARAM_SEPARATOR = "&"

        private const val UTF_8 = "utf-8"
    }

    /**
     * Add a parameter to the list of request parameters.
     *
     * @param name The name for the parameter to add.
     * @param value The value for the parameter to add.
     *
     * @return a reference to the [Params] (for chaining).
     */
    fun addParam(name : String, value : String) : Params {
        // Duplicate names are kept and order is preserved, so a name can repeat in the output.
        requestParams.add(NameValuePair(name, value))
        return this
    }

    /** @see [addParam] */
    fun addParam(name : String, value : Boolean) : Params {
        // Booleans are sent as lowercase "true" or "false".
        return addParam(name, when(value) {
            true -> "true"
            else -> "false"
        })
    }

    /** @see [addParam] */
    fun addParam(name : String, value : Int) : Params {
        return addParam(name, value.toString())
    }

    /**
     * @return A query string (e.g. "firstname=bob&lastname=smith").
     */
    fun toQueryString(): String {
        // An empty parameter list yields an empty string.
        return format(requestParams)
    }

    /**
     * @return the [RequestBody] of the request.
     */
    fun postBody(): RequestBody {
        // FormBody.Builder does its own form encoding, so the raw names and values are passed in
        // here.
        return requestParams.collect(FormBody.Builder(), { builder, nvp ->
            builder.add(nvp.name, nvp.value)
        }).build()
    }

    private fun format(params : List<NameValuePair>) : String {
        return params.collect(StringBuilder(), { builder, nvp ->
            val name = nvp.name
            val value = nvp.value

            // The separator goes only between pairs, so there is never a leading or trailing "&".
            if(builder.isNotEmpty()) {
                builder.append(PARAM_SEPARATOR)
            }
            // Both the name and the value are encoded, so "a b&c" becomes "a+b%26c" and cannot add
            // extra pairs.
            builder.append(encode(name))
                    .append(VALUE_SEPARATOR)
                    .append(encode(value))
        }).toString()
    }

    private fun encode(name : String) : String {
        return Exceptions.logException(logger, "", Exceptions.CheckedThrower {
            URLEncoder.encode(name, UTF_8) ?: ""
        })
    }

    /** Name/value class to hold a query parameter. */
    data class NameValuePair(val name : String, val value : String)
}
