/*
 * Declares the service-details request and its JSON wrapper, plus the builder of its relative URL.
 */
package com.zenvirex.ontime.network

import com.squareup.moshi.JsonClass
import com.zenvirex.ontime.domain.ServiceInfo

import kotlinx.coroutines.Deferred

import retrofit2.http.GET
import retrofit2.http.Url

interface ServiceInfoService {

    /**
     * The response must hold a serviceInfo object.
     */
    @GET
    fun getServiceInfoAsync(
        @Url url: String
    ): Deferred<NetworkServiceInfoContainer>

    @JsonClass(generateAdapter = true)
    data class NetworkServiceInfoContainer(val serviceInfo: ServiceInfo)
}

/**
 * The ID "123" gives "service?serviceID=123" plus the key parameter. The ID is inserted as given.
 */
fun generateServiceInfoUrl(serviceId: String): String {
    return "service?serviceID=$serviceId&key=YOUR_API_KEY"
}
