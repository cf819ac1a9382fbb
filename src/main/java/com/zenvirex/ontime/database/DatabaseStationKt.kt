package com.zenvirex.ontime.database

import com.zenvirex.ontime.domain.Station

/**
 * Map DatabaseStations to domain entities.
 */
fun List<DatabaseStation>.asDomainModel(): List<Station> {
    // Output order follows the input list.
    return map {
        Station(
            crs = it.crs,
            name = it.name
        )
    }
}
