/*
 * Tests the Saved tab against the Room databases it reads: a home station kept in the commute
 * database, and saved journeys kept in the saved database with a position that sets their order.
 * Rows are written straight to the DAO before MainActivity starts, and the tab is opened from the
 * bottom navigation. Results are read back both from the RecyclerView's texts and from the stored
 * rows. Drags are driven through SavedViewModel.updatePosition or through the fragment's own
 * ItemTouchHelper callback, and the stored positions must then match the new screen order.
 */
package com.zenvirex.ontime

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenvirex.ontime.base.MainActivity
import com.zenvirex.ontime.base.saved.SavedFragment
import com.zenvirex.ontime.base.saved.SavedViewModel
import com.zenvirex.ontime.base.search.SearchStationActivity
import com.zenvirex.ontime.base.stationboard.StationBoardActivity
import com.zenvirex.ontime.database.DatabaseSaved
import com.zenvirex.ontime.database.getCommuteDatabase
import com.zenvirex.ontime.database.getSavedDatabase
import com.zenvirex.ontime.domain.Station
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SavedFragmentTest {
    @get:Rule val app = AppTestRule()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Being a getter, it asks getSavedDatabase for the DAO on each read instead of holding one
     * from class setup.
     */
    private val savedDao get() = getSavedDatabase(context).savedDao

    /** Room refuses queries on the main thread, which is the test's thread. */
    private fun <T> db(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Each Triple holds an origin code, an optional destination code and a position.
     * names.getValue throws for an origin missing from the companion map, and a null destination
     * stores no destination name.
     */
    private fun save(vararg rows: Triple<String, String?, Int>) = db {
        for ((origin, destination, position) in rows) {
            savedDao.insert(DatabaseSaved(origin, names.getValue(origin), destination, destination?.let(names::get))
                .apply { this.position = position })
        }
    }

    /** The stored rows in stored order, as "ORIGIN-DESTINATION@position". */
    private fun stored() = db { savedDao.getSaved().map { "${it.crs}-${it.destinationCrs}@${it.position}" } }

    /**
     * Consumes the privacy notice of a first start, so the next nextStartedActivity is the one the
     * test triggers, then returns the activity with the fragment found by its tag.
     */
    private fun openSavedTab(): Pair<MainActivity, SavedFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(main).nextStartedActivity // the privacy notice of a first start
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.favorites
        settle()
        return main to main.supportFragmentManager.findFragmentByTag(MainActivity.FRAGMENT_SAVED) as SavedFragment
    }

    private fun rows(fragment: SavedFragment): List<String> {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Children are sorted by their top edge, so names are read in on-screen order, whatever
        // order the RecyclerView keeps its child views in.
        return (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { it.top }
            .map { it.findViewById<TextView>(R.id.itemNameText).text.toString() }
    }

    @Test
    fun homeStationIsSearchedStoredOpenedAndCleared() {
        val (main, fragment) = openSavedTab()
        val homeText = fragment.requireView().findViewById<TextView>(R.id.homeNameText)
        // With no home station stored, the card invites a tap.
        assertEquals("Tap to enter", homeText.text.toString())

        // With no home set yet, tapping the grabber starts SearchStationActivity for a result; the
        // result is then delivered by hand, with Leeds as STATION.
        fragment.requireView().findViewById<View>(R.id.homeGrabber).performClick()
        val search = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(SearchStationActivity::class.java.name, search.component!!.className)
        shadowOf(main).receiveResult(search, Activity.RESULT_OK,
            Intent().putExtra("STATION", Station("LDS", "Leeds")))
        settle()
        assertEquals("Leeds", homeText.text.toString())
        // The chosen station is stored as the commute ORIGIN, as the only row.
        assertEquals(listOf("ORIGIN LDS"), db { getCommuteDatabase(context).commuteDao.getStations().map { "${it.type} ${it.crs}" } })

        // Once a home is set, the same tap opens its board instead of a search.
        fragment.requireView().findViewById<View>(R.id.homeGrabber).performClick()
        val board = shadowOf(main).nextStartedActivity
        assertEquals(StationBoardActivity::class.java.name, board.component!!.className)
        assertEquals("LDS", board.getParcelableExtra<Station>("ORIGIN_STATION")!!.crs)

        // The cross clears both the card text and the commute row.
        fragment.requireView().findViewById<View>(R.id.homeCrossImage).performClick()
        settle()
        assertEquals("Tap to enter", homeText.text.toString())
        assertEquals(emptyList<Any>(), db { getCommuteDatabase(context).commuteDao.getStations() })
    }

    @Test
    fun savedJourneysAreListedInStoredOrderOpenedAndRemoved() {
        // Inserted out of order; the origin-only MAN row shares its origin with MAN to LDS.
        save(Triple("MAN", null, 1), Triple("LDS", "MAN", 2), Triple("MAN", "LDS", 0))
        val (main, fragment) = openSavedTab()
        waitUntil("the saved rows") { rows(fragment).isNotEmpty() }
        // Rows follow the stored position, not the insert order: positions 0, 1 and 2 give MAN to
        // LDS, MAN alone, then LDS to MAN.
        assertEquals(listOf("Manchester Piccadilly to Leeds", "Manchester Piccadilly", "Leeds to Manchester Piccadilly"), rows(fragment))

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The third row opens a board with both its origin and its destination.
        list.getChildAt(2).performClick()
        val board = shadowOf(main).nextStartedActivity
        assertEquals(StationBoardActivity::class.java.name, board.component!!.className)
        assertEquals("LDS", board.getParcelableExtra<Station>("ORIGIN_STATION")!!.crs)
        assertEquals("MAN", board.getParcelableExtra<Station>("DESTINATION_STATION")!!.crs)

        // Removing the middle row leaves two, and the stored positions close the gap: LDS-MAN
        // moves from 2 to 1.
        list.getChildAt(1).findViewById<View>(R.id.crossImage).performClick()
        waitUntil("the row removed") { rows(fragment).size == 2 }
        assertEquals(listOf("Manchester Piccadilly to Leeds", "Leeds to Manchester Piccadilly"), rows(fragment))
        assertEquals(listOf("MAN-LDS@0", "LDS-MAN@1"), stored())
    }

    /** The drag's database steps were swapped, so a reload lost the dragged order. */
    @Test
    fun draggedOrderSurvivesReload() {
        save(Triple("MAN", "LDS", 0), Triple("LDS", "MAN", 1), Triple("SPT", null, 2))
        val (_, fragment) = openSavedTab()
        // ViewModelProvider(fragment) returns the SavedViewModel held in the fragment's own store.
        val viewModel = ViewModelProvider(fragment).get(SavedViewModel::class.java)
        waitUntil("the saved list") { viewModel.savedStations.value?.size == 3 }

        // Adjacent onMove steps, as the fragment's ItemTouchHelper makes them: bottom row up one,
        // then the top row down one.
        viewModel.updatePosition(2, 1)
        settle()
        // Trace: the rows start as MAN-LDS, LDS-MAN, SPT. Moving 2 to 1 gives MAN-LDS, SPT,
        // LDS-MAN, and moving 0 to 1 then gives SPT, MAN-LDS, LDS-MAN, the dragged list below.
        viewModel.updatePosition(0, 1)
        settle()
        // The refresh reads the database again, so the wait only passes if both steps were stored
        // in the right order.
        viewModel.refreshSavedStations()
        val dragged = listOf("SPT-null@0", "MAN-LDS@1", "LDS-MAN@2")
        waitUntil("the dragged order after a reload") {
            viewModel.savedStations.value?.map { "${it.originStation.crs}-${it.destinationStation?.crs}@${it.position}" } == dragged
        }
        assertEquals(dragged, stored())
    }

    /** The list passed back after a drag kept the old order, so rows bound again showed it. */
    @Test
    fun draggedRowKeepsItsPlaceWhenRowsAreBoundAgain() {
        save(Triple("MAN", "LDS", 0), Triple("LDS", "MAN", 1), Triple("SPT", null, 2))
        val (_, fragment) = openSavedTab()
        waitUntil("the saved rows") { rows(fragment).size == 3 }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The fragment's drag callback, as its ItemTouchHelper calls it when a row is dragged onto the next one.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback")
            .apply { isAccessible = true }.get(list.getItemDecorationAt(0)) as ItemTouchHelper.Callback
        // ItemTouchHelper is attached as the list's first item decoration, and its private
        // mCallback field holds the fragment's callback, so this test depends on that library
        // field name. Moving the first row onto the second swaps the two.
        callback.onMove(list, list.findViewHolderForAdapterPosition(0)!!, list.findViewHolderForAdapterPosition(1)!!)
        settle()
        val dragged = listOf("Leeds to Manchester Piccadilly", "Manchester Piccadilly to Leeds", "Stockport")
        assertEquals(dragged, rows(fragment))
        // Rebinding every row reads the adapter's list again, so the new order must be kept there,
        // not only in the moved views.
        list.adapter!!.notifyDataSetChanged()
        settle()
        assertEquals(dragged, rows(fragment))
        // The stored positions follow the screen: 0, 1 and 2 from the top.
        assertEquals(listOf("LDS-MAN@0", "MAN-LDS@1", "SPT-null@2"), stored())
    }

    private companion object {
        /**
         * Station names for the codes that save uses; the row texts are built from these names.
         */
        val names = mapOf("MAN" to "Manchester Piccadilly", "LDS" to "Leeds", "SPT" to "Stockport")
    }
}
