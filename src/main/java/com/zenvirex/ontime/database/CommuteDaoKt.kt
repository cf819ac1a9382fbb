package com.zenvirex.ontime.database

import android.content.Context
import androidx.room.Room

private lateinit var INSTANCE: CommuteDatabase

/**
 * Builds one shared instance on first use; the lock stops concurrent first calls from building
 * two.
 */
fun getCommuteDatabase(context: Context): CommuteDatabase {
    synchronized(CommuteDatabase::class.java) {
        if (!::INSTANCE.isInitialized) {
            INSTANCE = Room.databaseBuilder(
                context.applicationContext,
                CommuteDatabase::class.java,
                "commute"
            ).build()
        }
    }
    return INSTANCE
}
