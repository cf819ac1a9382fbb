package com.zenvirex.ontime.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenvirex.ontime.util.StationType

@Dao
interface CommuteDao {
    @Query("select * from commute")
    fun getStations(): List<DatabaseCommute>

    /**
     * type is the primary key, so a new origin or destination replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(station: DatabaseCommute)

    @Query("delete from commute where type = :type")
    fun removeStation(type: StationType)
}
