@file:JvmName("NetworkStationKt")

package com.zenvirex.ontime.network

import com.zenvirex.ontime.database.DatabaseStation
import com.zenvirex.ontime.domain.Station

/**
 * Copies every field, keeping null coordinates and distance.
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
 * Only crs and name are kept, and location and distance are dropped.
 */
fun NetworkStationContainer.asDatabaseModel(): List<DatabaseStation> {
    return stations.map {
        DatabaseStation(
            crs = it.crs,
            name = it.name
        )
    }
}
