package com.zenvirex.ontime.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface StationDao {
    @Query("select * from stations")
    fun getStations(): LiveData<List<DatabaseStation>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewStations(stations: List<DatabaseStation>)

    /**
     * Insert and delete run in one transaction, so observers never see a half-updated table.
     */
    @Transaction
    fun updateStations(stations: List<DatabaseStation>) {
        insertNewStations(stations)
        deleteOldStations(stations.map { it.crs })
    }

    /**
     * With an empty list every station is deleted.
     */
    @Query("delete from stations where crs not in (:crsCodes)")
    fun deleteOldStations(crsCodes: List<String>)
}
