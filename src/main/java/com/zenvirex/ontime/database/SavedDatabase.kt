/*
 * Room database with only the saved table, reached through getSavedDatabase.
 */
package com.zenvirex.ontime.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [DatabaseSaved::class], version = 1, exportSchema = false)
abstract class SavedDatabase : RoomDatabase() {
    abstract val savedDao: SavedDao
}
