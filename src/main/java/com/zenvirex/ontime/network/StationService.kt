package com.zenvirex.ontime.network

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

// Interface/service for Retrofit
interface StationService {
    @GET
    fun getStationsAsync(@Url url: String): Deferred<NetworkStationContainer>
}

/**
 * Shared with StationNetwork; the Kotlin adapter factory lets Moshi build Kotlin classes
 * reflectively.
 */
internal val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

/**
 * The system property ontime.api.url, when set, replaces every client's base URL (e.g. a local
 * test server); otherwise the given URL is used.
 */
fun apiBaseUrl(url: String): String = System.getProperty("ontime.api.url") ?: url

// Url needs to be dynamic for various endpoints so it is passed as param
// while its respective endpoint (/stations) is created by helper method
fun generateStationsUrl(): String = "stations?key=YOUR_API_KEY"
