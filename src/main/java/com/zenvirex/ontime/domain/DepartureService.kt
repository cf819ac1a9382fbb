/*
 * Wraps one optional Service as an entry in a departure list.
 */
package com.zenvirex.ontime.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DepartureService(
    val service: Service?
)
