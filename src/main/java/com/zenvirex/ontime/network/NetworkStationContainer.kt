/*
 * Wraps the JSON "stations" array so it can be mapped with asDomainModel or asDatabaseModel.
 */
package com.zenvirex.ontime.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkStationContainer(val stations: List<NetworkStation>)
