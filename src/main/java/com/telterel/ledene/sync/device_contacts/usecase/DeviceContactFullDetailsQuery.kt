/*
 * Reads every data row of one device contact and folds them into a single DeviceContactData.
 * invoke builds the contact's entity URI, runs ResolveContentQuery with the caller's selection,
 * collects all rows into one list and emits either nothing or one merged result. collapseRow
 * dispatches each row on its MIME type column to an appender that reads positional DATA columns
 * and either adds to the shared DeviceContactData collections or replaces its name or birthday.
 * Type labels come from the platform ContactsContract label helpers or from local string
 * resources, mostly through makeStringValue.
 */
package com.telterel.ledene.sync.device_contacts.usecase

import android.content.ContentUris
import android.content.res.Resources
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Event
import android.provider.ContactsContract.CommonDataKinds.Identity
import android.provider.ContactsContract.CommonDataKinds.Im
import android.provider.ContactsContract.CommonDataKinds.Nickname
import android.provider.ContactsContract.CommonDataKinds.Note
import android.provider.ContactsContract.CommonDataKinds.Organization
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.Relation
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal
import android.provider.ContactsContract.CommonDataKinds.Website

import com.telterel.ledene.R
import com.telterel.ledene.model.contact.FCAddress
import com.telterel.ledene.model.contact.FCName
import com.telterel.ledene.model.contact.FCOrganization
import com.telterel.ledene.sync.device_contacts.data.CursorField
import com.telterel.ledene.sync.device_contacts.data.DeviceContactData
import com.telterel.ledene.sync.device_contacts.data.InitialData
import com.telterel.ledene.sync.device_contacts.data.TypeAndValue

import io.reactivex.Observable

import mu.KLogging

/**
 * Holds Resources so that numeric type codes in rows can be turned into readable labels during the
 * fold.
 */
