/*
 * Holds one optional message text, which Moshi reads from the JSON key "_value_1".
 */
package com.zenvirex.ontime.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Message(
    @Json(name = "_value_1")
    val message: String?
)
