/*
 * Checks the card photo documents provider. Seven photos of growing size and age are written to
 * the cards directory and queried as recent documents. They must come back as the five newest, and
 * an id that climbs out of the directory must not open.
 */
package com.telterel.ledene.card_reader

import android.os.Bundle
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import com.telterel.ledene.common.dagger.StorageModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.FileNotFoundException

@RunWith(RobolectricTestRunner::class)
class CardPhotoProviderTest {
    @Test
    fun recentDocumentsAreTheFiveNewestCardPhotos() {
        // Photo n holds n bytes and is modified at n × 1,000,000 ms, so the size column identifies
        // each row and card7 is the newest.
        val dir = StorageModule.getCardsDirectory(RuntimeEnvironment.getApplication())
        (1..7).forEach { File(dir, "card$it.jpg").apply { writeBytes(ByteArray(it)); setLastModified(1_000_000L * it) } }
        val provider = Robolectric.buildContentProvider(CardPhotoProvider::class.java).create().get()

        val uri = DocumentsContract.buildRecentDocumentsUri("com.telterel.ledene.cardphotos", "card_reader")
        // Reads each row as "name mime size"; generateSequence stops at the first moveToNext that
        // returns false.
        val rows = provider.query(uri, null, null as Bundle?, null)!!.use { c ->
            generateSequence { if (c.moveToNext()) c else null }.map {
                it.getString(it.getColumnIndexOrThrow(Document.COLUMN_DISPLAY_NAME)) + " " +
                    it.getString(it.getColumnIndexOrThrow(Document.COLUMN_MIME_TYPE)) + " " +
                    it.getLong(it.getColumnIndexOrThrow(Document.COLUMN_SIZE))
            }.toList()
        }
        assertEquals((7 downTo 3).map { "card$it image/* $it" }, rows)
        // A document id using ".." to leave the cards directory must raise FileNotFoundException.
        assertThrows(FileNotFoundException::class.java) { provider.openDocument("${dir.path}/../outside.jpg", "r", null) }
    }
}
