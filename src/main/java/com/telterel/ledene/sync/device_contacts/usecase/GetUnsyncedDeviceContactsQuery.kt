/*
 * Finds device contacts changed after a DAB's last update and turns each into full contact data.
 * invoke gets selection params for the DAB, streams each contacts row whose last-updated timestamp
 * is above dab.lastUpdated, builds InitialData from that row with getMetadata, and passes it to
 * deviceContactFullDetailsQuery. Results with neither emails nor phone numbers are dropped.
 */
package com.telterel.ledene.sync.device_contacts.usecase

import android.net.Uri
import android.provider.ContactsContract
import com.telterel.ledene.model.dab.DabInfo
import com.telterel.ledene.sync.device_contacts.data.CursorField
import com.telterel.ledene.sync.device_contacts.data.DeviceContactData
import com.telterel.ledene.sync.device_contacts.data.InitialData
import io.reactivex.Observable
import mu.KLogging
import org.joda.time.DateTime

class GetUnsyncedDeviceContactsQuery(
    private val resolveContentQuery: ResolveContentQuery,
    private val deviceContactFullDetailsQuery: DeviceContactFullDetailsQuery,
    private val enabledDabsSelectionParamsQuery: EnabledDabsSelectionParamsQuery,
    private val contactsContentUriQuery: ContactsContentUriQuery
) {
    companion object : KLogging() {
        /**
         * Column order matters: getMetadata matches each cursor field to its column by index into
         * this array, so the query must use this same projection.
         */
        val projection = arrayOf(
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.LOOKUP_KEY,
            ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP,
            ContactsContract.Contacts.STARRED,
            ContactsContract.Contacts.PHOTO_URI
        )

        /**
         * Anything that is not a Long gives null; a Long is read as epoch milliseconds.
         */
        private fun Any.asDateTime(): DateTime? {
            return (this as? Long)?.let { DateTime(it) }
        }

    }

    /**
     * A _ID that is not a Long leaves contactId at its InitialData default, while a wrongly typed
     * lookup key, photo URI or timestamp sets that field to null.
     */
    private fun getMetadata(raw: List<CursorField>): InitialData {
        return InitialData().apply {
            raw.forEachIndexed { index, cursorField ->
                when (projection[index]) {
                    ContactsContract.Contacts._ID ->
                        (cursorField.value as? Long)?.let {
                            contactId = it
                        }

                    // Any positive value counts as starred; a null or non-integer value means not
                    // starred.
                    ContactsContract.Contacts.STARRED ->
                        starred = (cursorField.value as? Long)?.let { it > 0 } ?: false

                    ContactsContract.Contacts.LOOKUP_KEY ->
                        lookupKey = cursorField.value as? String

                    ContactsContract.Contacts.PHOTO_URI ->
                        photoUri = (cursorField.value as? String)?.let { Uri.parse(it) }

                    // Integer cursor values arrive as Long, so asDateTime converts them; a null
                    // value stays null.
                    ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP ->
                        lastUpdated = cursorField.value?.asDateTime()
                }
            }
        }
    }

    /**
     * The selection keeps only rows whose timestamp is strictly greater than dab.lastUpdated's
     * string form, so a contact updated at exactly that value is skipped.
     */
    operator fun invoke(dab: DabInfo): Observable<DeviceContactData> {

        // The contacts query runs once for each value the selection-params observable emits.
        return enabledDabsSelectionParamsQuery.invoke(dab)
            .flatMap { selectionParams ->

                resolveContentQuery
                    .invoke(
                        uri = contactsContentUriQuery.invoke(),
                        projection = projection,
                        selection = "${ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP} > ?",
                        selectionArgs = arrayOf(dab.lastUpdated.toString())
                    )
                    .flatMap { rawContacts ->

                        deviceContactFullDetailsQuery.invoke(
                            initialData = getMetadata(rawContacts),
                            selectionParams = selectionParams
                        )
                    }
            }
            .filter { it.emails.isNotEmpty() || it.phoneNumbers.isNotEmpty() }
    }
}
