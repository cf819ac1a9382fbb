/*
 * Exercises SearchStationActivity and SearchStationViewModel against the test API, whose station
 * list holds 25 stations. Tests wait on the adapter's row count or list rather than on timing.
 * They type into the search field, drive the locate menu item through a granted permission and a
 * simulated fix, and point the API address at a wrong path to force failures that show as
 * snackbars. The last test calls the view model's filter directly to pin down its matching rules.
 */
package com.zenvirex.ontime

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvirex.ontime.base.search.SearchAdapter
import com.zenvirex.ontime.base.search.SearchStationActivity
import com.zenvirex.ontime.base.search.SearchStationViewModel
import com.zenvirex.ontime.domain.Station
import com.zenvirex.ontime.util.Constant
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
class SearchStationTest {
    @get:Rule val app = AppTestRule()

    private val application = RuntimeEnvironment.getApplication()

    private fun startSearch() =
        Robolectric.buildActivity(SearchStationActivity::class.java, Intent(application, SearchStationActivity::class.java)).setup().get()

    /**
     * The adapter is cast to SearchAdapter so that its item count and currentList can be read.
     */
    private fun SearchStationActivity.rows() = findViewById<RecyclerView>(R.id.recyclerView).adapter as SearchAdapter

    private fun SearchStationActivity.waitForRows(count: Int) = waitUntil("$count rows") { rows().itemCount == count }

    /**
     * Reads Material's snackbar text view by its id; it is null while no snackbar is attached.
     */
    private fun Activity.snackbarText(): String? =
        findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** Serves the API from a path the server doesn't know, so every request answers 404. */
    private fun <T> withApiAnswering404(block: () -> T): T {
        val url = System.getProperty("ontime.api.url")
        // The finally block puts the old address back even when block throws, so later tests reach
        // the working API.
        System.setProperty("ontime.api.url", url + "missing/")
        try {
            return block()
        } finally {
            System.setProperty("ontime.api.url", url)
        }
    }

    private fun grantLocationNearLeeds() {
        // Grants fine location on the shadow application and pushes a fix near Leeds, at 53.79 N
        // and 1.55 W, through the enabled GPS provider.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 53.79
            longitude = -1.55
            time = System.currentTimeMillis()
        })
    }

    @Test
    fun typingFiltersTheRefreshedListAndClickingReturnsTheStation() {
        val search = startSearch()
        // 25 rows means the refreshed list is shown in full before any typing.
        search.waitForRows(25)

        search.findViewById<EditText>(R.id.searchEditText).setText("leeds")
        // The query leeds narrows the list to a single row.
        search.waitForRows(1)
        settle()
        val row = search.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Leeds", row.findViewById<TextView>(R.id.nameText).text.toString())
        row.performClick()

        // Clicking the row returns the station as STATION with RESULT_OK and finishes the
        // activity.
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        assertEquals(Station("LDS", "Leeds"), shadowOf(search).resultIntent.getParcelableExtra<Station>("STATION"))
        assertTrue(search.isFinishing)
    }

    @Test
    fun locateAsksForPermissionThenListsNearestStations() {
        val search = startSearch()
        search.waitForRows(25)

        shadowOf(search).clickMenuItem(R.id.locate)
        // The locate item must ask for fine location before any fix is used.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(search).lastRequestedPermission.requestedPermissions[0])

        grantLocationNearLeeds()
        // The result is delivered by hand, with the app's own request code.
        search.onRequestPermissionsResult(
            Constant.PERMISSION_LOCATION_CODE, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            intArrayOf(PackageManager.PERMISSION_GRANTED)
        )
        waitUntil("nearest first") { search.rows().currentList.firstOrNull()?.crs == "LDS" }
        // From the fix near Leeds, the nearest three stations are LDS, HUD and YRK.
        assertEquals(listOf("LDS", "HUD", "YRK"), search.rows().currentList.take(3).map { it.crs })
    }

    @Test
    fun failedRefreshShowsNoInternetSnackbar() {
        // The start and the wait both run inside the block, so the first refresh is sent while the
        // address is wrong; with no stations listed yet, the snackbar reads no internet.
        val search = withApiAnswering404 {
            startSearch().also { search -> waitUntil("snackbar") { search.snackbarText() != null } }
        }
        assertEquals(search.getString(R.string.error_no_internet), search.snackbarText())
    }

    @Test
    fun failedLocationLookupWithStoredStationsShowsCouldNotUpdateSnackbar() {
        val search = startSearch()
        // The stations are listed before the address is changed, so the failing locate lookup
        // reports that the list could not update rather than no internet.
        search.waitForRows(25)
        grantLocationNearLeeds()

        withApiAnswering404 {
            shadowOf(search).clickMenuItem(R.id.locate)
            // The wait stays inside the block, so the request is made before the address is
            // restored.
            waitUntil("snackbar") { search.snackbarText() != null }
        }
        assertEquals(search.getString(R.string.error_stations_list_could_not_update), search.snackbarText())
    }

    @Test
    fun filterPutsExactCrsFirstAndMatchesNameOrCrsIgnoringCase() {
        val viewModel = SearchStationViewModel(application)
        // The empty observer makes the LiveData active, and the wait below reads its value.
        viewModel.stations.observeForever {}
        waitUntil("stations stored") { viewModel.stations.value?.size == 25 }

        // Salford Crescent comes before Crewe in the list, but Crewe's code is CRE.
        assertEquals(listOf("CRE", "SLD"), viewModel.filter("cre")!!.map { it.crs })
        // Lds matches the code LDS, ignoring case.
        assertEquals(listOf("LDS"), viewModel.filter("Lds")!!.map { it.crs })
        // VICTORIA matches by name: Manchester Victoria, code MCV.
        assertEquals(listOf("MCV"), viewModel.filter("VICTORIA")!!.map { it.crs })
        // A blank query returns every station.
        assertEquals(25, viewModel.filter("  ")!!.size)
    }
}
