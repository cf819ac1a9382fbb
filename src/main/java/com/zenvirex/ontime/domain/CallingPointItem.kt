/*
 * Describes one stop a service calls at, parsed from JSON, where only locationName and crs must be
 * present.
 */
package com.zenvirex.ontime.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallingPointItem(
    val locationName: String,
    val crs: String,
    val st: String?,
    val et: String?,
    val at: String?,
    val isCancelled: Boolean?,
    val length: String?,
    val platform: String?,
    val operator: String?,
    val detachFront: Boolean?,
    val adhocAlerts: List<AdhocAlert>?
) {
    /**
     * These body flags start false and are left out of equals, hashCode, toString and copy, which
     * use only constructor values.
     */
    var arrived = false
    var departed = false

    var isFirst = false
    var isLast = false
}
