/*
 * Tag kinds, each paired with its string for analytics properties.
 */
package com.telterel.ledene.analytics

enum class TagType(val type: String) {
    None("none"),
    Private("private"),
    Team("team"),
    Smart("smart"),
    Source("source")
}
