/*
 * Marks each space-separated query token as a prefix search term with "*".
 */
@file:JvmName("SearchServiceKt")

package com.telterel.ledene.search

internal fun String.tokenizeAndPrefix() = split(" ").joinToString(" ") { "$it*" }
