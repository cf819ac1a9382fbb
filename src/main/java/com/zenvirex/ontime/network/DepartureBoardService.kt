/*
 * Declares the fastest-departure request and its JSON wrapper. It also builds the relative URL the
 * request takes.
 */
package com.zenvirex.ontime.network

import com.squareup.moshi.JsonClass
import com.zenvirex.ontime.domain.DepartureBoard
import com.zenvirex.ontime.domain.Station

import kotlinx.coroutines.Deferred

import retrofit2.http.GET
import retrofit2.http.Url

interface DepartureBoardService {

    @GET
    fun getDepartureBoardAsync(
        @Url url: String
    ): Deferred<NetworkDepartureBoardContainer>

    @JsonClass(generateAdapter = true)
    data class NetworkDepartureBoardContainer(val departureBoard: DepartureBoard)
}

/**
 * Origin "ABC" and destination "XYZ" give "fastest/ABC/XYZ" with the key query parameter appended.
 */
fun generateFastestStationUrl(originStation: Station, destinationStation: Station): String {
    return "fastest/${originStation.crs}/${destinationStation.crs}?key=YOUR_API_KEY"
}
