/*
 * Resolves the contact-cache and card directories once, when the module is constructed, and hands
 * the same StorageDirectory to every injection site. It also adapts the SharedPreferences from
 * ClientModule into a PreferenceProvider.
 */
package com.telterel.ledene.common.dagger

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.telterel.ledene.common.storage.StorageDirectory
import com.telterel.ledene.common.util.getSubDirectory
import com.telterel.ledene.preferences.PreferenceProvider
import com.telterel.ledene.preferences.SharedPreferencesProvider
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton

@Module
class StorageModule(application: Application) {
    private val directory: StorageDirectory

    /**
     * Runs during module construction, before any injection, so these filesystem lookups happen on
     * whichever thread creates the module.
     */
    init {
        val filesDir = application.filesDir
        val contactDirectory = filesDir.getSubDirectory(CONTACT_DIR)
        val cardsDirectory = getCardsDirectory(application)
        this.directory = StorageDirectory(contactDirectory, cardsDirectory)
    }

    @Provides
    @Singleton
    internal fun provideStorageDirectory(): StorageDirectory {
        return directory
    }

    @Provides
    @Singleton
    internal fun providePreferenceProvider(sharedPreferences: SharedPreferences): PreferenceProvider {
        return SharedPreferencesProvider(sharedPreferences)
    }

    companion object {
        private val CARDREADER_DIR = "cardreader"
        val CONTACT_DIR = "contact_cache"
        val PUBLIC_ALBUM_DIR = "GarneZo"

        // Falls back to internal storage when external storage is unavailable
        fun getCardsDirectory(context: Context): File {
            val appContext = context.applicationContext
            val externalCompatCacheDir = appContext.getExternalFilesDir(CARDREADER_DIR)
            // The fallback is the root of filesDir itself, not a cardreader subfolder, so card
            // files then sit beside the contact_cache directory.
            return if (externalCompatCacheDir != null) {
                externalCompatCacheDir
            } else {
                appContext.filesDir
            }
        }
    }
}
