package com.zenvirex.ontime.database

import android.content.Context
import androidx.room.Room

private lateinit var INSTANCE: SavedDatabase

/**
 * Shared lazy instance. On a schema version change the saved pairings are wiped instead of
 * migrated.
 */
fun getSavedDatabase(context: Context): SavedDatabase {
    synchronized(SavedDatabase::class.java) {
        if (!::INSTANCE.isInitialized) {
            INSTANCE = Room.databaseBuilder(
                context.applicationContext,
                SavedDatabase::class.java,
                "saved"
            ).fallbackToDestructiveMigration().build()
        }
    }
    return INSTANCE
}
