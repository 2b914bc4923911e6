/*
 * Holds one postal address as seven nullable strings that Jackson reads from JSON, skipping
 * unknown keys. @JvmOverloads gives Java callers constructors with trailing defaults. @JsonIgnore
 * keeps getAllStreets and isEmpty from being written as JSON properties. The with methods rely on
 * data-class copy, so instances stay immutable and compare by value.
 */
package com.telterel.ledene.model.contact

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/**
 * Postal address of a contact. Each with method returns a changed copy.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FCAddress @JvmOverloads constructor(
        val country: String? = null,
        val locality: String? = null,
        val postalCode: String? = null,
        val region: String? = null,
        val streetAddress: String? = null,
        val extendedAddress: String? = null,
        val type: String? = null
) : Serializable {

    /**
     * The non-empty street lines, street address first.
     */
    @JsonIgnore
    fun getAllStreets(): List<String> = listOfNotNull(streetAddress, extendedAddress).filter { it.isNotEmpty() }

    /**
     * True when every field, the type included, is null or empty.
     */
    @JsonIgnore
    fun isEmpty(): Boolean =
            listOf(country, locality, postalCode, region, streetAddress, extendedAddress, type).all { it.isNullOrEmpty() }

    /**
     * Passing null clears the field. For example, withCountry(null) on an address with country
     * "NL" yields an equal address without a country.
     */
    fun withCountry(country: String?): FCAddress = copy(country = country)

    fun withLocality(locality: String?): FCAddress = copy(locality = locality)

    fun withPostalCode(postalCode: String?): FCAddress = copy(postalCode = postalCode)

    fun withRegion(region: String?): FCAddress = copy(region = region)

    fun withStreetAddress(streetAddress: String?): FCAddress = copy(streetAddress = streetAddress)

    fun withExtendedAddress(extendedAddress: String?): FCAddress = copy(extendedAddress = extendedAddress)

    /**
     * Type counts for isEmpty. For example, withType("home") on an empty address makes isEmpty
     * return false.
     */
    fun withType(type: String?): FCAddress = copy(type = type)
}
