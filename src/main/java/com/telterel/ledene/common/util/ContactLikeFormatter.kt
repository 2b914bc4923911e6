/*
 * Builds display strings for contacts and clusters: titles, subtitles, sort keys, and name and job
 * text. It uses a name order stored through PreferenceProvider, strings from StringProvider and
 * the clock from TimeProvider. fullTitle tries the formatted name first, then a card-status label,
 * then job, email or phone. fullSubtitle tries contact details first, then falls back to a
 * time-left message for a card still processing. The nameFormat property is read from preferences
 * once at construction and written back on each change, so format calls without a forced format
 * follow the latest setting.
 */
package com.telterel.ledene.common.util

import com.telterel.ledene.R
import com.telterel.ledene.common.system.TimeProvider
import com.telterel.ledene.model.ContactLike
import com.telterel.ledene.model.cluster.FCCluster
import com.telterel.ledene.model.contact.FCContact
import com.telterel.ledene.model.contact.FCContact.FCCardStatus
import com.telterel.ledene.model.contact.FCName
import com.telterel.ledene.model.contact.FCOrganization
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.ui.contact_view.sections.StringProvider
import com.telterel.ledene.utils.emptyToNull
import com.telterel.ledene.utils.firstNotBlank
import com.telterel.ledene.utils.joinNonEmptyStrings
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmOverloads
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ContactLikeFormatter(
        private val preferenceProvider: PreferenceProvider,
        private val stringProvider: StringProvider,
        private val timeProvider: TimeProvider
) {

    companion object {
        private const val NO_NAME_RES = R.string.contact_formatter_no_name
        private const val SHOULD_BE_DONE_SHORTLY_RES = R.string.contact_formatter_done_shortly
        private const val N_MINUTES_LEFT_RES = R.plurals.contact_formatter_n_minutes_left

        /**
         * Minutes-left counts are rounded up to a multiple of this, so 7 becomes 10.
         */
        private const val ETC_ROUNDING_PRECISION = 5
        private const val PREFERENCE_KEY = "NameFormat-v2"
        /**
         * If fewer whole minutes than this remain, subtitle shows the done-shortly text instead of
         * a count.
         */
        private const val SHORTLY_LESS_THAN_MINS = 2

        // Stored name format preference; unknown or missing values fall back to FirstLast
        private var PreferenceProvider.nameFormat by object : ReadWriteProperty<PreferenceProvider, NameFormat> {
            // Stores the enum's prefValue string, which is the value getValue matches against.
            override fun setValue(thisRef: PreferenceProvider, property: KProperty<*>, value: NameFormat) {
                thisRef.putString(PREFERENCE_KEY, value.prefValue)
            }

            override fun getValue(thisRef: PreferenceProvider, property: KProperty<*>): NameFormat {
                val value = thisRef.getString(PREFERENCE_KEY, null)
                // The first NameFormat whose prefValue equals the stored string is returned.
                return value?.let { formatPrefValue -> NameFormat.values().find { it.prefValue == formatPrefValue } }
                        ?: NameFormat.FirstLast
            }
        }
    }

    /**
     * The setter updates the field and the stored preference together. This value is also the
     * default format for format and for the contact sortTitle.
     */
    var nameFormat: NameFormat = preferenceProvider.nameFormat
        set(newValue) {
            field = newValue
            preferenceProvider.nameFormat = newValue
        }

    /**
     * Both strings are resolved once, when the formatter is built; shouldBeDoneShortly is only
     * used by subtitle.
     */
    val noName = stringProvider.getString(NO_NAME_RES)
    private val shouldBeDoneShortly = stringProvider.getString(SHOULD_BE_DONE_SHORTLY_RES)

    data class NameFormatData @JvmOverloads constructor(
            val cluster: FCCluster? = null,
            val contact: FCContact? = null,
            val contactLike: ContactLike? = null,
            val name: FCName? = null,
            val job: FCOrganization? = null,
            val noPrefixSuffix: Boolean = false
    ) {
        val anyContactLike: ContactLike?
            get() = cluster ?: contact ?: contactLike

        val anyName: FCName?
            get() = name ?: anyContactLike?.defaultName

        // A Successful status is mapped to null, so title and subtitle treat a finished card like
        // no card at all; the contact's status wins over the cluster's.
        val businessCardStatus: FCCardStatus?
            get() = (contact?.cardStatus ?: cluster?.businessCardStatus)
                    .let { if (it == null || it == FCCardStatus.Successful) null else it }

        val businessCardEtc: Long?
            get() = contact?.businessCardEtcMilis ?: cluster?.businessCardEtcMillis
    }

    fun fullTitle(contact: FCContact) = fullTitle(NameFormatData(contact = contact))

    /**
     * Each step runs only when the one before gives null. For example, an empty name with status
     * Processing gives that status's displayString, not the email.
     */
    fun fullTitle(data: NameFormatData) = format(data.anyName, data.noPrefixSuffix)
            ?: title(data.businessCardStatus)
            ?: data.anyContactLike?.let {
                fallbackTitle(
                        it.isCompany,
                        it.defaultEmail.orNull(),
                        it.defaultPhone.orNull(),
                        it.defaultJob.orNull()
                )
            }

    /**
     * Returns whichever of job text, email and phone firstNotBlank picks from that list, in that
     * order.
     */
    fun fallbackTitle(
            isCompany: Boolean, email: String?, phone: String?,
            job: FCOrganization?): String? {
        return when (isCompany) {
            true -> listOf(format(job), email, phone).firstNotBlank()
            false -> listOf(format(job), email, phone).firstNotBlank()

        }
    }

    /**
     * Companies lead with email and phone; people lead with job. If no fragment qualifies, the
     * empty string goes to emptyToNull, and a null result falls back to the card-status subtitle.
     */
    fun fullSubtitle(data: NameFormatData) =
            data.anyContactLike
                    ?.let {
                        val fragments = when (it.isCompany) {
                            true -> listOf(it.defaultEmail.orNull(), it.defaultPhone.orNull(),
                                    format(it.defaultJob.orNull()))
                            false -> listOf(format(it.defaultJob.orNull()), it.defaultEmail.orNull(), it.defaultPhone.orNull())
                        }
                        fragments.firstNotBlank() ?: ""
                    }
                    ?.emptyToNull()
                    ?: subtitle(data.businessCardStatus, data.businessCardEtc)

    /**
     * Sort keys format the name without prefix and suffix, using the caller's format. Otherwise
     * they use the fallback title from the cluster's own email, phone and job. A null cluster
     * gives null.
     */
    fun sortTitle(cluster: FCCluster?, nameFormat: NameFormat) =
            cluster?.let {
                format(cluster.name.skipPrefixSuffix(), false, nameFormat)
                        ?: fallbackTitle(it.isCompany, it.email, it.phone, it.job)
            }

    /**
     * Works like the cluster version but uses the contact's first email, phone and organization,
     * and defaults to the current nameFormat.
     */
    fun sortTitle(contact: FCContact?, nameFormat: NameFormat = this.nameFormat) =
            contact?.let {
                val namePart =
                        format(it.name.skipPrefixSuffix(), false, nameFormat)

                namePart ?: fallbackTitle(it.isCompany, it.emails.firstOrNull()?.value, it.phoneNumbers.firstOrNull()?.value, it.organizations.firstOrNull())
            }

    /**
     * An empty name, or one that formats to an empty string, falls back to the nickname. With
     * noPrefixSuffix set, prefix and suffix become empty strings.
     */
    @JvmOverloads
    fun format(name: FCName?,
               noPrefixSuffix: Boolean = false,
               forcedNameFormat: NameFormat = nameFormat
    ) =
            name?.takeIf { !it.isEmpty() }
                    ?.let {
                        // FirstLast joins prefix, given, middle, family and suffix with spaces.
                        // Other formats put family and suffix first, then given and middle, joined
                        // by a comma and space for LastCommaFirst and by a space otherwise. For
                        // example, prefix Dr, given Ann and family Lee under LastCommaFirst gives
                        // "Dr Lee, Ann".
                        when (forcedNameFormat) {
                            NameFormat.FirstLast ->
                                listOf(
                                        it.honorificPrefix?.orEmptyString(noPrefixSuffix),
                                        it.givenName,
                                        it.middleName,
                                        it.familyName,
                                        it.honorificSuffix?.orEmptyString(noPrefixSuffix))
                                        .joinNonEmptyStrings(" ")

                            else ->
                                listOf(
                                        it.honorificPrefix?.orEmptyString(noPrefixSuffix),
                                        listOf(
                                                listOf(it.familyName, it.honorificSuffix?.orEmptyString(noPrefixSuffix)).joinNonEmptyStrings(" "),
                                                listOf(it.givenName, it.middleName).joinNonEmptyStrings(" "))
                                                .joinNonEmptyStrings(if (forcedNameFormat == NameFormat.LastCommaFirst) ", " else " "))
                                        .joinNonEmptyStrings(" ")
                        }
                    }
                    ?.emptyToNull()
            ?: name?.nickname?.emptyToNull()

    /**
     * Joins organization name, department and title with a comma and space; an organization that
     * isEmpty reports gives null.
     */
    fun format(job: FCOrganization?) =
            job?.takeIf { !it.isEmpty() }
                    ?.let {
                        listOf(it.name, it.department, it.title)
                                .joinNonEmptyStrings(", ")
                    }

    /**
     * A null status gives null, which lets fullTitle move on to the fallback title.
     */
    fun title(cardStatus: FCCardStatus?) = cardStatus?.displayString

    /**
     * Only a Processing status with an ETC produces text. An ETC 12.5 minutes ahead truncates to
     * 12 and is rounded up to 15 for the plural string. One minute left, or a past ETC giving a
     * negative count, shows the done-shortly text.
     */
    fun subtitle(cardStatus: FCCardStatus?, etcCompletion: Long?) =
            etcCompletion.takeIf { cardStatus == FCCardStatus.Processing }
                    ?.let {
                        val diffMillis = it - timeProvider.currentTimeMillis()
                        val minutesLeft = TimeUnit.MILLISECONDS.toMinutes(diffMillis)
                        if (minutesLeft < SHORTLY_LESS_THAN_MINS) shouldBeDoneShortly
                        else {
                            val roundedUp = minutesLeft.toInt().roundUp(ETC_ROUNDING_PRECISION)
                            stringProvider.getQuantityString(N_MINUTES_LEFT_RES, roundedUp, roundedUp)
                        }
                    }

    /**
     * Rounds a positive value up to the next multiple: (12-1)/5+1 = 3, times 5 = 15, while an
     * exact 10 stays 10.
     */
    private fun Int.roundUp(roundingMultiple: Int) = ((this - 1) / roundingMultiple + 1) * roundingMultiple

    private fun String.orEmptyString(replaceWithEmpty: Boolean) = if (replaceWithEmpty) "" else this
}

/**
 * Rebuilds the name keeping given, family and middle names and the nickname, passing null for the
 * other two constructor arguments; sortTitle formats this copy.
 */
fun FCName.skipPrefixSuffix() = FCName(givenName, familyName, middleName, null, null, nickname)
