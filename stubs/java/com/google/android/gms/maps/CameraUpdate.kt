// Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps), which is not available
// here: a camera target, and a zoom level or none to keep the current one.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng

class CameraUpdate internal constructor(internal val target: LatLng, internal val zoom: Float?)
