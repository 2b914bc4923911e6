/*
 * Standalone string and string-list helpers; the only shared state is the lazily built regex
 * behind cleanPhoneNumber.
 */
package com.telterel.ledene.utils

import kotlin.text.Regex

private val NOT_PHONE: Regex by lazy { "".toRegex() }

fun String.cleanPhoneNumber(): String = replace(NOT_PHONE, "")

/**
 * null if string is empty
 */
fun String.emptyToNull(): String? {
    return if (this.isEmpty()) null else this
}

fun String.trimMetaWrappers(): String {
    return removeSurrounding(prefix = "", suffix = ">!\$_")
}

fun String.ensurePrefix(prefix: String): String {
    // Removing the prefix first stops it doubling: with prefix "+", "1" gives "+1" and "+1" stays
    // "+1".
    return "$prefix${this.removePrefix(prefix)}"
}

/**
 * All but the last item join with separator, and the last joins with lastSeparator: [a, b, c] with
 * ", " and " and " gives "a, b and c".
 */
fun List<String>.joinToString(separator: String, lastSeparator: String): String {
    return when (size) {
        0 -> ""
        1 -> get(0)

        2 -> joinToString(lastSeparator)
        else -> listOf(subList(0, lastIndex).joinToString(separator), last()).joinToString(lastSeparator)
    }
}

fun List<String?>.firstNotBlank(): String? {
    // Skips nulls, empty and whitespace-only strings, and returns null if none remains.
    return firstOrNull { !it.isNullOrBlank() }
}

fun List<String?>.joinNonEmptyStrings(separator: String): String {
    return filter { !it.isNullOrEmpty() }
        .joinToString(separator)
}

fun String.snakeCaseToCamelCase() = this
    .split(*charArrayOf())
    .let { it.first().toLowerCase() + it.drop(1).joinToString("") { it.toLowerCase().capitalize() } }

/**
 * Returns the first character of each of the first two parts (or an empty string if both are empty)
 */
fun String.toInitials() =
    split(*charArrayOf(), limit = 2)
        .mapNotNull { it.firstOrNull() }
        .joinToString("") { "$it" }

fun String?.truncate(words: Int): String {
    if (this == null) {
        return ""
    }
    // The limit keeps the first words parts and appends "..." when more remain.
    return split(*charArrayOf()).joinToString(" ", limit = words)
}
