/*
 * Reads image bytes stored in the DATA15 column of raw contact entities belonging to one account,
 * emitting one ByteArray per row that has a value.
 */
package com.telterel.ledene.onboarding.usecase

import android.net.Uri
import android.provider.ContactsContract

import com.telterel.ledene.model.dab.DabInfo
import com.telterel.ledene.sync.device_contacts.usecase.ResolveContentQuery

import io.reactivex.Observable

internal class GetDabImagesQuery(
    private val resolveContentQuery: ResolveContentQuery
) {
    operator fun invoke(dab: DabInfo): Observable<ByteArray> {
        val uri: Uri = ContactsContract.RawContactsEntity.CONTENT_URI
        val projection = arrayOf(ContactsContract.RawContactsEntity.DATA15)
        val selection = "account_name = ? AND account_type = ?"
        // The argument order must match the placeholders: dab.name fills account_name and
        // dab.type.dirty fills account_type.
        val selectionArgs = arrayOf(dab.name, dab.type.dirty)

        // Rows whose single projected column is null are dropped before the cast, so the cast
        // never sees null.
        return resolveContentQuery(uri, projection, selection, selectionArgs)
            .filter { it[0].value != null }
            .map { it[0].value as ByteArray }
    }
}
