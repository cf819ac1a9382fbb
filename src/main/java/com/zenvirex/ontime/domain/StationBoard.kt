package com.zenvirex.ontime.domain

import com.squareup.moshi.JsonClass

/**
 * Missing generatedAt, locationName or crs makes parsing fail; areServicesAvailable falls back to
 * false when absent.
 */
@JsonClass(generateAdapter = true)
data class StationBoard(
    val generatedAt: String,
    val locationName: String,
    val crs: String,
    val filterLocationName: String?,// filter location name may be null
    val filterCrs: String?,// filter crs may be null
    val filterType: String?,// filter type may be null
    val nrccMessages: NRCCMessages?,
    val platformAvailable: Boolean?,// may be null
    val areServicesAvailable: Boolean? = false,
    val trainServices: Services?,// train services may be null
    val busServices: Services?,// bus services may be null
    val ferryServices: Services?// ferry services may be null
)
