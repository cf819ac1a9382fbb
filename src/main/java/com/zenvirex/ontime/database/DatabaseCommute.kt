package com.zenvirex.ontime.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenvirex.ontime.domain.Station
import com.zenvirex.ontime.util.StationType

/**
 * Keyed by type, so one row per end of the commute.
 */
@Entity(tableName = "commute")
data class DatabaseCommute constructor(
    @PrimaryKey val type: StationType,
    val crs: String,
    val name: String
)

// Returns a list of station domain objects from a list of commute database objects.
fun List<DatabaseCommute>.asDomainModel(): List<Station> {
    // The type column is dropped; Station keeps only crs and name.
    return map {
        Station(
            crs = it.crs,
            name = it.name
        )
    }
}

// Returns a station domain object from a commute database object.
fun DatabaseCommute.asDomainModel(): Station {
    return Station(
        crs = this.crs,
        name = this.name
    )
}
