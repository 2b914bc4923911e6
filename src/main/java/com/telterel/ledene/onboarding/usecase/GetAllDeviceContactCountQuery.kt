/*
 * Counts the contacts on the device by querying the contacts provider and collecting every emitted
 * row into a list whose size becomes the single result.
 */
package com.telterel.ledene.onboarding.usecase

import android.net.Uri
import android.provider.ContactsContract

import com.telterel.ledene.sync.device_contacts.data.CursorField
import com.telterel.ledene.sync.device_contacts.usecase.ResolveContentQuery

import io.reactivex.Observable
import io.reactivex.Single

internal class GetAllDeviceContactCountQuery(
    private val resolveContentQuery: ResolveContentQuery
) {
    private fun query(): Observable<List<CursorField>> {
        val uri: Uri = ContactsContract.Contacts.CONTENT_URI
        // Only the ID column is requested, since just the number of rows matters.
        val projection = arrayOf(ContactsContract.Contacts._ID)

        return resolveContentQuery(uri, projection)
    }

    operator fun invoke(): Single<Int> {
        // toList waits for the query stream to complete, so an empty stream yields 0 and a failed
        // query fails the Single.
        return query()
            .toList()
            .map { it.size }
    }
}
