/*
 * Stores typed preference values in the settings file and reads them back one key at a time.
 */
package com.evmetra.android.data.local

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.first

/**
 * Keeps small values on the device in a preferences DataStore.
 */
class DataStore(context: Context) {

    /**
     * DataStore allows one active instance per file, so this class must be created only once in
     * the process.
     */
    private val preferences = PreferenceDataStoreFactory.create {
        context.preferencesDataStoreFile(FILE_NAME)
    }

    /**
     * Null when the key was never saved.
     */
    suspend fun <T> getResult(key: Preferences.Key<T>): T? = preferences.data.first()[key]

    suspend fun <T> saveResult(key: Preferences.Key<T>, value: T) {
        preferences.edit { it[key] = value }
    }

    private companion object {
        const val FILE_NAME = "settings"
    }
}