class DeviceContactFullDetailsQuery(private val resolveContentQuery: ResolveContentQuery,
                                    private val resources: Resources) {
    /**
     * The pair is the selection string and its arguments, passed to the query unchanged. Because
     * of toList, nothing is emitted until the query observable completes, and at most one item is
     * emitted.
     */
    operator fun invoke(initialData: InitialData, selectionParams: Pair<String, Array<String>>): Observable<DeviceContactData> {
        val uri = makeUri(initialData.contactId, initialData.lookupKey)
        return resolveContentQuery.invoke(uri, CONTACT_DATA_PROJECTION,
                selectionParams.first, selectionParams.second)
                .toList()
                .toObservable()
                .flatMap { allData ->
                    if (allData.isEmpty()) {
                        // A contact with no rows completes without an item rather than emitting a
                        // DeviceContactData holding only its initial data.
                        Observable.empty()
                    } else {
                        val deviceContactData = DeviceContactData(initialData)
                        // fold threads one instance through every row, since collapseRow returns
                        // the same object it mutates through apply.
                        allData.fold(deviceContactData, this::collapseRow).let {
                            Observable.just(it)
                        }
                    }
                }

    }

    /**
     * Each row is a list whose positions follow CONTACT_DATA_PROJECTION, so the MIME type sits at
     * index 10 and the INDEX constants pick DATA columns by position. A MIME type with no branch
     * adds no field data.
     */
    private fun collapseRow(data: DeviceContactData, row: List<CursorField>) = data.apply {
        when (row[INDEX_MIMETYPE].value) {
            Email.CONTENT_ITEM_TYPE -> appendEmail(this, row)
            Phone.CONTENT_ITEM_TYPE -> appendPhoneNumber(this, row)
            Im.CONTENT_ITEM_TYPE -> appendIm(this, row)
            Website.CONTENT_ITEM_TYPE -> appendWebsite(this, row)
            Identity.CONTENT_ITEM_TYPE -> appendIdentity(this, row)
            Nickname.CONTENT_ITEM_TYPE -> appendNickname(this, row)
            Event.CONTENT_ITEM_TYPE -> appendDate(this, row)
            Note.CONTENT_ITEM_TYPE -> appendNote(this, row)
            Relation.CONTENT_ITEM_TYPE -> appendRelated(this, row)
            StructuredName.CONTENT_ITEM_TYPE -> appendName(this, row)
            Organization.CONTENT_ITEM_TYPE -> appendOrg(this, row)
            StructuredPostal.CONTENT_ITEM_TYPE -> appendAddress(this, row)
            // Both of these MIME types go to the same appender, so the two kinds of row give the
            // same result.
            MIMETYPE_VIBER_NUMBER_OTHER -> appendViberNumber(this, row)
            MIMETYPE_VIBER_NUMBER_VIBER -> appendViberNumber(this, row)
            MIMETYPE_LINKEDIN_PROFILE -> appendLinkedIn(this, row)
        }
        // Runs for every row, whatever its MIME type, including types with no branch above.
        appendSource(this, row)
    }

    /* -------------------------- APPENDERS ----------------------------- */

    private fun appendEmail(data: DeviceContactData, row: List<CursorField>) =
            makeStringValue(row,
                    INDEX_EMAIL_ADDRESS,
                    INDEX_EMAIL_TYPE,
                    INDEX_EMAIL_CUSTOM_LABEL,
                    Email.TYPE_OTHER) { resources, type, customLabel ->
                Email.getTypeLabel(resources, type, customLabel)
            }?.let { data.emails.add(it) }

    /**
     * When the type column is null the label is resolved for Phone.TYPE_OTHER. If the number is
     * not a String no entry is added.
     */
    private fun appendPhoneNumber(data: DeviceContactData, row: List<CursorField>) =
            makeStringValue(row,
                    INDEX_PHONE_NUMBER,
                    INDEX_PHONE_TYPE,
                    INDEX_PHONE_CUSTOM_LABEL,
                    Phone.TYPE_OTHER) { resources, type, customLabel ->
                Phone.getTypeLabel(resources, type, customLabel)
            }?.let { data.phoneNumbers.add(it) }

    /**
     * Fields merge across rows: a null column keeps the value from an earlier row. For example, a
     * row with given "Ann" and no family, then a row with no given and family "Lee", gives given
     * "Ann" and family "Lee". The nickname is carried over untouched.
     */
    private fun appendName(data: DeviceContactData, row: List<CursorField>): DeviceContactData {
        val given = row[INDEX_NAME_GIVEN].value as? String
        val family = row[INDEX_NAME_FAMILY].value as? String
        val middle = row[INDEX_NAME_MIDDLE].value as? String
        val prefix = row[INDEX_NAME_PREFIX].value as? String
        val suffix = row[INDEX_NAME_SUFFIX].value as? String

        data.name = FCName(
                givenName = given ?: data.name.givenName,
                familyName = family ?: data.name.familyName,
                middleName = middle ?: data.name.middleName,
                honorificPrefix = prefix ?: data.name.honorificPrefix,
                honorificSuffix = suffix ?: data.name.honorificSuffix,
                nickname = data.name.nickname)

        return data
    }

    /**
     * The label here comes from the protocol columns, index 4 and 5, not from the type column the
     * other appenders use.
     */
    private fun appendIm(data: DeviceContactData, row: List<CursorField>): Boolean? {
        return makeStringValue(row,
                INDEX_IM_ALIAS,
                INDEX_IM_PROTOCOL,
                INDEX_IM_CUSTOM_PROTOCOL,
                ContactsContract.CommonDataKinds.Im.TYPE_OTHER) { resources, type, customProtocol ->
            Im.getProtocolLabel(resources, type, customProtocol)
        }?.let { data.ims.add(it) }
    }

    /**
     * Both the namespace and the value must be Strings, otherwise the row is skipped.
     */
    private fun appendIdentity(data: DeviceContactData, row: List<CursorField>) {
        val namespace = row[INDEX_IDENTITY_NAMESPACE].value as? String
        val item = row[INDEX_IDENTITY_VALUE].value as? String
        if (namespace != null && item != null) {
            data.identities.add(TypeAndValue(namespace, item))
        }
    }

    /**
     * Only the nickname is replaced; a null nickname column keeps the earlier one.
     */
    private fun appendNickname(data: DeviceContactData, row: List<CursorField>): DeviceContactData {
        val nick = row[INDEX_NICK].value as? String
        data.name = FCName(
                givenName = data.name.givenName,
                familyName = data.name.familyName,
                middleName = data.name.middleName,
                honorificPrefix = data.name.honorificPrefix,
                honorificSuffix = data.name.honorificSuffix,
                nickname = nick ?: data.name.nickname)

        return data
    }

    /**
     * The street line joins street and PO box with ", ", skipping null or empty parts. "1 Main St"
     * with "PO 5" gives "1 Main St, PO 5", street alone gives "1 Main St", and neither gives an
     * empty string. The type label is always set, so emptiness is judged on the other fields only.
     */
    private fun appendAddress(data: DeviceContactData, row: List<CursorField>) =
            FCAddress(
                    country = row[INDEX_ADDRESS_COUNTRY].value as? String,
                    locality = row[INDEX_ADDRESS_CITY].value as? String,
                    postalCode = row[INDEX_ADDRESS_POSTCODE].value as? String,
                    region = row[INDEX_ADDRESS_REGION].value as? String,
                    streetAddress = listOf(row[INDEX_ADDRESS_STREET].value as? String, row[INDEX_ADDRESS_POBOX].value as? String)
                            .filterNot { it.isNullOrEmpty() }
                            .joinToString(", "),
                    extendedAddress = row[INDEX_ADDRESS_NEIGHBORHOOD].value as? String,
                    type = StructuredPostal.getTypeLabel(resources, row[INDEX_ADDRESS_TYPE].value?.asType()
                            ?: StructuredPostal.TYPE_OTHER, row[INDEX_ADDRESS_CUSTOM_LABEL].value as? String).toString())
                    .let {
                        // An address with every field other than type null or empty is dropped
                        // rather than added.
                        if (!it.isEmpty()) it else null
                    }?.let { data.addresses.add(it) }

    /**
     * Labels come from websiteTypeLabel, so a type it does not map and a null custom label give a
     * null label and no entry.
     */
    private fun appendWebsite(data: DeviceContactData, row: List<CursorField>): Boolean? {
        return makeStringValue(row,
                INDEX_WEBSITE_VALUE,
                INDEX_WEBSITE_TYPE,
                INDEX_WEBSITE_CUSTOM_LABEL,
                Website.TYPE_OTHER) { resources, type, customLabel ->
            websiteTypeLabel(resources, type, customLabel)
        }?.let { data.websites.add(it) }
    }

    /**
     * A note row adds its text only when the column holds a String.
     */
    private fun appendNote(data: DeviceContactData, row: List<CursorField>): Boolean? {
        return (row[INDEX_NOTE].value as? String)?.let {
            data.notes.add(it)
        }
    }

    /**
     * The label is resolved through getDateTypeLabel, with Event.TYPE_OTHER when the type column
     * is null.
     */
    private fun appendDate(data: DeviceContactData, row: List<CursorField>) =
            makeStringValue(row,
                    INDEX_DATE_DATE,
                    INDEX_DATE_TYPE,
                    INDEX_DATE_CUSTOM_LABEL,
                    Event.TYPE_OTHER) { resources, type, customLabel ->
                getDateTypeLabel(resources, type, customLabel)
            }?.let {
                // The type is parsed again here to decide where the value goes. A birthday
                // replaces any earlier birthday, while any other type, including a null one, is
                // appended to dates.
                when (row[INDEX_DATE_TYPE].value.asType()) {
                    ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY -> { data.birthday = it }
                    else -> data.dates.add(it)
                }
            }

    /**
     * A missing type column resolves the label as Relation.TYPE_FRIEND.
     */
    private fun appendRelated(data: DeviceContactData, row: List<CursorField>) =
            makeStringValue(row,
                    INDEX_RELATED_NAME,
                    INDEX_RELATED_TYPE,
                    INDEX_RELATED_CUSTOM_LABEL,
                    ContactsContract.CommonDataKinds.Relation.TYPE_FRIEND) { resources, type, customLabel ->
                Relation.getTypeLabel(resources, type, customLabel)
            }?.let { data.relationships.add(it) }

    /**
     * All five fields are read from one row. The result is dropped when FCOrganization.isEmpty
     * reports true.
     */
    private fun appendOrg(data: DeviceContactData, row: List<CursorField>) =
            FCOrganization(
                    name = row[INDEX_ORG_NAME].value as? String,
                    title = row[INDEX_ORG_TITLE].value as? String,
                    department = row[INDEX_ORG_DEPARTMENT].value as? String,
                    jobDescription = row[INDEX_ORG_JOB_DESCRIPTION].value as? String,
                    location = row[INDEX_ORG_LOCATION].value as? String).let {
                if (it.isEmpty()) null else it
            }?.let { data.organizations.add(it) }

    /* ---- SPECIAL APPENDERS ------------------------------------------------------ */

    private fun appendViberNumber(data: DeviceContactData, row: List<CursorField>) {
        (row[INDEX_PHONE_NUMBER].value as? String)?.let {
            // The label is a fixed resource string, whatever type columns the row has, and the
            // number is read from the same column as phone rows.
            data.phoneNumbers.add(TypeAndValue(resources.getString(R.string.phone_type_viber), it))
        }
    }

    /**
     * Adds the row's account type and name only when both are Strings, so rows without an account
     * add no source.
     */
    private fun appendSource(data: DeviceContactData, row: List<CursorField>) =
        (row[INDEX_SOURCE_TYPE].value as? String)?.let { type ->
            (row[INDEX_SOURCE_NAME].value as? String)?.let { name ->
                data.sources.add(TypeAndValue(type, name))
            }
        }

    /**
     * The profile text becomes an account entry typed "linkedin". The job text, if a String, is
     * split on " at ": "Engineer at Acme" gives title "Engineer" and name "Acme", while text
     * without the delimiter becomes the whole title with a null name.
     */
    private fun appendLinkedIn(data: DeviceContactData, row: List<CursorField>) {
        (row[INDEX_LINKEDIN_PROFILE].value as? String)?.let { profileUrl ->
            data.accounts.add(TypeAndValue("linkedin", profileUrl))
        }
        (row[INDEX_LINKEDIN_JOB].value as? String)?.let { jobInfo ->
            jobInfo.split(LINKEDIN_JOB_TITLE_DELiMITER)?.let {
                // getOrNull keeps a split with fewer parts from throwing. Pieces past the second
                // are ignored.
                data.organizations.add(FCOrganization(
                        name = it.getOrNull(1),
                        title = it.getOrNull(0),
                        department = null,
                        jobDescription = null,
                        location = null))
            }
        }
    }

    /* ------------------------------ HELPERS ---------------------------------- */

    private fun makeUri(contactId: Long, lookupKey: String?): Uri {
        // The lookup URI carries both the id and the lookup key. Without a lookup key the plain
        // contact URI is used. The Entities directory yields one row per data item of the contact.
        return (ContactsContract.Contacts.getLookupUri(contactId, lookupKey)
                ?: ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId))
                .buildUpon()
                .appendPath(ContactsContract.Contacts.Entity.CONTENT_DIRECTORY)
                .build()
    }

    /**
     * Returns a label and value pair, or null when the resolver gives no label or the value column
     * is not a String. The type column is parsed from its string form, and defType stands in when
     * it is null. For example, type "2" with no custom label calls typeResolver(resources, 2,
     * null).
     */
    private fun makeStringValue(row: List<CursorField>,
                                indexOfValue: Int,
                                indexOfType: Int,
                                indexOfCustomTypeLabel: Int,
                                defType: Int,
                                typeResolver: ((resources: Resources, type: Int,  customLabel: String?) -> CharSequence?)): TypeAndValue<String>? {
        // Passing this class's resources means every resolver gets the same Resources instance.
        val typeLabel = typeResolver(resources,  row[indexOfType].value?.asType() ?: defType, row[indexOfCustomTypeLabel].value as? String)
        // The label CharSequence is turned into a String only after both parts are known to be
        // present.
        return typeLabel?.let { type -> (row[indexOfValue].value as? String)?.let { value -> type to value } }
                ?.let { (t, v) -> TypeAndValue(t.toString(), v) }
    }

    // An address counts as empty when all of its fields other than the type are null or blank strings
    private fun FCAddress.isEmpty(): Boolean =
            listOf(country, locality, postalCode, region, streetAddress, extendedAddress).all { it.isNullOrEmpty() }

    /**
     * Known website types map to local string resources. Any other type, TYPE_CUSTOM included,
     * falls back to the row's custom label, which may be null.
     */
    private fun websiteTypeLabel(resources: Resources, type: Int, customLabel: String?): String? {
        val stringId = when (type) {
            ContactsContract.CommonDataKinds.Website.TYPE_HOMEPAGE -> R.string.website_type_homepage
            ContactsContract.CommonDataKinds.Website.TYPE_BLOG -> R.string.website_type_blog
            ContactsContract.CommonDataKinds.Website.TYPE_PROFILE -> R.string.website_type_profile
            ContactsContract.CommonDataKinds.Website.TYPE_HOME -> R.string.website_type_home
            ContactsContract.CommonDataKinds.Website.TYPE_WORK -> R.string.website_type_work
            ContactsContract.CommonDataKinds.Website.TYPE_FTP -> R.string.website_type_ftp
            ContactsContract.CommonDataKinds.Website.TYPE_OTHER -> R.string.website_type_other
            else -> null
        }
        // A mapped type ignores the custom label entirely.
        return stringId?.let { resources.getString(it) } ?: customLabel
    }

    /**
     * The custom label wins only when the type is Event.TYPE_CUSTOM and the label is non-empty.
     * For example, TYPE_CUSTOM with "Graduation" gives "Graduation", while TYPE_ANNIVERSARY with
     * any label gives the anniversary resource text.
     */
    private fun getDateTypeLabel(res: Resources, type: Int, label: String?): CharSequence {
        return label?.let {  if (type != Event.TYPE_CUSTOM || label.isEmpty()) null else label }
                ?: res.getText(getDateTypeLabelRes(type))
    }

    /**
     * A null type and Event.TYPE_OTHER share the "other" resource, and any type not listed, custom
     * included, gets the custom resource.
     */
    private fun getDateTypeLabelRes(dataType: Int?): Int =
        when {
            dataType == null || dataType == Event.TYPE_OTHER ->  R.string.event_type_other
            dataType == Event.TYPE_ANNIVERSARY -> R.string.event_type_anniversary
            dataType == Event.TYPE_BIRTHDAY -> R.string.event_type_birthday
            else -> R.string.event_type_custom
    }

    /**
     * The INDEX constants are zero-based positions in CONTACT_DATA_PROJECTION, so index 0 is DATA1
     * and index 9 is DATA10. The same position means a different field for each MIME type.
     */
    companion object: KLogging() {
        /**
         * These MIME types mark rows that other apps add to a contact. They are matched exactly in
         * collapseRow.
         */
        const val  MIMETYPE_VIBER_NUMBER_OTHER = "vnd.android.cursor.item/vnd.com.viber.voip.viber_out_call_none_viber"
        const val MIMETYPE_VIBER_NUMBER_VIBER = "vnd.android.cursor.item/vnd.com.viber.voip.viber_number_call"
        const val MIMETYPE_LINKEDIN_PROFILE = "vnd.android.cursor.item/vnd.com.linkedin.android.profile"
        /**
         * Split text used by appendLinkedIn. It includes the surrounding spaces, so the parts it
         * yields carry no padding.
         */
        const val LINKEDIN_JOB_TITLE_DELiMITER=" at "

        const val INDEX_EMAIL_ADDRESS = 0
        const val INDEX_EMAIL_TYPE = 1
        const val INDEX_EMAIL_CUSTOM_LABEL = 2

        const val INDEX_PHONE_NUMBER = 0
        const val INDEX_PHONE_TYPE = 1
        const val INDEX_PHONE_CUSTOM_LABEL = 2

        const val INDEX_LINKEDIN_PROFILE = 0
        const val INDEX_LINKEDIN_JOB = 2

        /**
         * Name fields start at 1 because DATA1 of a structured name row holds the display name,
         * which is not read.
         */
        const val INDEX_NAME_GIVEN = 1
        const val INDEX_NAME_FAMILY = 2
        const val INDEX_NAME_PREFIX = 3
        const val INDEX_NAME_MIDDLE = 4
        const val INDEX_NAME_SUFFIX = 5

        const val INDEX_IM_ALIAS = 0
        const val INDEX_IM_PROTOCOL = 4
        const val INDEX_IM_CUSTOM_PROTOCOL = 5

        /**
         * Identity rows keep the value in DATA1 and the namespace in DATA2, hence the reversed
         * order.
         */
        const val INDEX_IDENTITY_NAMESPACE = 1
        const val INDEX_IDENTITY_VALUE = 0

        /**
         * Address fields go from DATA4 to DATA10, with the type and custom label at DATA2 and
         * DATA3.
         */
        const val INDEX_ADDRESS_COUNTRY = 9
        const val INDEX_ADDRESS_POSTCODE = 8
        const val INDEX_ADDRESS_REGION = 7
        const val INDEX_ADDRESS_CITY = 6
        const val INDEX_ADDRESS_NEIGHBORHOOD = 5
        const val INDEX_ADDRESS_POBOX = 4
        const val INDEX_ADDRESS_STREET = 3
        const val INDEX_ADDRESS_TYPE = 1
        const val INDEX_ADDRESS_CUSTOM_LABEL = 2

        const val INDEX_WEBSITE_VALUE = 0
        const val INDEX_WEBSITE_TYPE = 1
        const val INDEX_WEBSITE_CUSTOM_LABEL = 2

        const val INDEX_DATE_DATE = 0
        const val INDEX_DATE_TYPE = 1
        const val INDEX_DATE_CUSTOM_LABEL = 2

        const val INDEX_RELATED_NAME = 0
        const val INDEX_RELATED_TYPE = 1
        const val INDEX_RELATED_CUSTOM_LABEL = 2

        const val INDEX_ORG_NAME = 0
        const val INDEX_ORG_TITLE = 3
        const val INDEX_ORG_DEPARTMENT = 4
        const val INDEX_ORG_JOB_DESCRIPTION = 5
        const val INDEX_ORG_LOCATION = 8

        const val INDEX_NOTE = 0
        const val INDEX_NICK = 0

        /**
         * These positions come after the ten DATA columns and must match the MIMETYPE and account
         * entries of the projection.
         */
        const val INDEX_MIMETYPE = 10

        const val INDEX_SOURCE_TYPE = 11
        const val INDEX_SOURCE_NAME = 12


        /**
         * The order of this array fixes the meaning of every INDEX constant. Inserting or
         * reordering columns shifts the fields every appender reads.
         */
        val CONTACT_DATA_PROJECTION = arrayOf(
                ContactsContract.Data.DATA1,
                ContactsContract.Data.DATA2,
                ContactsContract.Data.DATA3,
                ContactsContract.Data.DATA4,
                ContactsContract.Data.DATA5,
                ContactsContract.Data.DATA6,
                ContactsContract.Data.DATA7,
                ContactsContract.Data.DATA8,
                ContactsContract.Data.DATA9,
                ContactsContract.Data.DATA10,
                ContactsContract.Data.MIMETYPE,
                ContactsContract.RawContacts.ACCOUNT_TYPE,
                ContactsContract.RawContacts.ACCOUNT_NAME // 12
        )

        /**
         * A String is parsed as an Int, so a non-numeric string throws NumberFormatException. Any
         * non-String value, null included, gives null.
         */
        private fun Any?.asType(): Int? = (this as? String)?.toInt()
    }
}
