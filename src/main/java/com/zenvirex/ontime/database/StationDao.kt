/*
 * Gives Room access to the stations table, which can be observed as LiveData and replaced as a
 * whole in one transaction. The file also builds one shared StationDatabase on first use.
 */
package com.zenvirex.ontime.database

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Room
import androidx.room.Transaction

@Dao
interface StationDao {
    /**
     * Room runs this query in the background and sends a new list whenever the stations table
     * changes.
     */
    @Query("select * from stations")
    fun getStations(): LiveData<List<DatabaseStation>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewStations(stations: List<DatabaseStation>)

    /**
     * Inserting and deleting inside one transaction means observers never see a half-updated list.
     * For example, with A, B and C stored and B, C and D passed in, B, C and D are upserted and
     * then A is deleted.
     */
    @Transaction
    fun updateStations(stations: List<DatabaseStation>) {
        insertNewStations(stations)
        deleteOldStations(stations.map { it.crs })
    }

    @Query("delete from stations where crs not in (:crsCodes)")
    fun deleteOldStations(crsCodes: List<String>)
}

private lateinit var INSTANCE: StationDatabase

fun getStationDatabase(context: Context): StationDatabase {
    synchronized(StationDatabase::class.java) {
        // If the schema version changes, the stored stations are dropped instead of the open
        // failing.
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
