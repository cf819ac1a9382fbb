// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (play-services-location),
// which needs Google Play services on the device. The last location is the newest (by time) of the
// last-known locations of the platform LocationManager's enabled providers.
package com.google.android.gms.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FusedLocationProviderClient internal constructor(context: Context) {

    private val context = context.applicationContext

    /**
     * Fails with a SecurityException unless fine or coarse location permission is granted. The
     * result is null when no provider has a location.
     */
    val lastLocation: Task<Location?>
        get() {
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return Tasks.forException(SecurityException(
                    "Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission to get the last location."))
            }
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val newest = locationManager.getProviders(true)
                .mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
            return Tasks.forResult(newest)
        }
}
