package com.zenvirex.ontime.domain

import com.squareup.moshi.JsonClass

/**
 * Wraps a nullable list of calling point groups read from JSON.
 */
@JsonClass(generateAdapter = true)
data class CallingPointList(
    val callingPointList: List<CallingPoint>?
)
