/*
 * Maps social network identifiers to URL templates and turns typed handles or profile links into
 * FCAccount values. accountFromUserInput calls usernameFromInput, which sends URL-like input to
 * usernameFromUrl and anything else to prepareUsername. Several constants override those hooks to
 * pick the handle out of their own URL shapes. The handle is then formatted into usernameFormatUrl
 * when present, otherwise userIdFormatUrl, which decides whether it is stored as username or as
 * user id.
 */
package com.telterel.ledene.common.model

import com.telterel.ledene.R
import com.telterel.ledene.model.contact.FCAccount

import java.net.URI

/**
 * Each constant needs at least one non-null template, since the fallback in accountFromUserInput
 * uses !!.
 */
enum class SocialProfileType(
        val internalName: String,
        val displayName: String,
        val usernameFormatUrl: String?,
        val userIdFormatUrl: String?,
        val icon: Int
) {
    Facebook("facebook", "Facebook", "https://www.facebook.com/%s", "https://www.facebook.com/%s", R.drawable.profile_facebook),
    LinkedIn("linkedin", "LinkedIn", null, "https://www.linkedin.com/in/%s", R.drawable.profile_linkedin) {
        override fun usernameFromUrl(input: String) = stripBase(input).substringAfter("in/")
    },
    Twitter("twitter", "Twitter", "https://twitter.com/%s", null, R.drawable.profile_twitter),
    GooglePlus("google_plus", "Google+", "https://plus.google.com/+%s", "https://plus.google.com/%s", R.drawable.profile_google_plus) {
        override fun accountFromUserInput(input: String): FCAccount {
            val username = usernameFromInput(input)
            // A purely numeric handle is treated as a user id and goes into the id template; any
            // other handle uses the +username template.
            return if (username.matches("[0-9]+".toRegex())) {
                val url = String.format(userIdFormatUrl!!, username)
                FCAccount(internalName, url, null, username)
            } else {
                val url = String.format(usernameFormatUrl!!, username)
                FCAccount(internalName, url, username, null)
            }
        }

        override fun usernameFromUrl(input: String) = stripLeadingPlus(getLastUriSegment(input))
        override fun prepareUsername(input: String) = stripLeadingPlus(input)
        private fun stripLeadingPlus(stripped: String) = stripped.removePrefix("+")
    },
    Foursquare("foursquare", "Foursquare", "https://foursquare.com/%s", "https://foursquare.com/user/%s", R.drawable.profile_foursquare),
    Instagram("instagram", "Instagram", "http://instagram.com/%s", null, R.drawable.profile_instagram),
    Flickr("flickr", "Flickr", "https://www.flickr.com/%s", "https://www.flickr.com/%s", R.drawable.profile_flickr),
    Xing("xing", "Xing", "https://www.xing.com/profile/%s", null, R.drawable.profile_xing) {
        override fun usernameFromUrl(input: String) = stripBase(input).substringAfter("profile/")
    },
    Github("github", "Github", "https://github.com/%s", null, R.drawable.profile_github),
    HackerNews("hackernews", "HackerNews", "https://news.ycombinator.com/user?id=%s", "https://news.ycombinator.com/user?id=%s", R.drawable.profile_hackernews) {
        // Everything after the first = is the id, so user?id=abc yields abc.
        override fun usernameFromUrl(input: String) = stripBase(input).substringAfter("=")
    },
    AngelList("angellist", "AngelList", "https://angel.co/%s", "https://angel.co/%s", R.drawable.profile_angellist),
    Dribbble("dribbble", "Dribbble", "https://dribbble.com/%s", null, R.drawable.profile_dribbble),
    AboutMe("aboutme", "About.me", "https://about.me/%s", null, R.drawable.profile_aboutme),
    Behance("behance", "Behance", "https://behance.net/%s", null, R.drawable.profile_behance);

    open fun accountFromUserInput(input: String): FCAccount {
        val username = usernameFromInput(input)
        // The username template wins when present; only types without one store the handle as a
        // user id.
        return if (usernameFormatUrl != null) {
            val url = String.format(usernameFormatUrl, username)
            FCAccount(internalName, url, username, null)
        } else {
            val url = String.format(userIdFormatUrl!!, username)
            FCAccount(internalName, url, null, username)
        }
    }

    protected fun usernameFromInput(input: String): String {
        val strippedInput = input.toLowerCase().trim()
        // The scheme check runs on a lowercased, trimmed copy; a URL is parsed from the trimmed
        // input with its original case.
        return if (strippedInput.matches("^http[s]?://.*".toRegex())) {
            usernameFromUrl(input.trim())
        } else {
            // Non-URL input reaches prepareUsername untrimmed and with its original case.
            prepareUsername(input)
        }
    }

    open fun usernameFromUrl(input: String): String {
        return getLastUriSegment(input)
    }

    protected fun getLastUriSegment(input: String): String = try {
        // trimEnd lets .../abc/ still yield abc, and a bare host with no path yields an empty
        // string. A string that URI.create rejects is returned whole.
        URI.create(input).path.trimEnd('/').split("/").last()
    } catch (e: IllegalArgumentException) {
        input
    }

    fun stripBase(input: String): String {
        return input.substringAfter("://").substringAfter("/")
    }

    open fun prepareUsername(input: String): String {
        return input
    }

    companion object {
        fun getSocialProfileTypeFromDomain(domain: String?): SocialProfileType? {
            if (domain == null) return null
            // Matches on internalName, not on a host name; unknown or null input yields null.
            return values().firstOrNull { it.internalName == domain }
        }
    }
}
