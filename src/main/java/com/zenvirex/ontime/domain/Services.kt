/*
 * Holds the "service" JSON array as Service entries; the list may be null.
 */
package com.zenvirex.ontime.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Services(
    val service: List<Service>?
)
