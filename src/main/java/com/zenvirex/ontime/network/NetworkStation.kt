package com.zenvirex.ontime.network

import com.squareup.moshi.JsonClass

/**
 * crs and name must be present. A missing or null location or distance is allowed.
 */
@JsonClass(generateAdapter = true)
data class NetworkStation(val crs: String,
                          val name: String,
                          val latitude: Double?,
                          val longitude: Double?,
                          val distance: Double?)
