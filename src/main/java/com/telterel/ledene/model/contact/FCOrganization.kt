/*
 * Models one organization entry for a contact, which Jackson binds to and from JSON. Null fields
 * are left out when writing, and unknown keys and "isEmpty" are skipped when reading. Changes go
 * through the copy-returning with* methods.
 */
package com.telterel.ledene.model.contact

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import java.io.Serializable

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true, value = ["isEmpty"])
data class FCOrganization @JsonCreator constructor(
        val name: String? = null,
        val title: String? = null,
        val department: String? = null,
        val jobDescription: String? = null,
        val startDate: String? = null,
        val endDate: String? = null,
        val location: String? = null) : Serializable {

    /**
     * startDate and endDate are left out, so an entry that holds only dates still counts as empty.
     */
    fun isEmpty() = listOf<String?>(name, title, department, jobDescription, location)
            .all { it.isNullOrEmpty() }

    fun withName(name: String?): FCOrganization = copy(name = name)

    fun withTitle(title: String?): FCOrganization = copy(title = title)

    fun withDepartment(department: String?): FCOrganization = copy(department = department)

    fun hasName() = !name.isNullOrEmpty()
}
