/*
 * Declares the station-board request and its JSON wrapper. It also builds the relative board URL
 * from stations, time offset and window.
 */
package com.zenvirex.ontime.network

import com.squareup.moshi.JsonClass
import com.zenvirex.ontime.domain.Station
import com.zenvirex.ontime.domain.StationBoard

import kotlinx.coroutines.Deferred

import retrofit2.http.GET
import retrofit2.http.Url

interface StationBoardService {

    /**
     * The response must hold a stationBoard object.
     */
    @GET
    fun getStationBoardAsync(
        @Url url: String
    ): Deferred<NetworkStationBoardContainer>

    @JsonClass(generateAdapter = true)
    data class NetworkStationBoardContainer(val stationBoard: StationBoard)
}

/**
 * With a destination, "ABC" to "XYZ" with offset 0 and window 120 gives
 * "boards/dep/ABC/XYZ/0/120"; with no destination, the path is "boards/dep/ABC/0/120". The key
 * parameter follows both.
 */
fun generateStationUrl(originStation: Station, destinationStation: Station?, timeOffset: Int, timeWindow: Int, isArrival: Boolean = false): String {
    // isArrival defaults to false, so callers that leave it out get departures.
    val type = if (isArrival) "arr" else "dep"
    return if (destinationStation != null) {
        "boards/$type/${originStation.crs}/${destinationStation.crs}/$timeOffset/$timeWindow?key=YOUR_API_KEY"
    } else "boards/$type/${originStation.crs}/$timeOffset/$timeWindow?key=YOUR_API_KEY"
}
