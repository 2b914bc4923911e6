/*
 * Runs a content-provider query when subscribed and emits each result row as a list of CursorField
 * in column order. The cursor is closed by use whether the loop ends or stops early. If the
 * resolver returns no cursor, the stream completes without emitting.
 */
package com.telterel.ledene.sync.device_contacts.usecase

import android.content.Context
import android.database.Cursor
import android.database.Cursor.FIELD_TYPE_BLOB
import android.database.Cursor.FIELD_TYPE_FLOAT
import android.database.Cursor.FIELD_TYPE_INTEGER
import android.database.Cursor.FIELD_TYPE_NULL
import android.database.Cursor.FIELD_TYPE_STRING
import android.net.Uri
import com.telterel.ledene.sync.device_contacts.data.CursorField
import io.reactivex.Observable
import java.io.Serializable

class ResolveContentQuery(private val context: Context) {

    operator fun invoke(
        uri: Uri,
        projection: Array<String>,
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        sortOrder: String? = null
    ) = Observable
        .create<List<CursorField>> { sub ->

            context.contentResolver
                .query(uri, projection, selection, selectionArgs, sortOrder)
                ?.use {
                    while (it.moveToNext()) {
                        // Checked before each row so a disposed subscriber stops the read;
                        // returning skips onComplete, but use still closes the cursor.
                        if (sub.isDisposed) {
                            return@create
                        }
                        sub.onNext(it.getRow())
                    }
                }

            // Also reached when query returned null.
            sub.onComplete()
        }

    /**
     * Reads each value with the getter that matches its column type and stores the type code next
     * to it; unknown types give null.
     */
    private fun Cursor.getRow(): ArrayList<CursorField> {
        val row = ArrayList<CursorField>(columnCount)

        (0 until columnCount).forEach {
            val type = getType(it)
            val value: Serializable? =
                when (type) {
                    FIELD_TYPE_NULL -> null
                    FIELD_TYPE_FLOAT -> getDouble(it)
                    FIELD_TYPE_INTEGER -> getLong(it)
                    // A blob comes back as a ByteArray, which is Serializable.
                    FIELD_TYPE_BLOB -> getBlob(it)
                    FIELD_TYPE_STRING -> getString(it)
                    else -> null
                }
            row.add(CursorField(type, value))
        }

        return row
    }
}
