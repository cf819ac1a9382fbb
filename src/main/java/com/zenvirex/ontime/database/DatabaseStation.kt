/*
 * Row type for the stations table, keyed by CRS code so each code is stored once, with a mapper to
 * Station objects.
 */
package com.zenvirex.ontime.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenvirex.ontime.domain.Station

@Entity(tableName = "stations")
data class DatabaseStation constructor(
    @PrimaryKey val crs: String,
    val name: String
)

/**
 * Map DatabaseStations to domain entities.
 */
fun List<DatabaseStation>.asDomainModel(): List<Station> {
    return map {
        Station(
            crs = it.crs,
            name = it.name
        )
    }
}
