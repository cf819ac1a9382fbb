// Stand-in for com.google.android.gms.maps.model.MarkerOptions (play-services-maps), which is not
// available here: the position and title of a marker to add.
package com.google.android.gms.maps.model

class MarkerOptions {

    var position: LatLng? = null
        private set
    var title: String? = null
        private set

    fun position(latLng: LatLng): MarkerOptions {
        position = latLng
        return this
    }

    fun title(title: String?): MarkerOptions {
        this.title = title
        return this
    }
}
