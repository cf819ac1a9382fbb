/*
 * Builds a Moshi-backed, coroutine-enabled Retrofit client and exposes ServiceInfoService from it.
 */
package com.zenvirex.ontime.network

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class ServiceInfoNetwork {

    // Make a Retrofit and ServiceInfoService.
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * Built eagerly when the object is constructed, after moshi, whose initializer must come
     * first.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(apiBaseUrl("https://ontime.example/"))
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()

    /**
     * Each ServiceInfoNetwork instance creates its own client.
     */
    val serviceInfoService: ServiceInfoService = retrofit.create(ServiceInfoService::class.java)
}
