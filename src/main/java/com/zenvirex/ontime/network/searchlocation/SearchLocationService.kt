/*
 * Declares a Retrofit GET whose relative URL, such as generateSearchLocationUrl's result, the
 * caller passes in.
 */
package com.zenvirex.ontime.network.searchlocation

import com.zenvirex.ontime.network.NetworkStationContainer
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

interface SearchLocationService {
    @GET
    fun getNearestStationsAsync(@Url url: String): Deferred<NetworkStationContainer>
}
