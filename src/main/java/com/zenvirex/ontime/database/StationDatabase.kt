/*
 * Room database with only the stations table, reached through getStationDatabase as one shared
 * instance.
 */
package com.zenvirex.ontime.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [DatabaseStation::class], version = 1, exportSchema = false)
abstract class StationDatabase : RoomDatabase() {
    abstract val stationDao: StationDao
}
