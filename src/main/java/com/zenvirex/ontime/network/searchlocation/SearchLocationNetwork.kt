/*
 * Builds a Retrofit client for nearest-station lookups, with its own Moshi and a coroutine call
 * adapter, and exposes a SearchLocationService created from that client.
 */
package com.zenvirex.ontime.network.searchlocation

import android.content.Context
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.zenvirex.ontime.network.apiBaseUrl
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class SearchLocationNetwork (val context: Context) {

    /**
     * Built the same way as the network package's internal moshi, but a separate instance.
     */
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private fun makeRetrofit(): Retrofit =
        Retrofit.Builder()
            .baseUrl(apiBaseUrl("https://ontime-api.example/"))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()

    /**
     * Created once at construction, so each SearchLocationNetwork makes its own Retrofit client.
     */
    val searchLocationService: SearchLocationService = makeRetrofit().create(SearchLocationService::class.java)
}
