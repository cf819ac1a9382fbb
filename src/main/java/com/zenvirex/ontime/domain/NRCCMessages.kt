/*
 * Holds a nullable list of messages, read from JSON through a Moshi-generated adapter.
 */
package com.zenvirex.ontime.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NRCCMessages(
    val message: List<Message>?
)
