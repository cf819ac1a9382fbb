package com.zenvirex.ontime.network.searchlocation

// Get a list of stations near a set of coordinates
fun generateSearchLocationUrl(lat: String, long: String): String = "closest-stations/$lat/$long?key=YOUR_API_KEY"
