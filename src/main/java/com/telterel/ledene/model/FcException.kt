/*
 * Application exception that carries an error Code. When no description is given, the message
 * falls back to that code's defaultDescription. Java callers can normalize any throwable with
 * wrapIfNeeded and test codes with isFcExceptionWithCode as static methods.
 */
package com.telterel.ledene.model

open class FcException @JvmOverloads constructor(
        /**
         * The code describing the error.
         */
        val code: Code,
        /**
         * An optional description for this error.  Will default to Code's defaultDescription if none is provided.
         */
        description: String? = null,
        /**
         * The optional throwable that caused this error
         */
        cause: Throwable? = null)
    : Exception(description ?: code.defaultDescription, cause)
{
    /**
     * Each constant pairs a readable default message with a short snake_case key in
     * anlayticsMessage.
     */
    enum class Code(
            val defaultDescription: String,
            val anlayticsMessage: String
    ) {
        Conflict("There was a conflict creating or updating the resource", "conflict"),

        Generic("Unknown error", "generic"),

        NotFound("Not found", "not_found"),

        Unauthorized("Unauthorized", "unauthorized"),

        Forbidden("Forbidden", "forbidden"),

        UserError("The supplied data was not valid", "user_error"),

        ParseError("Error parsing data", "parse_error"),

        NoNetwork("We can't do this offline. Come back later!", "no_network"),

        NetworkError("Failed to connect to Contacts+ servers", "network_error"),

        UserCancelled("The action was cancelled", "user_cancelled"),

        AppOutOfDate("Application outdated. Please visit the Play Store to update.", "app_out_of_date"),

        UseCase("Use case error", "use_case"),

        PermissionMissing("Permission not granted", "permission_missing"),

        PayloadTooLarge("Request payload is too large", "payload_too_large"),

        TooManyRequests("Request limit reached", "too_many_requests"),

        ActionCancelled("Action cancelled", "action_cancelled"),

        Billing("Error during billing process", "billing")
    }

    companion object{
        /**
         * An existing FcException is returned as-is with its code kept. Anything else, for example
         * an IOException, becomes a Generic FcException with message "Unknown error" and the
         * original as its cause.
         */
        @JvmStatic
        fun wrapIfNeeded(throwable: Throwable) : FcException
                = throwable as? FcException ?: FcException(Code.Generic, Code.Generic.defaultDescription, throwable)

        /**
         * Returns false for any non-FcException, so callers need no prior type check.
         */
        @JvmStatic
        fun isFcExceptionWithCode(throwable: Throwable, code: FcException.Code) = throwable is FcException && throwable.code == code
    }

    constructor(code: Code, cause: Throwable) : this(code, null, cause)
}
