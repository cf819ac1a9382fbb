/*
 * Holds one station as parsed from JSON and converts a parsed station list into domain objects or
 * database rows.
 */
package com.zenvirex.ontime.network

import com.squareup.moshi.JsonClass
import com.zenvirex.ontime.database.DatabaseStation
import com.zenvirex.ontime.domain.Station

/**
 * Coordinates and distance are nullable, so stations without them still parse.
 */
@JsonClass(generateAdapter = true)
data class NetworkStation(val crs: String,
                          val name: String,
                          val latitude: Double?,
                          val longitude: Double?,
                          val distance: Double?)

/**
 * Keeps all five values and list order, renaming latitude and longitude to lat and long.
 */
fun NetworkStationContainer.asDomainModel(): List<Station>{
    return stations.map {
        Station(
            crs = it.crs,
            name = it.name,
            lat = it.latitude,
            long = it.longitude,
            distance = it.distance
        )
    }
}

/**
 * Only crs and name are stored; coordinates and distance are dropped, so rows rebuilt from the
 * database cannot carry them.
 */
fun NetworkStationContainer.asDatabaseModel(): List<DatabaseStation> {
    return stations.map {
        DatabaseStation(
            crs = it.crs,
            name = it.name
        )
    }
}
