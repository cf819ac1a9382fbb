/*
 * Opens StationBoardActivity under Robolectric with ORIGIN_STATION and an optional
 * DESTINATION_STATION in the intent, then checks tabs, title, rows, started activities, menu
 * actions and saved favourites. The tests expect fixed board data: departure ids ending in "-"
 * plus the origin code, Manchester having notices and Leeds none, and the code "XXX" failing to
 * load. Helper extensions reach the departures and arrivals fragments through the activity's
 * StationBoardViewModel and read what the list adapter currently holds. loaded() waits for rows
 * and then calls settle before reading, and saved() queries the favourites table on a separate
 * thread and blocks until the result comes back.
 */
package com.zenvirex.ontime.base.stationboard

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zenvirex.ontime.AppTestRule
import com.zenvirex.ontime.R
import com.zenvirex.ontime.base.serviceinfo.ServiceInfoActivity
import com.zenvirex.ontime.base.stationboard.messages.NrccActivity
import com.zenvirex.ontime.database.DatabaseSaved
import com.zenvirex.ontime.database.getSavedDatabase
import com.zenvirex.ontime.domain.Service
import com.zenvirex.ontime.domain.Station
import com.zenvirex.ontime.settle
import com.zenvirex.ontime.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class StationBoardTest {
    @get:Rule val app = AppTestRule()

    private val manchester = Station("MAN", "Manchester Piccadilly")
    private val leeds = Station("LDS", "Leeds")

    /**
     * The destination extra is put even when null; setup() takes the activity through creation to
     * a resumed, visible state.
     */
    private fun open(origin: Station, destination: Station? = null): StationBoardActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), StationBoardActivity::class.java)
            .putExtra("ORIGIN_STATION", origin).putExtra("DESTINATION_STATION", destination)
        return Robolectric.buildActivity(StationBoardActivity::class.java, intent).setup().get()
    }

    /**
     * Both fragments come from the activity-scoped StationBoardViewModel, so repeated calls return
     * the same fragment instances.
     */
    private fun StationBoardActivity.page(arrivals: Boolean): StationBoardDirectionFragment =
        ViewModelProvider(this).get(StationBoardViewModel::class.java).run { if (arrivals) arrivalsFragment else departuresFragment }

    private fun StationBoardActivity.tab(position: Int) = findViewById<TabLayout>(R.id.tabs).getTabAt(position)!!
    private fun StationBoardActivity.title() = findViewById<TextView>(R.id.toolbarTitle).text.toString()
    /**
     * findItem returns null until the toolbar menu is inflated, which is why the favourite tests
     * wait on it first.
     */
    private fun StationBoardActivity.menuItem(id: Int) = findViewById<Toolbar>(R.id.toolbar).menu.findItem(id)

    private fun StationBoardDirectionFragment.list() = requireView().findViewById<RecyclerView>(R.id.recyclerView)
    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so asking for an
     * off-screen row fails at the !!.
     */
    private fun StationBoardDirectionFragment.row(position: Int) = list().findViewHolderForAdapterPosition(position)!!.itemView
    /**
     * Reads the adapter's current list rather than the view model, so the checks cover what the
     * list actually holds.
     */
    private fun StationBoardDirectionFragment.services(): List<Service> = (list().adapter as StationBoardServiceAdapter).currentList
    private fun StationBoardDirectionFragment.loaded(): List<Service> {
        waitUntil("services") { view != null && services().isNotEmpty() }
        settle()
        return services()
    }

    /**
     * findViewsWithText matches views whose text contains the given text, ignoring case, anywhere
     * below this view.
     */
    private fun View.withText(text: CharSequence): List<View> =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    /**
     * Runs the DAO query on a new single-thread executor and blocks on get(), so a query failure
     * surfaces as an ExecutionException in the test.
     */
    private fun saved() = Executors.newSingleThreadExecutor().submit<List<DatabaseSaved>> {
        getSavedDatabase(RuntimeEnvironment.getApplication()).savedDao.getSaved()
    }.get()

    @Test
    fun boardShowsDeparturesAndArrivalsAndOpensAService() {
        val board = open(manchester)
        assertEquals(listOf("DEPARTURES", "ARRIVALS"), listOf(board.tab(0).text, board.tab(1).text))
        assertEquals("Manchester Piccadilly", board.title())

        val departures = board.page(false).loaded()
        assertTrue(departures.all { it.std != null && it.serviceID!!.endsWith("-MAN") })
        val row = board.page(false).row(0)
        assertEquals(departures[0].destination!!.location!![0].locationName, row.findViewById<TextView>(R.id.destinationNameText).text)
        row.performClick()
        // nextStartedActivity removes the intent it returns from the queue, so the later call in
        // this test sees only the arrival row's intent.
        val started = shadowOf(board).nextStartedActivity
        assertEquals(ServiceInfoActivity::class.java.name, started.component!!.className)
        assertEquals(departures[0].serviceID, started.getStringExtra("SERVICE_ID"))
        // The default of true means a missing IS_ARRIVAL extra fails this check; the arrival check
        // below uses false for the same reason.
        assertEquals(false, started.getBooleanExtra("IS_ARRIVAL", true))

        board.tab(1).select()
        assertTrue(board.page(true).loaded().all { it.sta != null && it.eta != null })
        board.page(true).row(0).performClick()
        assertEquals(true, shadowOf(board).nextStartedActivity.getBooleanExtra("IS_ARRIVAL", false))
    }

    @Test
    fun loadNextAndPreviousExtendTheBoardAndBothRefreshesResetIt() {
        val board = open(manchester)
        val page = board.page(false)
        val first = page.loaded().map { it.serviceID }

        // single() fails if the load-next text appears on zero or several views, so the button
        // must be unique within the page.
        page.requireView().withText(board.getString(R.string.load_next)).single().performClick()
        waitUntil("next page") { page.services().size > first.size }
        val extended = page.services().map { it.serviceID }
        // A next page only appends: the first page's ids keep their positions at the front.
        assertEquals(first, extended.take(first.size))

        val loadPrevious = page.requireView().withText(board.getString(R.string.load_previous)).single()
        loadPrevious.performClick()
        waitUntil("previous page") { page.services().size > extended.size }
        settle()
        assertEquals(View.GONE, loadPrevious.visibility)
        val all = page.services()
        // Everything before the previously shown ids is what the look-back prepended.
        val earlier = all.dropLast(extended.size)
        assertEquals(extended, all.takeLast(extended.size).map { it.serviceID })
        // Prepended services must all be departed, and none of the services shown before the
        // look-back may be.
        assertTrue(earlier.all { it.departed } && all.drop(earlier.size).none { it.departed })
        assertEquals(all.size, all.map { it.serviceID }.distinct().size)
        assertEquals("Platform ${earlier[0].platform} \u2022 Departed", page.row(0).findViewById<TextView>(R.id.platformText).text.toString())

        // A menu refresh must drop the earlier services and show load-previous again.
        board.onOptionsItemSelected(RoboMenuItem(R.id.refresh))
        waitUntil("menu refresh") { page.services().none { it.departed } }
        assertEquals(View.VISIBLE, loadPrevious.visibility)

        loadPrevious.performClick()
        waitUntil("previous page again") { page.services().any { it.departed } }
        val swipe = board.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // A swipe gesture calls this listener, and setRefreshing does not, so the test reads the
        // private mListener field by reflection; renaming that field in the library makes
        // getDeclaredField throw.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The indicator is on as soon as onRefresh returns, before the reload finishes.
        assertTrue(swipe.isRefreshing)
        waitUntil("swipe refresh") { page.services().none { it.departed } }
        settle()
        assertFalse(swipe.isRefreshing)
    }

    @Test
    fun failedBoardShowsErrorSnackbarWhoseRetryLoadsAgain() {
        val board = open(Station("XXX", "Nowhere"))
        val decor = board.window.decorView
        // Searches the whole decor view, since the snackbar is not inside the fragment's view.
        waitUntil("error snackbar") { decor.withText(board.getString(R.string.error_no_internet)).isNotEmpty() }
        assertTrue(board.page(false).services().isEmpty())

        val swipe = board.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        assertFalse(swipe.isRefreshing)
        // Retry must turn the indicator on at once; the wait below only needs the load to end,
        // whatever its outcome.
        decor.withText(board.getString(R.string.retry)).first().performClick()
        assertTrue(swipe.isRefreshing)
        waitUntil("load ends") { !swipe.isRefreshing }
    }

    @Test
    fun flipSwapsStationsAndRebuildsTheTabs() {
        val board = open(manchester, leeds)
        assertEquals("Manchester Piccadilly to Leeds", board.title())
        assertTrue(board.page(false).loaded().all { it.serviceID!!.endsWith("-MAN") })
        board.tab(1).select()
        // With a destination set, the arrivals for Manchester are expected to come from YRK.
        assertTrue(board.page(true).loaded().all { it.origin!!.location!![0].crs == "YRK" })

        board.onOptionsItemSelected(RoboMenuItem(R.id.flip))
        settle()
        assertEquals("Leeds to Manchester Piccadilly", board.title())
        // From Leeds towards Manchester run TP2s (on to the Airport); into Leeds from Manchester, TP1s (from the Airport).
        for (arrivals in listOf(false, true)) {
            board.tab(if (arrivals) 1 else 0).select()
            val page = board.page(arrivals)
            // Waits for "-LDS" ids as well as a non-empty list, since rows from the Manchester
            // board can still be present right after the flip.
            waitUntil("flipped board") { page.view != null && page.services().isNotEmpty() && page.services().all { it.serviceID!!.endsWith("-LDS") } }
            assertTrue(page.services().all { (if (arrivals) it.origin else it.destination)!!.location!![0].crs == "MIA" })
        }
    }

    @Test
    fun favouriteIsAddedAndRemovedAndTheMenuTitleFollows() {
        val board = open(manchester, leeds)
        val favourite = { board.menuItem(R.id.addFavorite).title.toString() }
        // The menu item appears only once the menu is inflated.
        waitUntil("menu") { board.menuItem(R.id.addFavorite) != null }
        assertEquals(board.getString(R.string.add_to_favorites), favourite())

        board.onOptionsItemSelected(RoboMenuItem(R.id.addFavorite))
        waitUntil("saved") { favourite() == board.getString(R.string.remove_from_favorites) }
        // Exactly one saved row, keyed by origin and destination codes.
        assertEquals(listOf("MAN" to "LDS"), saved().map { it.crs to it.destinationCrs })

        board.onOptionsItemSelected(RoboMenuItem(R.id.addFavorite))
        waitUntil("removed") { favourite() == board.getString(R.string.add_to_favorites) }
        assertTrue(saved().isEmpty())
    }

    /** A flip kept the old pair's status, and an origin-only board took any pair from its origin as saved. */
    @Test
    fun savedStatusFollowsTheStationsShown() {
        // Saves the Manchester to Leeds pair before the board opens, so its first status must
        // already read as saved.
        Executors.newSingleThreadExecutor().submit {
            getSavedDatabase(RuntimeEnvironment.getApplication()).savedDao.insert(DatabaseSaved("MAN", manchester.name, "LDS", leeds.name))
        }.get()
        val board = open(manchester, leeds)
        val favourite = { board.menuItem(R.id.addFavorite)?.title?.toString() }
        waitUntil("saved pair") { favourite() == board.getString(R.string.remove_from_favorites) }

        board.onOptionsItemSelected(RoboMenuItem(R.id.flip))
        waitUntil("flipped pair not saved") { favourite() == board.getString(R.string.add_to_favorites) }
        board.onOptionsItemSelected(RoboMenuItem(R.id.addFavorite))
        waitUntil("flipped pair saved") { favourite() == board.getString(R.string.remove_from_favorites) }
        // Saving the flipped pair keeps the original row; the check also relies on getSaved
        // returning rows in insertion order.
        assertEquals(listOf("MAN" to "LDS", "LDS" to "MAN"), saved().map { it.crs to it.destinationCrs })

        // A Manchester board without a destination must report not saved, even though two saved
        // pairs start at MAN.
        val status = ViewModelProvider(open(manchester)).get(StationBoardViewModel::class.java).stationInDatabase
        // The status stays null until the database lookup has answered.
        waitUntil("origin-only status") { status.value != null }
        assertEquals(false, status.value)
    }

    @Test
    fun noticesOpenFromTheAlertsItemOnlyWhenTheStationHasMessages() {
        val leedsBoard = open(leeds)
        leedsBoard.page(false).loaded()
        // Leeds has no notices, so the alerts item stays hidden after its board loads.
        assertFalse(leedsBoard.menuItem(R.id.alerts).isVisible)

        val board = open(manchester)
        board.page(false).loaded()
        waitUntil("alerts item") { board.menuItem(R.id.alerts).isVisible }
        board.onOptionsItemSelected(RoboMenuItem(R.id.alerts))
        val intent = shadowOf(board).nextStartedActivity
        assertEquals(NrccActivity::class.java.name, intent.component!!.className)

        // Builds the notices screen from the intent captured from the alerts click, so it gets the
        // same extras.
        val notices = Robolectric.buildActivity(NrccActivity::class.java, intent).setup().get()
        settle()
        assertEquals("Manchester Piccadilly notices", notices.findViewById<TextView>(R.id.toolbarTitle).text)
        val rows = notices.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, rows.adapter!!.itemCount)
        val text = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.messageText).text.toString().trim()
        // The row text is trimmed before its start and end are checked; it is also passed as the
        // failure message.
        assertTrue(text, text.startsWith("Trains between Manchester Victoria and Bolton") && text.endsWith("More details"))
    }
}
