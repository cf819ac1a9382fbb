/*
 * Tests ServiceInfoActivity, the screen of one train run and its calling points. A run is opened
 * by an intent whose SERVICE_ID joins line, date, start time and station code, or, in the first
 * test, by clicking a service on a StationBoardActivity. Helpers wait until the adapter holds
 * calling points, bind any row off-screen to read its text, and find texts that are shown.
 * refreshRuns checks that a refresh, whether from the menu or from a snackbar's Retry, turns the
 * swipe spinner on and then off again. The cases cover disruption and replacement cards, departed
 * flags, recreation, a hand-written response and an unknown service.
 */
package com.zenvirex.ontime.base.serviceinfo

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenvirex.ontime.AppTestRule
import com.zenvirex.ontime.R
import com.zenvirex.ontime.base.stationboard.StationBoardActivity
import com.zenvirex.ontime.base.stationboard.StationBoardServiceAdapter
import com.zenvirex.ontime.base.stationboard.StationBoardViewModel
import com.zenvirex.ontime.databinding.ActivityServiceInfoBinding
import com.zenvirex.ontime.domain.CallingPointItem
import com.zenvirex.ontime.domain.Station
import com.zenvirex.ontime.settle
import com.zenvirex.ontime.waitUntil
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class ServiceInfoTest {
    @get:Rule val app = AppTestRule()

    /**
     * Builds and sets up the activity from a ready intent, such as the one a board started.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(ServiceInfoActivity::class.java, intent).setup().get()

    /** A run in the API replacement's id form (line-day-start-station); [day] counts from today in London. */
    private fun open(line: String, day: Long, start: String, crs: String, isArrival: Boolean = false): ServiceInfoActivity =
        open(intent(line, day, start, crs, isArrival))

    private fun intent(line: String, day: Long, start: String, crs: String, isArrival: Boolean = false): Intent {
        // The date is today's date in Europe/London shifted by day, written as yyyyMMdd. So line
        // TP1, day 0, start 0000 and station YRK give TP1-yyyyMMdd-0000-YRK.
        val date = LocalDate.now(ZoneId.of("Europe/London")).plusDays(day).format(DateTimeFormatter.BASIC_ISO_DATE)
        return Intent(RuntimeEnvironment.getApplication(), ServiceInfoActivity::class.java)
            .putExtra("SERVICE_ID", "$line-$date-$start-$crs").putExtra("IS_ARRIVAL", isArrival)
    }

    /**
     * Reads the data binding from the first child of the content view and returns its view model;
     * both the binding and the model must be set.
     */
    private fun ServiceInfoActivity.boundViewModel() =
        DataBindingUtil.getBinding<ActivityServiceInfoBinding>(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.viewModel!!

    private fun ServiceInfoActivity.list() = findViewById<RecyclerView>(R.id.recycler_view)

    private fun ServiceInfoActivity.points(): List<CallingPointItem> {
        // Waits for a non-empty list, then settles so the rows are laid out before the list is
        // returned.
        waitUntil("calling points") { (list().adapter as ServiceInfoAdapter).currentList.isNotEmpty() }
        settle()
        return (list().adapter as ServiceInfoAdapter).currentList
    }

    /** The row the app would show at [position], bound off-screen so every row can be read. */
    private fun ServiceInfoActivity.row(position: Int): View =
        (list().adapter as ServiceInfoAdapter).run { createViewHolder(list(), 0).also { bindViewHolder(it, position) }.itemView }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Collects every view under the window whose text matches, whether visible or not.
     */
    private fun ServiceInfoActivity.views(text: String) =
        ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    /**
     * isShown needs the view and all its ancestors to be visible, so a text inside a GONE box does
     * not count.
     */
    private fun ServiceInfoActivity.shown(text: String) = views(text).any { it.isShown }

    private fun ServiceInfoActivity.refreshRuns(refresh: () -> Unit) {
        val swipe = findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        // The spinner must be off before, on as soon as refresh returns, and off again once the
        // load ends.
        assertFalse(swipe.isRefreshing)
        refresh()
        assertTrue(swipe.isRefreshing)
        waitUntil("load ends") { !swipe.isRefreshing }
    }

    @Test
    fun serviceFromABoardListsItsCallingPointsAndOpensTheirBoards() {
        val boardIntent = Intent(RuntimeEnvironment.getApplication(), StationBoardActivity::class.java)
            .putExtra("ORIGIN_STATION", Station("MAN", "Manchester Piccadilly")).putExtra("DESTINATION_STATION", Station("LDS", "Leeds"))
        // Opens the board from Piccadilly to Leeds; its departures fragment comes from the board's
        // view model.
        val board = Robolectric.buildActivity(StationBoardActivity::class.java, boardIntent).setup().get()
        val departures = ViewModelProvider(board).get(StationBoardViewModel::class.java).departuresFragment
        val boardList = { departures.requireView().findViewById<RecyclerView>(R.id.recyclerView) }
        // Both the fragment's view and at least one service must exist before a row can be
        // clicked.
        waitUntil("board") { departures.view != null && boardList().adapter!!.itemCount > 0 }
        settle()
        // The first service is kept so its scheduled time can be compared with the info screen.
        val service = (boardList().adapter as StationBoardServiceAdapter).currentList[0]
        boardList().findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val info = open(shadowOf(board).nextStartedActivity)
        val points = info.points()
        // The run has five calling points, from Manchester Airport to York; only the first is
        // marked first, and only the last is marked last.
        assertEquals(listOf("Manchester Airport", "Manchester Piccadilly", "Huddersfield", "Leeds", "York"), points.map { it.locationName })
        assertEquals(listOf(true, false, false, false, false), points.map { it.isFirst })
        assertEquals(listOf(false, false, false, false, true), points.map { it.isLast })
        // Row 1 is Manchester Piccadilly, the station the board asked about, so its time equals
        // the board's std.
        assertEquals(service.std, info.row(1).text(R.id.stdText))
        // The timeline line is hidden above the first row and below the last row.
        assertEquals(View.GONE, info.row(0).findViewById<View>(R.id.topLine).visibility)
        assertEquals(View.GONE, info.row(4).findViewById<View>(R.id.bottomLine).visibility)
        // An on-time service shows no disruption box and no bus card.
        assertEquals(View.GONE, info.findViewById<View>(R.id.disruptionTextBox).visibility)
        assertFalse(info.shown(info.getString(R.string.replacement_bus_service)))
        info.refreshRuns { info.onOptionsItemSelected(RoboMenuItem(R.id.refresh)) }

        // Tapping a calling point's card opens that station's board, here Manchester Airport as
        // MIA.
        info.list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.materialCardView).performClick()
        val started = shadowOf(info).nextStartedActivity
        assertEquals(StationBoardActivity::class.java.name, started.component!!.className)
        assertEquals(Station("MIA", "Manchester Airport"), started.getParcelableExtra<Station>("ORIGIN_STATION"))
    }

    @Test
    fun disruptionAndReplacementCardsFollowTheService() {
        // NT1, asked as an arrival at MAN, carries a delay reason: the box is visible and the
        // reason's text is shown.
        val delayed = open("NT1", 0, "0545", "MAN", isArrival = true).apply { points() }
        assertEquals(View.VISIBLE, delayed.findViewById<View>(R.id.disruptionTextBox).visibility)
        assertTrue(delayed.shown("This train has been delayed by a signalling fault near Warrington"))
        assertTrue(open("NT2", 0, "0610", "MCV").apply { points() }.shown("This train has been cancelled because of a shortage of train crew"))

        // RB1 shows only the bus card and no disruption box, and SWF shows only the ferry card.
        val bus = open("RB1", 0, "0640", "BON").apply { points() }
        assertTrue(bus.shown(bus.getString(R.string.replacement_bus_service)))
        assertFalse(bus.shown(bus.getString(R.string.replacement_ferry_service)))
        assertEquals(View.GONE, bus.findViewById<View>(R.id.disruptionTextBox).visibility)
        val ferry = open("SWF", 0, "0615", "PMH").apply { points() }
        assertTrue(ferry.shown(ferry.getString(R.string.replacement_ferry_service)))
        assertFalse(ferry.shown(ferry.getString(R.string.replacement_bus_service)))
    }

    @Test
    fun pointsThatHaveHappenedAreDepartedAndTheQueriedEndIsLast() {
        val yesterday = open("TP1", -1, "0000", "MAN")
        // Yesterday's run carries the departed flags listed here, and the platform line of row 0
        // adds Departed.
        assertEquals(listOf(true, false, true, true, true), yesterday.points().map { it.departed })
        assertEquals("Platform 1 \u2022 Departed", yesterday.row(0).text(R.id.platformText))

        // Tomorrow's first run, asked about as an arrival at York, its last stop (00:00 + 88 minutes).
        val tomorrow = open("TP1", 1, "0000", "YRK", isArrival = true)
        // A run tomorrow has no departed points; row 4 is York, the queried end, marked last and
        // showing 01:28.
        val future = tomorrow.points()
        assertTrue(future.none { it.departed })
        assertEquals(listOf(false, false, false, false, true), future.map { it.isLast })
        assertEquals("01:28", tomorrow.row(4).text(R.id.stdText))
    }

    /** Each recreated screen made a new view model, so the loaded service was lost. */
    @Test
    fun recreatedScreenKeepsItsViewModelAndService() {
        val controller = Robolectric.buildActivity(ServiceInfoActivity::class.java, intent("TP1", 0, "0000", "LDS")).setup()
        controller.get().points()
        val model = controller.get().boundViewModel()
        // recreate destroys and rebuilds the activity; the new binding must hold the same model,
        // still carrying the loaded points.
        controller.recreate()
        assertSame(model, controller.get().boundViewModel())
        assertNotNull(model.callingPointItems.value)
    }

    /** An empty earlier group threw, and the detach flag's key was misspelt. */
    @Test
    fun serviceWithAnEmptyPreviousGroupStartsAtTheQueriedStationAndKeepsItsDetachFlag() {
        // Every request gets this body: an empty object in the previous group and York in the
        // following one.
        app.answerEveryRequestWith("""{"serviceInfo":{"generatedAt":"2024-05-01T10:00:00","locationName":"Leeds","crs":"LDS",
            "std":"10:05","etd":"On time","detachFront":true,"previousCallingPoints":{"callingPointList":[{}]},
            "subsequentCallingPoints":{"callingPointList":[{"callingPoint":[{"locationName":"York","crs":"YRK","st":"10:30","et":"On time"}]}]}}}""")
        val points = open("TP1", 0, "0000", "LDS").points()
        // The list starts at Leeds, the queried station, marked first, and its detachFront value
        // is kept.
        assertEquals(listOf("Leeds", "York"), points.map { it.locationName })
        assertEquals(listOf(true, false), points.map { it.isFirst })
        assertEquals(true, points[0].detachFront)
    }

    @Test
    fun unknownServiceShowsErrorSnackbarWhoseRetryLoadsAgain() {
        // XX9 names an unknown service, so loading fails with the no-internet snackbar.
        val info = open("XX9", 0, "0000", "MAN")
        waitUntil("error snackbar") { info.shown(info.getString(R.string.error_no_internet)) }
        // The first view with the Retry text is the snackbar's action, and clicking it must start
        // another load.
        info.refreshRuns { info.views(info.getString(R.string.retry)).first().performClick() }
    }
}
