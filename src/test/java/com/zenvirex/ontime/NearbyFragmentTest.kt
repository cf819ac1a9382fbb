package com.zenvirex.ontime

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenvirex.ontime.base.MainActivity
import com.zenvirex.ontime.base.nearby.NearbyFragment
import com.zenvirex.ontime.base.stationboard.StationBoardActivity
import com.zenvirex.ontime.domain.Station
import com.zenvirex.ontime.util.Preferences
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NearbyFragmentTest {
    @get:Rule val app = AppTestRule()

    @Test
    fun nearestStationsAreListedAndMarkedAfterPermissionIsGranted() {
        val context = RuntimeEnvironment.getApplication()
        Preferences.getUserSharedPreferences(context).edit().putInt("measurementUnits", 1).commit()
        val locationManager = context.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Manchester city centre, a little north-west of Oxford Road station.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 53.4794
            longitude = -2.2453
            time = System.currentTimeMillis()
        })

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(main).nextStartedActivity // the privacy notice of a first start
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.map
        settle()
        val nearby = main.supportFragmentManager.findFragmentByTag(MainActivity.FRAGMENT_NEARBY) as NearbyFragment

        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        lateinit var map: GoogleMap
        (nearby.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        waitUntil("the station markers") { map.markers.isNotEmpty() }
        val nearest = listOf("Manchester Oxford Road", "Deansgate", "Salford Central", "Manchester Victoria",
            "Manchester Piccadilly", "Salford Crescent", "Ardwick", "Levenshulme", "Stockport")
        assertEquals(nearest, map.markers.map { it.title })

        val list = nearby.requireView().findViewById<RecyclerView>(R.id.nearby_recyclerview)
        settle()
        assertEquals(9, list.adapter!!.itemCount)
        val first = list.getChildAt(0)
        assertEquals("Manchester Oxford Road", first.findViewById<TextView>(R.id.locationTextView).text.toString())
        assertEquals("0.6 KM", first.findViewById<TextView>(R.id.distanceTextView).text.toString())

        first.performClick()
        val rowBoard = shadowOf(main).nextStartedActivity
        assertEquals(StationBoardActivity::class.java.name, rowBoard.component!!.className)
        assertEquals("MCO", rowBoard.getParcelableExtra<Station>("ORIGIN_STATION")!!.crs)

        map.clickInfoWindow(map.markers[4])
        assertEquals("MAN", shadowOf(main).nextStartedActivity.getParcelableExtra<Station>("ORIGIN_STATION")!!.crs)
    }

    @Test
    fun distanceIsShownInMilesOrKilometres() {
        val station = Station("MAN", "Manchester Piccadilly", distance = 1609.0)
        assertEquals("1.0 miles", station.getDistanceHuman(0))
        assertEquals("1.6 KM", station.getDistanceHuman(1))
        assertEquals("", Station("MAN", "Manchester Piccadilly").getDistanceHuman(0))
    }
}
