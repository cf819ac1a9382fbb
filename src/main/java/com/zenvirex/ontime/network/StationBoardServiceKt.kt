@file:JvmName("StationBoardServiceKt")

package com.zenvirex.ontime.network

import com.zenvirex.ontime.domain.Station

/**
 * For example, departures from ABC to XYZ with offset 0 and window 120 give
 * boards/dep/ABC/XYZ/0/120. A null destination omits the second code.
 */
fun generateStationUrl(originStation: Station, destinationStation: Station?, timeOffset: Int, timeWindow: Int, isArrival: Boolean = false): String {
    val type = if (isArrival) "arr" else "dep"
    return if (destinationStation != null) {
        "boards/$type/${originStation.crs}/${destinationStation.crs}/$timeOffset/$timeWindow?key=YOUR_API_KEY"
    } else "boards/$type/${originStation.crs}/$timeOffset/$timeWindow?key=YOUR_API_KEY"
}
