package com.telterel.ledene.card_reader

import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Point
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsProvider
import com.telterel.ledene.R
import com.telterel.ledene.common.dagger.StorageModule
import java.io.File
import java.io.FileNotFoundException

/**
 * Exposes the captured business card photos through the Storage Access Framework.
 * Document ids are the file paths of the photos.
 */
class CardPhotoProvider : DocumentsProvider() {

    private lateinit var directory: File

    override fun onCreate(): Boolean {
        if (context == null) {
            throw RuntimeException("Context is null at onCreate")
        }
        // The null check above guarantees the !! cannot throw. lateinit is satisfied before any
        // query runs.
        directory = StorageModule.getCardsDirectory(context!!)
        return true
    }

    /**
     * Returns the single root, which points at the cards directory.
     */
    override fun queryRoots(projection: Array<out String>?): Cursor {
        // The root's document id is the directory path. This is what makes fileInDirectory accept
        // the root itself.
        val result = rootCursor(projection)
        result.newRow()
            .add(DocumentsContract.Root.COLUMN_ROOT_ID, ROOT)
            .add(DocumentsContract.Root.COLUMN_SUMMARY, "Business cards captured with Contacts+ Pro")
            .add(DocumentsContract.Root.COLUMN_FLAGS,
                DocumentsContract.Root.FLAG_LOCAL_ONLY or
                DocumentsContract.Root.FLAG_SUPPORTS_RECENTS or
                DocumentsContract.Root.FLAG_SUPPORTS_SEARCH)
            .add(DocumentsContract.Root.COLUMN_TITLE, "Contacts+ Pro")
            .add(DocumentsContract.Root.COLUMN_ICON, R.mipmap.ic_launcher)
            .add(DocumentsContract.Root.COLUMN_MIME_TYPES, MIME_TYPE_IMAGE)
            .add(DocumentsContract.Root.COLUMN_DOCUMENT_ID, directory.path)
        return result
    }

    /**
     * Returns the files of the cards directory, filtered by [projection] columns.
     * [parentDocumentId] is not used.
     */
    override fun queryChildDocuments(
        parentDocumentId: String?,
        projection: Array<out String>?,
        sortOrder: String?
    ) = documentCursor(projection).apply {

        // parentDocumentId is ignored, so every parent lists the same flat, non-recursive
        // directory contents.
        directory
            .listFiles()
            .forEach {
                includeFile(this, it)
            }
    }

    /**
     * Returns document's metadata named by [documentId] and filtered by [projection] columns.
     */
    override fun queryDocument(documentId: String?, projection: Array<out String>?) =
        documentCursor(projection).apply { includeFile(this, documentId) }

    /**
     * Returns file descriptor of document represented by [documentId], with access mode
     * specified by [mode].
     */
    override fun openDocument(
        documentId: String,
        mode: String?,
        signal: CancellationSignal?
    ): ParcelFileDescriptor {
        // The id goes through fileInDirectory, so only files inside the cards directory can be
        // opened.
        return ParcelFileDescriptor.open(
            documentId.fileInDirectory(),
            ParcelFileDescriptor.parseMode(mode)
        )
    }

    /**
     * Returns the most recently modified document images
     */
    override fun queryRecentDocuments(
        rootId: String?,
        projection: Array<out String>?
    ) = documentCursor(projection).apply {

        // At most the five most recently modified files are returned.
        directory.listFiles()
            .asList()
            .sortedByDescending { it.lastModified() }
            .take(5)
            .forEach {
                includeFile(this, it)
            }
    }

    /**
     * Returns the document images whose name contains [query]
     */
    override fun querySearchDocuments(
        rootId: String?,
        query: String?,
        projection: Array<out String>?
    ) = documentCursor(projection).apply {

        directory.listFiles()
            .filter { query == null || it.name.contains(query, ignoreCase = true) }
            .forEach {
                includeFile(this, it)
            }
    }

    override fun openDocumentThumbnail(
        documentId: String,
        sizeHint: Point?,
        signal: CancellationSignal?
    ): AssetFileDescriptor {
        // The thumbnail is the whole image file: offset 0 with unknown length, and sizeHint is
        // ignored.
        return AssetFileDescriptor(
            ParcelFileDescriptor.open(
                documentId.fileInDirectory(),
                ParcelFileDescriptor.MODE_READ_ONLY
            ),
            0,
            AssetFileDescriptor.UNKNOWN_LENGTH
        )
    }

    /**
     * Resolves the document id to a file and makes sure it lies within the cards directory.
     */
    private fun String.fileInDirectory(): File {
        val base = directory.canonicalFile
        val target = fileForDocumentId().canonicalFile
        // Canonical paths resolve ".." and symlinks before the check. The separator suffix stops a
        // sibling such as "cards2" matching a base of "cards". An id like "<cards>/../x" resolves
        // outside the directory and throws FileNotFoundException. The directory itself is allowed
        // because it is the root document.
        if (target != base && !target.path.startsWith(base.path + File.separator)) {
            throw FileNotFoundException("No document for id $this")
        }
        return target
    }

