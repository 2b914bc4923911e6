/*
 * Exception with an optional message that defaults to null.
 */
package com.telterel.ledene.react.interop

class ResultException(message: String? = null) : kotlin.Exception(message)
