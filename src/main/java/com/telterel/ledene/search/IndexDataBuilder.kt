/*
 * Turns one contact into the rows a search index stores: a normalized full-text entry, one tag row
 * per tag, and sort entries by first name, last name, organization, created time and updated time,
 * each with a section heading for list grouping. build calls each private builder once and bundles
 * the results under the contact's clusterId. String sort keys begin with a one-character prefix
 * from the companion constants, and toSection reads that prefix to pick the heading, so prefixes
 * and heading rules must change together.
 */
package com.telterel.ledene.search

import com.telterel.ledene.R
import com.telterel.ledene.common.usecase.contacts.GetFormattedAddressQuery
import com.telterel.ledene.common.util.ContactLikeFormatter
import com.telterel.ledene.common.util.NameFormat
import com.telterel.ledene.database.entity.search.SortByCreatedEntry
import com.telterel.ledene.database.entity.search.SortByFirstNameEntry
import com.telterel.ledene.database.entity.search.SortByLastNameEntry
import com.telterel.ledene.database.entity.search.SortByOrganizationEntry
import com.telterel.ledene.database.entity.search.SortByUpdatedEntry
import com.telterel.ledene.database.entity.search.TagIndexEntry
import com.telterel.ledene.database.model.IndexData
import com.telterel.ledene.database.model.SearchEntryData
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCMultiValue
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import com.telterel.ledene.utils.emptyToNull
import com.telterel.ledene.utils.joinNonEmptyStrings
import mu.KLogging
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.util.Locale

