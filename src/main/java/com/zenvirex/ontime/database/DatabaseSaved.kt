/*
 * Stores saved origin stations, each with an optional destination and a display position, and maps
 * them to and from StationPairing.
 */
package com.zenvirex.ontime.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenvirex.ontime.domain.Station
import com.zenvirex.ontime.domain.StationPairing

@Entity(tableName = "saved")
data class DatabaseSaved constructor(
    val crs: String,
    val name: String,
    val destinationCrs: String?,
    val destinationName: String?
) {
    /**
     * An id of 0 counts as unset, so Room assigns a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    /**
     * Because position is declared in the body, it stays out of the data class equals and copy,
     * and the mappers must set it after construction.
     */
    var position: Int = 0
}

// Returns a list of station pairing objects from a list of saved database objects.
fun List<DatabaseSaved>.asDomainModel(): List<StationPairing> {
    return map {
        val originStation = Station(crs = it.crs, name = it.name)

        // A destination is built only when both its code and its name are present; a row with just
        // one of them maps to no destination.
        val destinationStation = if (it.destinationCrs == null || it.destinationName == null){
            null
        } else {
            Station(crs = it.destinationCrs, name = it.destinationName)
        }

        StationPairing(
            originStation = originStation,
            destinationStation = destinationStation,
            position = it.position
        )
    }
}

fun List<StationPairing>.asDatabaseModel(): List<DatabaseSaved>{
    return map {
        it.asDatabaseModel()
    }
}

/**
 * The row keeps id 0, because StationPairing carries no id, so inserting it gets a fresh key.
 */
fun StationPairing.asDatabaseModel(): DatabaseSaved{
    val databaseSaved = DatabaseSaved(
        crs = this.originStation.crs,
        name = this.originStation.name,
        destinationCrs = this.destinationStation?.crs,
        destinationName = this.destinationStation?.name
    )
    databaseSaved.position = this.position
    return databaseSaved
}
