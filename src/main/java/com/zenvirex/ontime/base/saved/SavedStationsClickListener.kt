/*
 * Wraps a lambda so data-bound row layouts can call onClick with their StationPairing.
 */
package com.zenvirex.ontime.base.saved

import com.zenvirex.ontime.domain.StationPairing

class SavedStationsClickListener(val clickListener: (stationPairing: StationPairing) -> Unit) {
    fun onClick(stationPairing: StationPairing) = clickListener(stationPairing)
}
