package com.zenvirex.ontime.database

import android.content.Context
import androidx.room.Room

private lateinit var INSTANCE: StationDatabase

/**
 * Shared lazy instance. On a schema version change the station table is dropped instead of
 * migrated.
 */
fun getStationDatabase(context: Context): StationDatabase {
    synchronized(StationDatabase::class.java) {
        if (!::INSTANCE.isInitialized) {
            INSTANCE = Room.databaseBuilder(
                context.applicationContext,
                StationDatabase::class.java,
                "stations"
            ).fallbackToDestructiveMigration().build()
        }
    }
    return INSTANCE
}
