/*
 * Maps each analytics origin to the lowercase, hyphenated string sent in events, and turns such a
 * string back into an entry.
 */
package com.telterel.ledene.analytics

enum class Origin(val origin: String) {
    MyContacts("my-contacts"),
    TeamContacts("team-contacts"),
    ContactView("contact-view"),
    Updates("updates"),
    Duplicates("duplicates"),
    ContactList("contact-list"),
    DuplicatesList("duplicates-list"),
    TagPage("tag-page"),
    Bulk("bulk"),
    EmailSignatures("email-signatures"),
    ContactLimitBanner("contact-limit-banner"),
    Onboarding("onboarding"),
    Settings("settings"),
    BusinessCards("business-cards"),
    BusinessCardsAi("business-cards-ai"),
    PlusButton("plus-button"),
    Shortcut("shortcut"),
    Deeplink("deeplink"),
    ApiLimit("api-limit-banner"),
    AdvancedSearch("advanced-search"),
    Exchange("exchange");

    companion object {
        /**
         * Scans values() in declaration order with an exact, case-sensitive comparison, so an
         * unknown string such as "My-Contacts" gives null.
         */
        @JvmStatic
        fun fromOrigin(origin: String): Origin? = values().find { it.origin == origin }

        /**
         * Same lookup, but falls back to the given default instead of returning null.
         */
        @JvmStatic
        fun fromOrigin(origin: String, default: Origin): Origin = fromOrigin(origin) ?: default
    }
}
