/*
 * Search kinds, each paired with the string sent to analytics.
 */
package com.telterel.ledene.analytics

enum class SearchType(val type: String) {
    Source("source"),
    Tag("tag"),
    Simple("simple"),
    SmartTag("smart-tag"),
    Advanced("advanced")
}
