/*
 * For each email it takes the last non-blank part after splitting on '@', then returns the first
 * such domain not listed in the skip_domains raw resource, or null.
 */
package com.telterel.ledene.contact_view.usecase

import android.content.res.Resources

import com.telterel.ledene.R

class GetCompanyDomainFromEmailsQuery(private val resources: Resources) {
    private val skipDomains by lazy {
        resources.openRawResource(R.raw.skip_domains).reader().buffered().readLines().toSet()
    }

    operator fun invoke(emails: List<String>) = emails.mapNotNull {
        it.split('@').findLast { !it.isNullOrBlank() }
    } .filterNot { skipDomains.contains(it) }
        .firstOrNull()
}
