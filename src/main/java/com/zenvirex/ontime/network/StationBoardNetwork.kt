/*
 * Builds a Retrofit client that parses JSON with Moshi and returns coroutine Deferred results.
 * From it, the class exposes a ready StationBoardService for departure and arrival boards.
 */
package com.zenvirex.ontime.network

import android.content.Context

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class StationBoardNetwork(val context: Context) {

    // Make a Retrofit and StationBoardService.
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * Relative paths from generateStationUrl resolve against this base URL.
     */
    private fun makeRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(apiBaseUrl("https://ontime.example/"))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    /**
     * Created during construction, so moshi must stay declared above this line; otherwise it would
     * still be null when makeRetrofit runs.
     */
    val stationBoardService: StationBoardService = makeRetrofit().create(StationBoardService::class.java)
}
