/*
 * Holds the nullable list of departure entries shown on a board.
 */
package com.zenvirex.ontime.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Destination(
    val destination: List<DepartureService>?
)
