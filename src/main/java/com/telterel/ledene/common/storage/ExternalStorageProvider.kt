/*
 * Resolves file locations for the app: the image cache directory, the log directory, temporary zip
 * files for logs, and files named by URI strings.
 */
package com.telterel.ledene.common.storage

import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import com.telterel.ledene.common.logging.LoggingManager
import net.lingala.zip4j.core.ZipFile
import java.io.File
import java.io.FilenameFilter
import kotlin.io.createTempDir

class ExternalStorageProvider(private val context: Context) {

    companion object {
        private const val IMAGE_DIR_NAME = "image_cache"
    }

    fun getImageDir(): File {
        // When external storage is unavailable, getExternalFilesDir returns null and a directory
        // under internal storage is used.
        return context.getExternalFilesDir(IMAGE_DIR_NAME) ?: File(context.filesDir, IMAGE_DIR_NAME)
    }

    fun getLogDir(): File {
        return LoggingManager.getLogDir(context)
    }

    fun filesInDirectory(directory: File,
                         filter: (String) -> Boolean): List<File> {
        return directory.listFiles(FilenameFilter { _, fileName -> filter.invoke(fileName) }).asList()
    }

    fun initTmpZipFile(fileName: String): ZipFile {
        // Each call creates a new uniquely named directory; the ZipFile only points at a path
        // inside it and creates no file.
        val tmpDir = createTempDir(prefix = "logs", directory = context.externalCacheDir)

        return ZipFile(File(tmpDir, fileName))
    }

    fun fileFromUriString(uri: String): File {
        // androidx toFile accepts only file-scheme URIs and throws IllegalArgumentException for
        // others, such as content URIs.
        return Uri.parse(uri).toFile()
    }

}
