/*
 * Parses Identifier keys such as "TEAM_TAG/t/g" back into cases, returning null for an unknown
 * prefix or too few parts.
 */
@file:JvmName("IdentifierKt")

package com.telterel.ledene.common.model

fun String.toIdentifier(): Identifier? {
    val components = split('/')

    // Checked before the size test because "UAB" is a single part; "UAB/x" also matches.
    if (components[0] == "UAB") {
        return Identifier.Unified()
    }

    // An empty string splits into one empty part, so it ends here as null.
    if (components.size < 2) {
        return null
    }

    // Extra parts are ignored for most cases, so "TEAM/a/b" gives Team("a").
    return when (components[0]) {
        "TAG" -> Identifier.LocalTag(components[1])
        "SMART_TAG" -> Identifier.SmartTag(components[1])
        "TEAM" -> Identifier.Team(components[1])
        "TEAM_TAG" -> if (components.size >= 3) {
            Identifier.TeamTag(components[1], components[2])
        } else {
            null
        }
        "SHARED_SMART_TAG" -> if (components.size >= 3) {
            // the smart tag id may itself contain '/', so keep the whole remainder
            Identifier.SharedSmartTag(
                components[1],
                components.drop(2).joinToString("/")
            )
        } else {
            null
        }
        else -> null
    }
}
