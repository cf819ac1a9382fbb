/*
 * Wraps one optional free-text alert string, read from JSON through a Moshi-generated adapter.
 */
package com.zenvirex.ontime.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdhocAlert(
    val text: String?
)
