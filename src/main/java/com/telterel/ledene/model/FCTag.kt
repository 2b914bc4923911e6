/*
 * Models a named tag whose JSON form is built from id and name; updatedAt and isDeleted carry
 * Jackson ignore markers and default to 0 and false. New tags get random UUID ids, and the
 * companion comparators sort tags for display.
 */
package com.telterel.ledene.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.UUID

data class FCTag @JsonCreator constructor(@JsonProperty("id") val id: String,
                 @JsonProperty("name") val name: String,
                 @field:JsonIgnore val updatedAt: Long = 0,
                 @field:JsonIgnore val isDeleted: Boolean = false) {

    companion object {

        /**
         * Each call draws a fresh UUID, so two tags made from the same name are unequal.
         */
        @JvmStatic
        fun fromName(name: String): FCTag = FCTag(UUID.randomUUID().toString(), name)

        /**
         * toLowerCase without arguments uses the default locale.
         */
        private val nameComparator = Comparator<FCTag> { o, o1 -> o.name.toLowerCase().compareTo(o1.name.toLowerCase()) }

        // Orders by case-insensitive name, then by id
        @JvmStatic
        val comparator = Comparator<FCTag> { o, o1 ->
            val compare = nameComparator.compare(o, o1)
            // For "Work" and "work" with ids "a" and "b", the names tie at 0, so id order decides
            // and puts "a" first; without this step a sorted set would keep only one of them.
            if (compare == 0) o.id.compareTo(o1.id) else compare
        }
    }
}
