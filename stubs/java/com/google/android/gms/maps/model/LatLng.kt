// Stand-in for com.google.android.gms.maps.model.LatLng (play-services-maps), which is not available
// here: a latitude/longitude pair in degrees.
package com.google.android.gms.maps.model

data class LatLng(val latitude: Double, val longitude: Double)
