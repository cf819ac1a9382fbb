// Stand-in for com.google.android.gms.location.LocationServices (play-services-location), which needs
// Google Play services on the device. The client it gives reads the platform LocationManager.
package com.google.android.gms.location

import android.content.Context

object LocationServices {

    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = FusedLocationProviderClient(context)
}
