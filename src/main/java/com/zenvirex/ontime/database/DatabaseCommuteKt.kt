package com.zenvirex.ontime.database

import com.zenvirex.ontime.domain.Station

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
