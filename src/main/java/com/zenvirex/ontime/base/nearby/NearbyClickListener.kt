/*
 * Wraps a Station callback so data-bound layouts can call it through onClick.
 */
package com.zenvirex.ontime.base.nearby

import com.zenvirex.ontime.domain.Station

class NearbyClickListener(val clickListener: (station: Station) -> Unit) {
    fun onClick(station: Station) = clickListener(station)
}
