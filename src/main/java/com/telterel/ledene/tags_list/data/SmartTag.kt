/*
 * Models smart tags as a sealed hierarchy whose id encodes kind and key, as "List/<listId>" or
 * "Missing/<field>", and toSmartTag parses such an id back. toString returns the id, so a tag
 * stored as text can be rebuilt from it. A List tag's icon is not part of the id and comes back as
 * -1.
 */
package com.telterel.ledene.tags_list.data

import com.telterel.ledene.R

sealed class SmartTag private constructor(val id: String, val icon: Int = -1) {

    class List(val listId: String, icon: Int = -1) : SmartTag("List/$listId", icon) {

        override fun toString(): String = id
    }

    sealed class Missing(val fieldName: String) : SmartTag("Missing/$fieldName") {

        override fun toString(): String = id

        /**
         * Each Missing subclass gives a fixed field name for the id and its own string resource
         * for display.
         */
        abstract val nameResId: Int

        class Organization : Missing("organizations") {
            override val nameResId = R.string.smart_tag_missing_organization
        }

        class Name : Missing("name") {
            override val nameResId = R.string.smart_tag_missing_name
        }

        class Tag : Missing("tags") {
            override val nameResId = R.string.smart_tag_missing_tag
        }

        class Email : Missing("emails") {
            override val nameResId = R.string.smart_tag_missing_email
        }

        class Phone : Missing("phonenumbers") {
            override val nameResId = R.string.smart_tag_missing_phone
        }
    }
}

/**
 * Example: "Missing/emails" splits into ["Missing", "emails"] and gives Missing.Email; an unknown
 * kind or field name gives null.
 */
fun String.toSmartTag(): SmartTag? {
    val parts = split("/")
    return when (parts[0]) {
        "List" -> SmartTag.List(parts[1])
        "Missing" -> when (parts[1]) {
            "name" -> SmartTag.Missing.Name()
            "emails" -> SmartTag.Missing.Email()
            "phonenumbers" -> SmartTag.Missing.Phone()
            "organizations" -> SmartTag.Missing.Organization()
            "tags" -> SmartTag.Missing.Tag()
            else -> null
        }
        else -> null
    }
}
