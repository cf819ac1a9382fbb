/*
 * Groups calling point items with a service type and a cancellation flag kept as a string, all
 * nullable.
 */
package com.zenvirex.ontime.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallingPoint(
    val callingPoint: List<CallingPointItem>?,

    val serviceType: String?,

    val assocIsCancelled: String?
)