class IndexDataBuilder(
    private val getFormattedAddressQuery: GetFormattedAddressQuery,
    private val searchNormalizer: SearchNormalizer,
    private val stringProvider: StringProvider,
    private val contactLikeFormatter: ContactLikeFormatter
) {
    /**
     * Resolved once at construction and used as the heading for a missing or zero date.
     */
    private val sectionNever = stringProvider.getString(R.string.contact_list_sort_never)

    fun build(contact: FCContact): IndexData {
        return IndexData(
            contact.clusterId,
            buildSearchEntry(contact),
            buildTagIndices(contact),
            buildFirstNameEntry(contact),
            buildLastNameEntry(contact),
            buildOrganizationEntry(contact),
            buildCreatedEntry(contact),
            buildUpdatedEntry(contact)
        )
    }

    private fun buildSearchEntry(contact: FCContact): SearchEntryData {
        // Phone numbers are reduced to digits before joining, so "+1 (555) 010" becomes "1555010".
        // The finished entry then goes through normalize, so every field is normalized.
        return SearchEntryData(
            contact.name.honorificPrefix.orEmpty(),
            contact.name.givenName.orEmpty(),
            contact.name.familyName.orEmpty(),
            contact.name.middleName.orEmpty(),
            contact.name.honorificSuffix.orEmpty(),
            contact.name.nickname.orEmpty(),
            concatMultiValue(contact, { it.phoneNumbers }, { it.replace("[^0-9]".toRegex(), "") }),
            concatMultiValue(contact, { it.emails }),
            concatFields(contact, { it.organizations }, { it.name }),
            concatFields(contact, { it.organizations }, { it.title }),
            concatFields(contact, { it.organizations }, { it.jobDescription }),
            concatFields(contact, { it.addresses }, { getFormattedAddressQuery(it) }),
            concatFields(contact, { it.accounts }, { it.username }),
            searchNormalizer.removeBadChars(contact.notesAsString)
        ).normalize()
    }

    private fun buildTagIndices(contact: FCContact): List<TagIndexEntry> {
        // "ALL" is always first, so every contact matches the all filter. The contact's own tags
        // are appended as given, so duplicates are kept.
        val tags = arrayListOf("ALL")
        tags.addAll(contact.tags)
        if (contact.isSigex) {
            tags.add("SIGEX")
        }
        if (contact.isBusinessCard) {
            tags.add("BUSINESS CARDS")
        }
        return tags.map { TagIndexEntry(contact.clusterId, it) }
    }

    private fun buildFirstNameEntry(contact: FCContact): SortByFirstNameEntry {
        val sortKey = getSortKeyForNameFormat(contact, NameFormat.FirstLast)
        return SortByFirstNameEntry(contact.clusterId, sortKey, sortKey.toSection())
    }

    private fun buildLastNameEntry(contact: FCContact): SortByLastNameEntry {
        val sortKey = getSortKeyForNameFormat(contact, NameFormat.LastFirst)
        return SortByLastNameEntry(contact.clusterId, sortKey, sortKey.toSection())
    }

    private fun getSortKeyForNameFormat(
        contact: FCContact,
        nameFormat: NameFormat
    ): String {
        // Branch order matters: a favorite that is also an untranscribed business card gets the
        // favorite key. In ASCII, "!" < "*" < "+" < "~", so favorites sort before business cards,
        // and business cards sort before named contacts.
        return when {
            contact.isFavorite -> "$FAVORITE_SORT_KEY${contact.favoriteIndex}"
            contact.isBusinessCard && !contact.isTranscribed -> {
                // A missing published date counts as 0 seconds. Newer cards give a smaller
                // difference and sort earlier. For example, 1,000,000,000 s gives "*1147483647".
                // The %010d padding makes string order match numeric order.
                val timestamp = contact.published?.millis?.div(1000)?.toInt() ?: 0
                // business cards sort by Int.MAX_VALUE - timestamp in seconds
                val sortTimestamp = "%010d".format(Locale.ROOT, Int.MAX_VALUE - timestamp)
                "$BUSINESS_CARD_SORT_KEY$sortTimestamp"
            }
            else -> {
                // An empty sort title yields "+~". toSection turns this into "#": the "+" is
                // dropped, then "~" matches OTHER_SORT_KEY.
                val sortTitle = contactLikeFormatter.sortTitle(contact, nameFormat).orEmpty()
                "$DEFAULT_SORT_KEY$sortTitle$OTHER_SORT_KEY"
            }
        }
    }

    private fun buildOrganizationEntry(contact: FCContact): SortByOrganizationEntry {
        // Only the first organization counts. With none, name and title are empty, so the key
        // falls back to "+~" plus the contact's sort title.
        val primaryOrganization = contact.organizations.firstOrNull()
        val name = primaryOrganization?.name.orEmpty()
        val title = primaryOrganization?.title.orEmpty()
        val sortTitle = contactLikeFormatter.sortTitle(contact).orEmpty()
        // For example, name "Orbit", title "CEO" and sort title "Doe" give "+OrbitCEO~Doe". The
        // section is "O". Digits are allowed here, so a name starting with "3" gets section "3".
        val organizationSortKey = "$DEFAULT_SORT_KEY${name}${title}$OTHER_SORT_KEY$sortTitle"
        return SortByOrganizationEntry(
            contact.clusterId,
            organizationSortKey,
            organizationSortKey.toSection("[^a-zA-Z0-9]".toRegex())
        )
    }

    /**
     * A missing published date is stored as 0 and headed by sectionNever.
     */
    private fun buildCreatedEntry(contact: FCContact) =
        SortByCreatedEntry(
            contact.clusterId,
            contact.published?.millis ?: 0L,
            contact.published.sectionTitle()
        )

    /**
     * Same rule as the created entry, applied to the updated timestamp.
     */
    private fun buildUpdatedEntry(contact: FCContact) =
        SortByUpdatedEntry(
            contact.clusterId,
            contact.updated?.millis ?: 0L,
            contact.updated.sectionTitle()
        )

    /**
     * Both null and epoch-zero dates count as never. Any other date prints as a full month name
     * and a year.
     */
    private fun DateTime?.sectionTitle(): String =
        if (this == null || this.millis == 0L) sectionNever
        else timedSectionFormat.print(this)

    /**
     * Entries with a null value are dropped before map runs. The mapped strings are then joined
     * with a single space.
     */
    private fun concatMultiValue(
        contact: FCContact,
        field: (FCContact) -> List<FCMultiValue>,
        map: (String) -> String? = { it }
    ) = field(contact)
        .mapNotNull { it.value }
        .map(map)
        .joinNonEmptyStrings(TOKEN_SEPARATOR)

    /**
     * Items for which value returns null are skipped. The rest are joined with a single space, as
     * in concatMultiValue.
     */
    private fun <T> concatFields(
        contact: FCContact,
        field: (FCContact) -> List<T>,
        value: (T) -> String?
    ) = field(contact)
        .mapNotNull(value)
        .joinNonEmptyStrings(TOKEN_SEPARATOR)

    /**
     * The DEFAULT "+" prefix is stripped and the check recurses on the next character. For
     * example, "+anna~" normalizes "a" and uppercases it to "A". "+1x" with the default
     * letter-only regex gives "#". An empty string, or a normalizer result that comes back empty,
     * also gives "#".
     */
    private fun String.toSection(badChars: Regex = "[^a-zA-Z]".toRegex()): String {
        return when (val first = this.firstOrNull()?.toString()) {
            null -> "#"
            FAVORITE_SORT_KEY -> "★"
            BUSINESS_CARD_SORT_KEY -> "Business cards"
            OTHER_SORT_KEY -> "#"
            DEFAULT_SORT_KEY -> this.drop(1).toSection(badChars)
            else -> searchNormalizer.normalize(first)
                .replace(badChars, "#")
                .take(1)
                .uppercase(Locale.getDefault())
                .emptyToNull() ?: "#"
        }
    }

    /**
     * Runs after all fields are assembled. copy keeps any other fields of SearchEntryData
     * unchanged.
     */
    private fun SearchEntryData.normalize(): SearchEntryData = this.copy(
        honorificPrefix = searchNormalizer.normalize(honorificPrefix),
        givenName = searchNormalizer.normalize(givenName),
        familyName = searchNormalizer.normalize(familyName),
        middleName = searchNormalizer.normalize(middleName),
        honorificSuffix = searchNormalizer.normalize(honorificSuffix),
        nickname = searchNormalizer.normalize(nickname),
        phone = searchNormalizer.normalize(phone),
        email = searchNormalizer.normalize(email),
        jobName = searchNormalizer.normalize(jobName),
        jobTitle = searchNormalizer.normalize(jobTitle),
        jobDescription = searchNormalizer.normalize(jobDescription),
        address = searchNormalizer.normalize(address),
        account = searchNormalizer.normalize(account),
        notes = searchNormalizer.normalize(notes)
    )

    companion object : KLogging() {

        // These one-character prefixes decide both the ordering groups and the section headings
        // chosen in toSection.
        private const val FAVORITE_SORT_KEY = "!"
        private const val DEFAULT_SORT_KEY = "+"
        private const val BUSINESS_CARD_SORT_KEY = "*"
        private const val OTHER_SORT_KEY = "~"
        private const val TOKEN_SEPARATOR = " "

        // The pattern prints a full month name, a comma and a four-digit year.
        private val timedSectionFormat = DateTimeFormat.forPattern("MMMM, yyyy")
    }
}
