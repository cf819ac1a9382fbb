/*
 * Room database with only the commute table, using Converters to store StationType columns as
 * text.
 */
package com.zenvirex.ontime.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [DatabaseCommute::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class CommuteDatabase : RoomDatabase() {
    abstract val commuteDao: CommuteDao
}
