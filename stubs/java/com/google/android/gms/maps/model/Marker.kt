// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps), which is not available
// here: a marker kept by a GoogleMap until it is removed.
package com.google.android.gms.maps.model

import com.google.android.gms.maps.GoogleMap

class Marker internal constructor(private val map: GoogleMap, val position: LatLng, val title: String?) {

    fun remove() {
        map.removeMarker(this)
    }
}
