/*
 * Data holder for a nullable current country code, with value equality as a data class.
 */
package com.telterel.ledene.settings.events

data class OpenCountrySelectionEvent(val currentCountryCode: String?)