    //
    //                              HELPERS
    // ----------------------------------------------------------------------------

    companion object {
        private const val ROOT = "card_reader"

        // Use these as the default columns to return information about a root if no specific
        // columns are requested in a query
        private val DEFAULT_ROOT_PROJECTION = arrayOf(
            DocumentsContract.Root.COLUMN_ROOT_ID,
            DocumentsContract.Root.COLUMN_SUMMARY,
            DocumentsContract.Root.COLUMN_FLAGS,
            DocumentsContract.Root.COLUMN_TITLE,
            DocumentsContract.Root.COLUMN_ICON,
            DocumentsContract.Root.COLUMN_MIME_TYPES,
            DocumentsContract.Root.COLUMN_DOCUMENT_ID
        )

        // Use these as the default columns to return information about a document if no specific
        // columns are requested in a query
        private val DEFAULT_DOCUMENT_PROJECTION = arrayOf(
            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            DocumentsContract.Document.COLUMN_MIME_TYPE,
            DocumentsContract.Document.COLUMN_DISPLAY_NAME,
            DocumentsContract.Document.COLUMN_LAST_MODIFIED,
            DocumentsContract.Document.COLUMN_FLAGS,
            DocumentsContract.Document.COLUMN_SIZE
        )
        /**
         * This is a wildcard rather than a type taken from the file's contents.
         */
        private const val MIME_TYPE_IMAGE = "image/*"

        /**
         * Returns MatrixCursor for Android's matrix cursor formatting
         * @param projection the default columns to return if specific columns aren't requested
         * @return a [MatrixCursor] using the default columns if specific columns aren't requested
         */
        private fun rootCursor(projection: Array<out String>?) =
            MatrixCursor(projection ?: DEFAULT_ROOT_PROJECTION)

        /**
         * Returns MatrixCursor for Android's matrix cursor formatting
         * @param projection the default columns to return if specific columns aren't requested
         * @return a [MatrixCursor] using the default columns [DEFAULT_DOCUMENT_PROJECTION]
         * if specific columns aren't requested
         */
        private fun documentCursor(projection: Array<out String>?) =
            MatrixCursor(projection ?: DEFAULT_DOCUMENT_PROJECTION)

        /**
         * Treats the document id as a file path.
         *
         * @return the file at that path
         */
        private fun String.fileForDocumentId() = File(this)

        /**
         * Convenience method to include a document in a cursor. Makes sure files exist.
         *
         * @param resultCursor the cursor to add a row to cursor
         * @param documentId the document's Id
         */
        private fun includeFile(resultCursor: MatrixCursor, documentId: String?) {
            // Null or empty ids add no row, so the caller gets an empty cursor instead of an
            // exception.
            documentId
                ?.takeIf { it.isNotEmpty() }
                ?.let { includeFile(resultCursor, it.fileForDocumentId()) }
        }

        /**
         * Convenience method to include a document in a cursor. Makes sure files exist.
         *
         * @param resultCursor the cursor to add a row to
         * @param file the document to create the new row for
         */
        private fun includeFile(resultCursor: MatrixCursor, file: File?) {
            // Ids whose file does not exist are skipped silently.
            file
                ?.takeIf { it.exists() }
                ?.apply found@{
                    resultCursor.newRow().apply {
                        add(DocumentsContract.Document.COLUMN_DOCUMENT_ID, path)
                        add(DocumentsContract.Document.COLUMN_DISPLAY_NAME, nameWithoutExtension)
                        add(DocumentsContract.Document.COLUMN_SIZE, length())
                        // this@found is the File. Inside the row's apply block, plain "this" is
                        // the row builder.
                        add(DocumentsContract.Document.COLUMN_MIME_TYPE, getMimeType(this@found))
                        add(DocumentsContract.Document.COLUMN_LAST_MODIFIED, lastModified())
                        // Every row, directories included, claims thumbnail support.
                        // openDocumentThumbnail serves those thumbnails.
                        add(DocumentsContract.Document.COLUMN_FLAGS, DocumentsContract.Document.FLAG_SUPPORTS_THUMBNAIL)
                        add(DocumentsContract.Document.COLUMN_ICON, R.mipmap.ic_launcher)
                    }
                }
        }

        /**
         * Get the image mime type of a file
         * @param file The file to get the mime type of
         */
        private fun getMimeType(file: File) = when {
            // Directories report MIME_TYPE_DIR so they can be browsed. Every other file is
            // reported as an image whatever its extension.
            file.isDirectory -> DocumentsContract.Document.MIME_TYPE_DIR
            else -> MIME_TYPE_IMAGE // Default fall back
        }
    }

}
