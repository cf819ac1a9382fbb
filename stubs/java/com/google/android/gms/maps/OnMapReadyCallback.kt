// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps), which is not
// available here.
package com.google.android.gms.maps

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}
