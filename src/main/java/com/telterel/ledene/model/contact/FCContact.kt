/*
 * A contact record whose core fields are plain properties, while many extra attributes live as
 * entries in extendedTypes, keyed by the entry's type and holding a string value. Single-valued
 * extras go through getMultiValue and setMultiValue, which keep at most one entry per key. Grouped
 * extras (related names, other dates) are stored as "prefix:type" entries and are always replaced
 * as a whole group. Notes are kept in one string joined by a separator. JSON goes through the
 * JSONContact converters, and equals and hashCode cover every constructor field.
 */
package com.telterel.ledene.model.contact

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.telterel.ledene.model.ContactLike
import com.telterel.ledene.model.Option
import com.telterel.ledene.model.contact.json.JSONContact
import com.telterel.ledene.utils.emptyToNull
import java.io.Serializable
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Jackson does not map fields directly: serialization and deserialization both go through the
 * JSONContact converter classes.
 */
@JsonSerialize(converter = JSONContact.OutConverter::class)
@JsonDeserialize(converter = JSONContact.InConverter::class)
data class FCContact @JvmOverloads constructor(
    var id: String,
    var clusterId: String,
    var listId: String,
    var eTag: String? = null,
    var isDeleted: Boolean = false,
    var published: DateTime? = null,
    var updated: DateTime? = null,
    var name: FCName = FCName(),
    var gender: String? = null,
    var birthday: DateTime? = null,
    var tags: List<String> = listOf(),
    var photos: List<FCPhoto> = listOf(),
    var organizations: List<FCOrganization> = listOf(),
    var phoneNumbers: List<FCMultiValue> = listOf(),
    var emails: List<FCMultiValue> = listOf(),
    var urls: List<FCMultiValue> = listOf(),
    var accounts: List<FCAccount> = listOf(),
    var ims: List<FCMultiValue> = listOf(),
    var addresses: List<FCAddress> = listOf(),
    var extendedTypes: List<FCMultiValue> = listOf(),
    var notesAsString: String = "",
    var lastUpdateId: Long = 0
) : Serializable, ContactLike {

    // Empty contact with blank ids
    constructor() : this("", "", "")

    companion object {
        const val PHOTO_TYPE_BC = "BusinessCard"

        /* Extensions */
        const val EXT_LAST_CONTACTED = "X-FC-LastContacted"
        const val EXT_RELATED_NAMES = "X-FC-RelatedNames"
        const val EXT_OTHER_DATES = "X-FC-OtherDates"
        const val EXT_FAVORITE_INDEX = "X-FC-Favorite-Index"
        // The team id is appended to this prefix with no separator, and the entry's value is
        // "true" while shared.
        const val EXT_SHARED_WITH_TEAM_PREFIX = "Teams/Share/"
        const val EXT_BUSINESS_CARD_STATUS = "BusinessCardTranscriptionStatus"
        const val EXT_BUSINESS_CARD_ETC = "BusinessCardTranscriptionETC"
        const val EXT_SIGEX_SENT_AT = "Sigex-Sent-At"

        // AI business card info.
        const val EXT_BC_AI_CARD_ID = "X-BC-AI-Card-Id"
        const val EXT_BC_AI_STATUS = "X-BC-AI-Status"

        /* Special symbols in extensions */
        const val EXT_TYPE_SEPARATOR = ":"
        // Related-name types may be wrapped between these markers; the relatedNames getter keeps
        // only the text between them.
        const val REL_NAME_PREFIX = "_\$!<"
        const val REL_NAME_SUFFIX = ">!\$_"

        /* Notes special character */
        const val NOTES_SEPARATOR = "\n---\n"

        val FC_DATE_UPLOAD_FORMAT: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
        // Dates are written only in the first pattern, but reading tries both patterns in list
        // order.
        val FC_DATE_DOWNLOAD_FORMATS = listOf(FC_DATE_UPLOAD_FORMAT, DateTimeFormat.forPattern("dd-MM-yyyy"))
    }

    /**
     * value is the string stored in extendedTypes; displayString is a label for display.
     */
    enum class FCCardStatus(val value: String, val displayString: String) {
        Queued("Queued", "Queued for Submission"),
        Processing("Processing", "Transcribing"),
        Failed("Failed", "Failed Transcription"),
        QuotaExceeded("Quota_exceeded", "Usage Limit Reached"),
        Successful("Successful", "Successful");

        companion object {
            @JvmStatic
            fun fromValue(value: String?): FCCardStatus? =
                FCCardStatus.values().firstOrNull {
                    it.value.toLowerCase() == value?.toLowerCase()
                }
        }
    }

    enum class CardAiStatus {
        ACCEPTED,
        EDITED,
        MANUAL,
        DISCARDED,
        RESCANNED
    }

    /**
     * A contact counts as new only when it has no update id and no non-empty eTag.
     */
    fun isNew() = lastUpdateId == 0L && eTag.isNullOrEmpty()

    var lastContacted: DateTime?
        get() = getMultiValue(EXT_LAST_CONTACTED)?.let {
            // Stored as DateTime.toString() text; a malformed stored value makes DateTime.parse
            // throw instead of returning null.
            DateTime.parse(it)
        }
        set(lastContacted) {
            // Setting null removes the entry rather than storing an empty value.
            setMultiValue(EXT_LAST_CONTACTED, lastContacted?.toString())
        }

    val nickname: String?
        get() = name.nickname

    /**
     * Reading splits on the separator and drops pieces that emptyToNull turns into null, so an
     * empty notesAsString yields no notes.
     */
    var notes: List<String>
        get() = notesAsString.split(NOTES_SEPARATOR)
            .mapNotNull { it.emptyToNull() }
        set(notesList) {
            // Empty notes are dropped before joining, so ["a", "", "b"] is stored as "a\n---\nb"
            // and reads back as ["a", "b"].
            notesAsString = notesList
                .mapNotNull { it.emptyToNull() }
                .joinToString(NOTES_SEPARATOR)
        }

    var relatedNames: List<FCMultiValue>
        get() = getMultiValuesWithPrefix(EXT_RELATED_NAMES)
            .mapNotNull {
                // If the markers are missing, substringAfter and substringBefore return the whole
                // string, so an unwrapped type passes through unchanged. For example,
                // "_$!<Mother>!$_" becomes "Mother". nameType is null only when the entry's type
                // is null.
                val namePart = it.type?.substringAfter(REL_NAME_PREFIX)
                val nameType = namePart?.substringBefore(REL_NAME_SUFFIX)
                if (nameType != null)
                    FCMultiValue(nameType, it.value)
                else
                    null
            }
        set(newNames) = replaceMultiValuesWithPrefix(EXT_RELATED_NAMES, newNames)

    /**
     * Returns null for null input or when no pattern parses it.
     */
    private fun tryParseDateTime(input: String?): DateTime? {
        if (input == null) return null

        // Every pattern is tried and its exceptions are swallowed; the first success in list order
        // wins.
        val times = FC_DATE_DOWNLOAD_FORMATS.mapNotNull {
            try {
                it.parseDateTime(input)
            } catch (e: Exception) {
                null
            }
        }
        return times.firstOrNull()
    }

    var otherDates: List<FCDate>
        get() = getMultiValuesWithPrefix(EXT_OTHER_DATES)
            .mapNotNull {
                // Entries whose value fits neither pattern are silently left out of the result.
                val parsed = tryParseDateTime(it.value)
                if (parsed != null)
                    FCDate(it.type, parsed)
                else
                    null
            }
        set(newDates) = replaceMultiValuesWithPrefix(EXT_OTHER_DATES, newDates.map {
            // A null date is stored as a null value.
            val value = it.date?.toString(FC_DATE_UPLOAD_FORMAT)
            FCMultiValue(it.name, value)
        })

    val isFavorite: Boolean
        get() = favoriteIndex != null

    /**
     * Setting null removes the entry, which also makes isFavorite false.
     */
    var favoriteIndex: String?
        get() = getMultiValue(EXT_FAVORITE_INDEX)
        set(favoriteIndex) = setMultiValue(EXT_FAVORITE_INDEX, favoriteIndex)

    /**
     * Team ids are read from the entry types alone; the values are not checked.
     */
    val sharedWithTeams: List<String>
        get() = extendedTypes
            .mapNotNull { it.type }
            .filter { it.startsWith(EXT_SHARED_WITH_TEAM_PREFIX) }
            .map { it.substringAfter(EXT_SHARED_WITH_TEAM_PREFIX) }

    fun setSharedWithTeam(teamId: String, shared: Boolean) {
        // Unsharing removes the entry completely.
        setMultiValue(EXT_SHARED_WITH_TEAM_PREFIX + teamId, if (shared) "true" else null)
    }

    var cardStatus: FCCardStatus?
        get() = FCCardStatus.fromValue(getMultiValue(EXT_BUSINESS_CARD_STATUS))
        set(newStatus) {
            // A null assignment is ignored, so this property cannot clear a stored status.
            if (newStatus != null)
                setMultiValue(EXT_BUSINESS_CARD_STATUS, newStatus.value)
        }

    var businessCardEtcMilis: Long?
        get() = getMultiValue(EXT_BUSINESS_CARD_ETC)?.toLongOrNull()
        set(newMilis) = setMultiValue(EXT_BUSINESS_CARD_ETC, newMilis?.toString())

    /**
     * Depends on fromValue, so an unrecognized stored status counts as not a business card.
     */
    val isBusinessCard: Boolean
        get() = cardStatus != null

    val isTranscribed: Boolean
        get() = cardStatus == FCCardStatus.Successful

    fun received(): DateTime? = getMultiValue(EXT_SIGEX_SENT_AT)
        ?.toLongOrNull()?.let { DateTime(it) }

    val isSigex: Boolean
        get() = getMultiValue(EXT_SIGEX_SENT_AT) != null

    var cardAiId: String?
        get() = getMultiValue(EXT_BC_AI_CARD_ID)
        set(cardId) = setMultiValue(EXT_BC_AI_CARD_ID, cardId)

    var cardAiStatus: CardAiStatus?
        get() = getMultiValue(EXT_BC_AI_STATUS)?.let { CardAiStatus.valueOf(it) }
        set(newStatus) {
            if (newStatus != null)
                setMultiValue(EXT_BC_AI_STATUS, newStatus.name)
        }

    val cardAiEdited: Boolean
        get() {
            // Reading cardAiStatus can throw for the same reason as its getter.
            val status = cardAiStatus
            return status != null && CardAiStatus.EDITED == status
        }

    private fun getMultiValue(type: String): String? {
        // Returns the first entry with exactly this type, or null when none exists.
        return extendedTypes.firstOrNull { type == it.type }?.value
    }

    /**
     * Replaces the whole list instead of mutating it. Afterwards at most one entry has this type,
     * and it sits at the end of the list.
     */
    private fun setMultiValue(type: String, value: String?) {
        if (value != null) {
            extendedTypes =
                    extendedTypes
                            .filter { type != it.type }.toMutableList()
                            .plus(FCMultiValue(type, value))
        } else {
            // A null value removes every entry of this type.
            extendedTypes =
                    extendedTypes.filter { it.type != type }
        }
    }

    // Values stored as "<prefix>:<type>", returned with the prefix stripped
    private fun getMultiValuesWithPrefix(prefix: String): List<FCMultiValue> = extendedTypes
        .filter { it.type?.startsWith(prefix) ?: false }
        .map { FCMultiValue(it.type!!.substringAfter("$prefix$EXT_TYPE_SEPARATOR").trim(), it.value) }

    private fun deleteMultiValuesWithPrefix(prefix: String) {
        // Matches on the bare prefix, without the separator, so any type that starts with the
        // prefix text is removed.
        extendedTypes = extendedTypes.filter { it.type?.startsWith(prefix) != true }
    }

    private fun addMultiValuesWithPrefix(prefix: String, newValues: List<FCMultiValue>) {
        // A null type becomes the literal text "null" through the string template.
        extendedTypes += newValues.map { FCMultiValue("$prefix$EXT_TYPE_SEPARATOR${it.type}", it.value) }
    }

    /**
     * Deleting first keeps the group from holding duplicates; the new group is then appended at
     * the end of the list.
     */
    private fun replaceMultiValuesWithPrefix(prefix: String, newValues: List<FCMultiValue>) {
        deleteMultiValuesWithPrefix(prefix)
        addMultiValuesWithPrefix(prefix, newValues)
    }

    override val defaultName: FCName
        get() = name

    override val defaultPhone: Option<String>
        get() = Option.of<String>(phoneNumbers.firstOrNull()?.value)

    override val defaultEmail: Option<String>
        get() = Option.of<String>(emails.firstOrNull()?.value)

    override val defaultJob: Option<FCOrganization>
        get() = Option.of<FCOrganization>(organizations.firstOrNull())

    override val defaultPhoto: Option<String>
        get() = Option.of<String>(photos.firstOrNull()?.value)

    /**
     * A contact is treated as a company only when the personal name is empty and the first
     * organization reports a name.
     */
    override val isCompany: Boolean
        get() = name.isEmpty() && organizations.firstOrNull()?.hasName() == true

    /**
     * Only the list id, contact id and cluster id are printed.
     */
    override fun toString() = "FCContact(id: $listId/$id cluster: $clusterId)"

    /**
     * Compares every constructor field. Attributes stored in extendedTypes and notesAsString are
     * covered through those two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FCContact) return false

        if (id != other.id) return false
        if (clusterId != other.clusterId) return false
        if (listId != other.listId) return false
        if (eTag != other.eTag) return false
        if (isDeleted != other.isDeleted) return false
        if (published != other.published) return false
        if (updated != other.updated) return false
        if (name != other.name) return false
        if (gender != other.gender) return false
        if (birthday != other.birthday) return false
        if (tags != other.tags) return false
        if (photos != other.photos) return false
        if (organizations != other.organizations) return false
        if (phoneNumbers != other.phoneNumbers) return false
        if (emails != other.emails) return false
        if (urls != other.urls) return false
        if (accounts != other.accounts) return false
        if (ims != other.ims) return false
        if (addresses != other.addresses) return false
        if (extendedTypes != other.extendedTypes) return false
        if (notesAsString != other.notesAsString) return false
        if (lastUpdateId != other.lastUpdateId) return false

        return true
    }

    /**
     * Uses the same fields as equals, combined with the 31-multiplier pattern. A new field must be
     * added to both methods. All fields are mutable, so changing one while the contact sits in a
     * hash-based collection changes its hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + clusterId.hashCode()
        result = 31 * result + listId.hashCode()
        result = 31 * result + (eTag?.hashCode() ?: 0)
        result = 31 * result + (if (isDeleted) 1 else 0)
        result = 31 * result + (published?.hashCode() ?: 0)
        result = 31 * result + (updated?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (birthday?.hashCode() ?: 0)
        result = 31 * result + tags.hashCode()
        result = 31 * result + photos.hashCode()
        result = 31 * result + organizations.hashCode()
        result = 31 * result + phoneNumbers.hashCode()
        result = 31 * result + emails.hashCode()
        result = 31 * result + urls.hashCode()
        result = 31 * result + accounts.hashCode()
        result = 31 * result + ims.hashCode()
        result = 31 * result + addresses.hashCode()
        result = 31 * result + extendedTypes.hashCode()
        result = 31 * result + notesAsString.hashCode()
        result = 31 * result + lastUpdateId.hashCode()
        return result
    }
}
