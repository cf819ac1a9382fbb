/*
 * Gives Room access to the commute table and builds one shared CommuteDatabase on first use.
 * Because type is the table's primary key, the table holds at most one row for each StationType.
 * The calls are blocking, so callers must run them off the main thread.
 */
package com.zenvirex.ontime.database

import android.content.Context
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Room
import com.zenvirex.ontime.util.StationType

@Dao
interface CommuteDao {
    @Query("select * from commute")
    fun getStations(): List<DatabaseCommute>

    /**
     * REPLACE overwrites the row already stored for the same type, so saving a new origin replaces
     * the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(station: DatabaseCommute)

    @Query("delete from commute where type = :type")
    fun removeStation(type: StationType)
}

/**
 * This is written only inside the synchronized block below.
 */
private lateinit var INSTANCE: CommuteDatabase

fun getCommuteDatabase(context: Context): CommuteDatabase {
    // Locking on the class object means that concurrent first calls build only one instance.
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
