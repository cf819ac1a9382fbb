/*
 * Builds one Retrofit client that uses the shared moshi for JSON and exposes a StationService from
 * it.
 */
package com.zenvirex.ontime.network

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class StationNetwork {

    /**
     * apiBaseUrl lets the ontime.api.url system property replace this base URL.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(apiBaseUrl("https://ontime-api.example/"))
        .addConverterFactory(MoshiConverterFactory.create(moshi)) // JSON parsing
        .addCallAdapterFactory(CoroutineCallAdapterFactory()) // Lets service methods return Deferred
        .build()

    val stations: StationService = retrofit.create(StationService::class.java)
}
