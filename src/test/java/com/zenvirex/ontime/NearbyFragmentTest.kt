/*
 * Drives MainActivity's Nearby tab under Robolectric with a faked GPS fix and checks that the
 * nearest stations appear as map markers and as list rows, in the same nearest-first order, and
 * that each one opens a station board. Each screen test follows one order: set the last known
 * location, start MainActivity, then open the tab. Opening the tab asks for fine location, takes
 * the granted result and waits until the GoogleMap holds markers. The last test checks Station's
 * distance text directly, without any screen.
 */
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
import org.junit.Assert.assertTrue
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

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Enables the GPS provider and sets its last known fix on the shadow LocationManager. Each
     * test calls it before starting MainActivity, so the fix is already in place when the Nearby
     * tab asks for a location.
     */
    private fun lastLocation(lat: Double, long: Double) {
        val locationManager = context.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = long
            time = System.currentTimeMillis()
        })
    }

    /**
     * Consuming the privacy activity started here leaves nextStartedActivity free for the boards
     * that the tests open later.
     */
    private fun startMain() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { shadowOf(it).nextStartedActivity } // the privacy notice of a first start

    private fun MainActivity.nearby() = supportFragmentManager.findFragmentByTag(MainActivity.FRAGMENT_NEARBY) as NearbyFragment

    /** Opens the Nearby tab, grants the location permission it asks for and waits for the markers. */
    private fun openNearby(main: MainActivity): GoogleMap {
        // Selecting the bottom navigation item switches to the Nearby fragment, and its permission
        // request is then read back from the shadow activity.
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.map
        settle()
        val request = shadowOf(main).lastRequestedPermission
        // Only fine location may be requested; a request for any further permission fails this
        // check.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // Robolectric only records the request, so the grant is set on the shadow application and
        // the result is handed to the activity by hand, with the recorded request code.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        // The map arrives through a callback, so it is kept in a local that the wait reads. map!!
        // cannot fail after the wait, because the wait's condition needs a non-null map.
        var map: GoogleMap? = null
        (main.nearby().childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        waitUntil("the station markers") { map?.markers?.isNotEmpty() == true }
        return map!!
    }

    @Test
    fun nearestStationsAreListedAndMarkedAfterPermissionIsGranted() {
        // measurementUnits 1 selects kilometres, as getDistanceHuman(1) shows in the last test, so
        // the row distance reads in KM.
        Preferences.getUserSharedPreferences(context).edit().putInt("measurementUnits", 1).commit()
        // Manchester city centre, a little north-west of Oxford Road station.
        lastLocation(53.4794, -2.2453)
        val main = startMain()
        val map = openNearby(main)
        val nearby = main.nearby()
        val nearest = listOf("Manchester Oxford Road", "Deansgate", "Salford Central", "Manchester Victoria",
            "Manchester Piccadilly", "Salford Crescent", "Ardwick", "Levenshulme", "Stockport")
        // The marker titles must equal this nearest-first list exactly, in the same order.
        assertEquals(nearest, map.markers.map { it.title })

        val list = nearby.requireView().findViewById<RecyclerView>(R.id.nearby_recyclerview)
        settle()
        // The list holds the same nine stations, and its first child is the nearest one: Oxford
        // Road at 0.6 km.
        assertEquals(9, list.adapter!!.itemCount)
        val first = list.getChildAt(0)
        assertEquals("Manchester Oxford Road", first.findViewById<TextView>(R.id.locationTextView).text.toString())
        assertEquals("0.6 KM", first.findViewById<TextView>(R.id.distanceTextView).text.toString())

        // Clicking a row opens StationBoardActivity with that station as ORIGIN_STATION; Oxford
        // Road's code is MCO.
        first.performClick()
        val rowBoard = shadowOf(main).nextStartedActivity
        assertEquals(StationBoardActivity::class.java.name, rowBoard.component!!.className)
        assertEquals("MCO", rowBoard.getParcelableExtra<Station>("ORIGIN_STATION")!!.crs)

        // Index 4 of the nearest list is Manchester Piccadilly, so clicking its info window opens
        // the board for MAN.
        map.clickInfoWindow(map.markers[4])
        assertEquals("MAN", shadowOf(main).nextStartedActivity.getParcelableExtra<Station>("ORIGIN_STATION")!!.crs)
    }

    /** Fewer than nine stations found made the list and the markers stay empty. */
    @Test
    fun fewerThanNineStationsFoundAreAllListedAndMarked() {
        // Near Ryde, where only two stations lie within the search's reach.
        lastLocation(50.7300, -1.1600)
        val main = startMain()
        val map = openNearby(main)
        // Near Ryde only two stations are found, and both must appear as markers and as the two
        // rows of the list.
        assertEquals(listOf("Ryde Pier Head", "Portsmouth Harbour"), map.markers.map { it.title })
        settle()
        assertEquals(2, main.nearby().requireView().findViewById<RecyclerView>(R.id.nearby_recyclerview).adapter!!.itemCount)
    }

    /** Leaving the tab before its map was ready read the map that wasn't there yet. */
    @Test
    fun leavingTheTabBeforeTheMapIsReadyThenComingBackAsksForLocation() {
        val main = startMain()
        val bottomNav = main.findViewById<BottomNavigationView>(R.id.bottomNav)
        bottomNav.selectedItemId = R.id.map
        // Running the pending transactions at once shows the tab and hides it again before the map
        // callback can arrive, which is the order under test.
        main.supportFragmentManager.executePendingTransactions()
        bottomNav.selectedItemId = R.id.trains
        main.supportFragmentManager.executePendingTransactions()
        assertTrue(main.nearby().isHidden)
        settle()
        bottomNav.selectedItemId = R.id.map
        settle()
        // Coming back to the tab must still lead to a request for fine location.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun distanceIsShownInMilesOrKilometres() {
        // 1609 metres is about one mile, so at one decimal place it reads 1.0 miles with unit 0
        // and 1.6 KM with unit 1. A Station built without a distance gives an empty string.
        val station = Station("MAN", "Manchester Piccadilly", distance = 1609.0)
        assertEquals("1.0 miles", station.getDistanceHuman(0))
        assertEquals("1.6 KM", station.getDistanceHuman(1))
        assertEquals("", Station("MAN", "Manchester Piccadilly").getDistanceHuman(0))
    }
}
