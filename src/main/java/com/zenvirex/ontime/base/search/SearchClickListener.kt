package com.zenvirex.ontime.base.search

import com.zenvirex.ontime.domain.Station

/**
 * Wraps a lambda so the row layout can call onClick with the row's station.
 */
class SearchClickListener(val clickListener: (station: Station) -> Unit) {
    fun onClick(station: Station) = clickListener(station)
}
