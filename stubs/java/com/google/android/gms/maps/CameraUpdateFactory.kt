// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (play-services-maps), which is not
// available here. No map is drawn, so a bounds update centres the camera on the bounds and keeps the
// zoom; the padding is not used.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

object CameraUpdateFactory {

    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate(bounds.center, null)
}
