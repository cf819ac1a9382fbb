/*
 * Models one station's departure board, whose departures nest through Destination and
 * DepartureService to each Service; areServicesAvailable falls back to false when its key is
 * absent.
 */
package com.zenvirex.ontime.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DepartureBoard(
    val generatedAt: String,

    val locationName: String,

    val crs: String,

    val filterLocationName: String?,

    val filterCrs: String?,

    val filterType: String?,

    val nrccMessages: NRCCMessages?,

    val platformAvailable: Boolean?,

    val areServicesAvailable: Boolean? = false,

    val departures: Destination?
)
