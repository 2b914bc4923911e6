/*
 * Builds an OkHttp disk cache in the image directory from the external storage provider, sized
 * from the capacity of the filesystem holding that directory.
 */
package com.telterel.ledene.common.client

import android.os.StatFs
import com.telterel.ledene.common.storage.ExternalStorageProvider
import java.io.File
import okhttp3.Cache

class GetOkHttpCacheAction(private val externalStorageProvider: ExternalStorageProvider) {
    companion object {
        private const val MIN_DISK_CACHE_SIZE = 5 * 1024 * 1024L
        private const val MAX_DISK_CACHE_SIZE = MIN_DISK_CACHE_SIZE * 10
    }

    operator fun invoke(): Cache {
        val cacheDir = externalStorageProvider.getImageDir()
        return Cache(cacheDir, calculateDiskCacheSize(cacheDir))
    }

    private fun calculateDiskCacheSize(dir: File): Long {
        return try {
            // Takes 2% of the volume's total bytes, clamped to 5–50 MiB; for example, a 1 GiB
            // volume gives about 20 MiB, while a 64 GiB volume is capped at 50 MiB.
            with(StatFs(dir.absolutePath)) {
                (blockCountLong * blockSizeLong / 50).coerceIn(MIN_DISK_CACHE_SIZE..MAX_DISK_CACHE_SIZE)
            }
        } catch (ignore: IllegalArgumentException) {
            // If StatFs rejects the path, the cache falls back to the 5 MiB floor.
            MIN_DISK_CACHE_SIZE
        }
    }
}
