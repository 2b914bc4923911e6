/*
 * Turns a deep-link URI into a DeepLinkActions value and falls back to OpenContactList whenever
 * the host, path or parameters do not match. Only the host is checked, not the scheme. The first
 * path segment picks the area. Contact links then split into query-parameter forms (search, tags)
 * and segment-only forms (add, open, edit). The companion also holds literal custom-scheme URIs
 * that follow these same path shapes.
 */
package com.telterel.ledene.deeplinks

import android.net.Uri

class ParseDeepLinkUriQuery {

    fun invoke(uri: Uri): DeepLinkActions {
        // A host other than the two accepted ones yields null here, and that null falls through to
        // OpenContactList on the next line.
        val parsedUri = if (uri.host == APP_HOST || uri.host == APP_CUSTOM_HOST) uri else null
        val paths = parsedUri?.pathSegments?.firstOrNull() ?: return DeepLinkActions.OpenContactList
        return when (paths) {
            PATH_CONTACTS -> parseContactPath(uri)
            PATH_CARDS -> DeepLinkActions.OpenBusinessCards
            PATH_ACTIVITY -> parseActivityPath(uri)
            PATH_SETTINGS -> DeepLinkActions.OpenSettings
            else -> DeepLinkActions.OpenContactList
        }
    }

    private fun parseActivityPath(parsedUri: Uri): DeepLinkActions {
        // Only a second segment equal to duplicates is special. Both /activity/updates and a bare
        // /activity give OpenUpdates.
        return when (parsedUri.pathSegments.getOrNull(1)) {
            PATH_DUPLICATES -> DeepLinkActions.OpenDuplicates
            else -> DeepLinkActions.OpenUpdates
        }
    }

    private fun parseContactPath(parsedUri: Uri): DeepLinkActions {
        val paramNames = parsedUri.queryParameterNames
        // Any query parameter, even an unrelated one, selects the parameter branch. Then path
        // segments such as add are ignored, so /contacts/add?x=1 opens the contact list.
        return if (paramNames.isNotEmpty()) {
            parsePathsWithParameters(parsedUri)
        } else {
            parsePathsWithSegmentsOnly(parsedUri)
        }
    }

    private fun parsePathsWithParameters(parsedUri: Uri): DeepLinkActions {
        return when {
            // Search is checked first, so a URI with both search and tags opens the search.
            parsedUri.queryParameterNames.contains(PARAM_SEARCH) -> parseSearchPath(parsedUri)
            parsedUri.queryParameterNames.contains(PARAM_TAGS) -> parseTagsPath(parsedUri)
            else -> DeepLinkActions.OpenContactList
        }
    }

    /**
     * A missing or blank value such as search= falls back to the contact list.
     */
    private fun parseSearchPath(parsedUri: Uri): DeepLinkActions =
        parsedUri.getQueryParameter(PARAM_SEARCH)?.takeUnless { it.isBlank() }
            ?.let { DeepLinkActions.OpenSearch(it) }
            ?: DeepLinkActions.OpenContactList

    /**
     * Only the first tag is kept: tags=a,b gives OpenTag("a"). A blank first entry, as in tags=,b,
     * gives the contact list.
     */
    private fun parseTagsPath(parsedUri: Uri): DeepLinkActions =
        parsedUri.getQueryParameter(PARAM_TAGS)?.split(PARAM_VALUE_DIVIDER)?.firstOrNull()
            ?.takeUnless { it.isBlank() }?.let { DeepLinkActions.OpenTag(it) }
            ?: DeepLinkActions.OpenContactList

    private fun parsePathsWithSegmentsOnly(parsedUri: Uri): DeepLinkActions {
        val paths = parsedUri.pathSegments

        return when {
            // The size is at least 1 here because the first segment was contacts. A bare /contacts
            // therefore opens the list.
            paths.size <= 1 -> DeepLinkActions.OpenContactList
            paths.getOrNull(1) == PATH_ADD -> DeepLinkActions.AddNewContact
            else -> parseOpenContactPath(paths)
        }
    }

    private fun parseOpenContactPath(paths: List<String>): DeepLinkActions {
        // Segments are read by position, list id first and contact id second.
        val listId = paths.getOrNull(1)
        val contactId = paths.getOrNull(2)

        return if (listId != null && contactId != null) {
            // Edit is detected from the last segment. /contacts/L1/C1/edit gives
            // OpenContactEdit(L1, C1), /contacts/L1/C1/x gives OpenContact(L1, C1), and
            // /contacts/L1 gives the list because the contact id is null.
            if (paths.last() == PATH_EDIT) DeepLinkActions.OpenContactEdit(
                listId,
                contactId
            ) else DeepLinkActions.OpenContact(listId, contactId)
        } else {
            DeepLinkActions.OpenContactList
        }
    }

    companion object {
        /**
         * The parser never compares against the scheme constant. Only the hosts below are checked.
         */
        const val APP_CUSTOM_SCHEME = "garnezo"
        const val APP_CUSTOM_HOST = "cp"
        const val APP_HOST = "app.deeplink-host.example"
        const val PATH_TEAMS = "teams"
        const val PATH_CONTACTS = "contacts"
        const val PATH_ADD = "add"
        const val PATH_EDIT = "edit"
        const val PATH_SETTINGS = "settings"
        const val PARAM_SEARCH = "search"
        const val PATH_CARDS = "businesscards"
        const val PARAM_TAGS = "tags"
        // getQueryParameter has already decoded "%2C", so the values are split on the comma itself.
        const val PARAM_VALUE_DIVIDER = ","
        const val PATH_ACTIVITY = "activity"
        const val PATH_UPDATES = "updates"
        const val PATH_DUPLICATES = "duplicates"
        /**
         * This base repeats the custom scheme and host as literal text, so it has to be kept in
         * line with those two constants by hand.
         */
        private const val CUSTOM_URI_BASE = "garnezo://cp"
        const val CUSTOM_URI_UPDATES = "$CUSTOM_URI_BASE/activity/$PATH_UPDATES"
        const val CUSTOM_URI_DUPLICATES = "$CUSTOM_URI_BASE/activity/$PATH_DUPLICATES"
        const val CUSTOM_URI_CARDS = "$CUSTOM_URI_BASE/$PATH_CARDS"
        /**
         * The first %s takes the list id and the second the contact id, matching the positions
         * parseOpenContactPath reads.
         */
        const val CUSTOM_URI_CONTACT_TEMPLATE = "$CUSTOM_URI_BASE/$PATH_CONTACTS/%s/%s"
    }
}
