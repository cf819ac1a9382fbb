@file:JvmName("DepartureBoardServiceKt")

package com.zenvirex.ontime.network

import com.zenvirex.ontime.domain.Station

/**
 * For example, origin ABC and destination XYZ give fastest/ABC/XYZ?key=YOUR_API_KEY.
 */
fun generateFastestStationUrl(originStation: Station, destinationStation: Station): String {
    return "fastest/${originStation.crs}/${destinationStation.crs}?key=YOUR_API_KEY"
}
