package com.telterel.ledene.model.contact

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

/**
 * A labelled value of a contact (phone, email, url, im, extension), label first.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FCMultiValue @JsonCreator constructor(
        val type: String?,
        val value: String?
) : Serializable {

    fun withType(type: String?): FCMultiValue = copy(type = type)

    fun withValue(value: String?): FCMultiValue = copy(value = value)
}
