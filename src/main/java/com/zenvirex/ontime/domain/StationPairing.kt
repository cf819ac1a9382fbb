/*
 * Pairs an origin with an optional destination and a mutable position.
 */
package com.zenvirex.ontime.domain

data class StationPairing(
    val originStation: Station,
    val destinationStation: Station?,
    var position: Int
)
