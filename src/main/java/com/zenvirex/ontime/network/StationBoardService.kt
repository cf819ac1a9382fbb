package com.zenvirex.ontime.network

import com.squareup.moshi.JsonClass
import com.zenvirex.ontime.domain.StationBoard

import kotlinx.coroutines.Deferred

import retrofit2.http.GET
import retrofit2.http.Url

interface StationBoardService {

    /**
     * Takes the full relative path built by generateStationUrl.
     */
    @GET
    fun getStationBoardAsync(
        @Url url: String
    ): Deferred<NetworkStationBoardContainer>

    /**
     * This expects a top-level stationBoard object.
     */
    @JsonClass(generateAdapter = true)
    data class NetworkStationBoardContainer(val stationBoard: StationBoard)
}
