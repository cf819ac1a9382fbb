/*
 * Holds the "location" JSON array as ServiceLocation entries; the list may be null.
 */
package com.zenvirex.ontime.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceLocations(
    val location: List<ServiceLocation>?
)
