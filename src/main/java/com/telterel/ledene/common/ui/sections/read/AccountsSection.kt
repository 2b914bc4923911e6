/*
 * Section over contact.accounts. Each account is labelled by its domain, shown by username, and
 * opened through its URL on click. The icon comes from the social profile type that matches the
 * domain, falling back to the PROFILES key icon when the domain is null or unmatched.
 */
package com.telterel.ledene.common.ui.sections.read

import android.content.res.Resources
import android.view.View

import com.telterel.ledene.common.model.ContactItemKey
import com.telterel.ledene.common.model.SocialProfileType
import com.telterel.ledene.common.ui.sections.SectionActionComponent
import com.telterel.ledene.common.ui.sections.base.Section
import com.telterel.ledene.model.contact.FCAccount
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.ui.contact_view.sections.StringProvider

open class AccountsSection(
    stringProvider: StringProvider,
    protected val resources: Resources,
    private val actionComponent: SectionActionComponent
) : Section<FCAccount>(stringProvider) {

    override fun contactItemKey() = ContactItemKey.PROFILES

    override fun getFromContact(contact: FCContact) = contact.accounts

    override fun newValue() = FCAccount()

    override fun setOnContact(contact: FCContact, values: List<FCAccount>) {
        contact.accounts = values
    }

    /**
     * Known domains get fixed spellings, a null domain gives an empty label, and any other domain
     * is capitalized, e.g. "twitter" becomes "Twitter".
     */
    override fun getLabel(value: FCAccount) = when (value.domain) {
        null -> ""
        "linkedin" -> "LinkedIn"
        "linkedincompany" -> "LinkedIn Company"
        "icloud" -> "iCloud"
        else -> value.domain!!.capitalize()
    }

    /**
     * Without a username, the text after the last slash of the URL is used, e.g. "a/b/jane" gives
     * "jane"; a URL without a slash is returned whole, and null for both fields gives "".
     */
    override fun getStringValue(value: FCAccount?) =
        value?.username
            ?: value?.urlString?.substringAfterLast("/")
    ?: ""

    override fun iconFromValue(value: FCAccount?) =
        value?.domain?.let {
            SocialProfileType.getSocialProfileTypeFromDomain(it)?.icon
        }
            ?: contactItemKey().icon

    override val showIconForFirstItemOnly = false

    /**
     * Accounts with no URL ignore the click.
     */
    override fun onClick(view: View, value: FCAccount) {
        value.urlString?.let {
            actionComponent.openUrl(it)
        }
    }

}
