package com.zenvirex.ontime.network

import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

// Interface/service for Retrofit
interface StationService {
    @GET
    fun getStationsAsync(@Url url: String): Deferred<NetworkStationContainer>
}
