// Stand-in for com.google.android.gms.maps.UiSettings (play-services-maps), which is not available
// here. It keeps the my-location button setting (on by default, as in the real one).
package com.google.android.gms.maps

class UiSettings internal constructor() {
    var isMyLocationButtonEnabled = true
}
