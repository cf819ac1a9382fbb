/*
 * Robolectric tests for the live-times tab of MainActivity: picking, swapping and clearing
 * stations, the commute panel with its two direction cards, and the next-fastest service on the
 * outbound card. Helpers start MainActivity with the privacy-policy launch already cleared and
 * write commute rows on a background thread. They also find cards as child fragments of
 * LiveTimesFragment by tag, and answer the station search by handing a result back to the
 * activity. Answers come from the API server AppTestRule starts, except where a test points the
 * app at a server with one fixed JSON body.
 */
package com.zenvirex.ontime

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenvirex.ontime.base.MainActivity
import com.zenvirex.ontime.base.livetimes.LiveTimesFragment
import com.zenvirex.ontime.base.search.SearchStationActivity
import com.zenvirex.ontime.base.serviceinfo.ServiceInfoActivity
import com.zenvirex.ontime.base.stationboard.StationBoardActivity
import com.zenvirex.ontime.database.DatabaseCommute
import com.zenvirex.ontime.database.getCommuteDatabase
import com.zenvirex.ontime.domain.Station
import com.zenvirex.ontime.util.Preferences
import com.zenvirex.ontime.util.StationType
import kotlin.concurrent.thread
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
class LiveTimesTest {
    @get:Rule val app = AppTestRule()

    private val application = RuntimeEnvironment.getApplication()
    private val manchester = Station("MAN", "Manchester Piccadilly")
    private val leeds = Station("LDS", "Leeds")

    private fun startMain() = Robolectric.buildActivity(MainActivity::class.java, Intent(application, MainActivity::class.java)).setup()
        .also { shadowOf(it.get()).clearNextStartedActivities() } // the privacy policy

    /** Stores the destination first, so the panel can't rely on the rows' order. */
    private fun storeCommute(origin: Station, destination: Station) = thread {
        // The thread is joined, so the inserts run off the main thread, as Room requires by
        // default, and are done before the test goes on.
        val dao = getCommuteDatabase(application).commuteDao
        dao.insert(DatabaseCommute(StationType.DESTINATION, destination.crs, destination.name))
        dao.insert(DatabaseCommute(StationType.ORIGIN, origin.crs, origin.name))
    }.join()

    private fun MainActivity.liveTimes() =
        supportFragmentManager.findFragmentByTag(MainActivity.FRAGMENT_LIVE_TIMES) as LiveTimesFragment

    /**
     * requireView and !! make the test fail at once if the card fragment or its view does not
     * exist.
     */
    private fun MainActivity.card(tag: String): View = liveTimes().childFragmentManager.findFragmentByTag(tag)!!.requireView()

    /**
     * Unlike card, this returns null while the fragment or its view does not exist yet, so it can
     * be polled inside waitUntil.
     */
    private fun MainActivity.cardText(tag: String, id: Int) =
        liveTimes().childFragmentManager.findFragmentByTag(tag)?.view?.text(id)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Mimics choosing a station. Tapping the grabber must start SearchStationActivity for a
     * result, and the station comes back as the STATION extra with RESULT_OK.
     */
    private fun MainActivity.pick(grabber: Int, station: Station) {
        findViewById<View>(grabber).performClick()
        settle()
        val search = shadowOf(this).nextStartedActivityForResult
        assertEquals(SearchStationActivity::class.java.name, search.intent.component!!.className)
        shadowOf(this).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("STATION", station))
        settle()
    }

    /**
     * Takes the next started activity off the queue and fails if it is not of the expected class.
     */
    private fun Activity.nextStarted(cls: Class<*>): Intent = shadowOf(this).nextStartedActivity.also {
        assertEquals(cls.name, it.component!!.className)
    }

    @Test
    fun pickSwapClearAndOpenBoard() {
        val main = startMain().get()
        waitUntil("home message") { main.findViewById<View>(R.id.messageDialog).visibility == View.VISIBLE }
        assertEquals("Timetable update", main.text(R.id.messageTitle))

        // With no origin chosen, the button shows a snackbar and starts no activity.
        main.findViewById<View>(R.id.liveTimesButton).performClick()
        settle()
        assertEquals("Please enter an origin station first!",
            main.text(com.google.android.material.R.id.snackbar_text))
        assertEquals(null, shadowOf(main).nextStartedActivity)

        main.pick(R.id.originGrabber, manchester)
        main.pick(R.id.destinationGrabber, leeds)
        // Swapping turns Manchester to Leeds into Leeds to Manchester, and the board's extras
        // below confirm it.
        main.findViewById<View>(R.id.reversePolarityGrabber).performClick()
        settle()
        assertEquals("Leeds", main.text(R.id.originNameText))
        assertEquals("Manchester Piccadilly", main.text(R.id.destinationNameText))

        main.findViewById<View>(R.id.liveTimesButton).performClick()
        settle()
        val board = main.nextStarted(StationBoardActivity::class.java)
        assertEquals(leeds, board.getParcelableExtra<Station>("ORIGIN_STATION"))
        assertEquals(manchester, board.getParcelableExtra<Station>("DESTINATION_STATION"))

        // Clearing the destination resets its label to the prompt text, and the board then opens
        // without a DESTINATION_STATION extra.
        main.findViewById<View>(R.id.destinationCrossImage).performClick()
        settle()
        assertEquals("Tap to enter", main.text(R.id.destinationNameText))
        main.findViewById<View>(R.id.liveTimesButton).performClick()
        settle()
        assertEquals(null, main.nextStarted(StationBoardActivity::class.java).getParcelableExtra<Station>("DESTINATION_STATION"))
    }

    @Test
    fun commutePanelShowsBothDirectionsUntilDisabled() {
        storeCommute(manchester, leeds)
        val controller = startMain()
        val main = controller.get()
        // The panel appears only after the stored commute loads, so the test waits for its holder.
        // settle then lets both cards bind.
        waitUntil("commute panel") { main.findViewById<View>(R.id.jumpToCommuteHolder).visibility == View.VISIBLE }
        settle()
        // The to-work card reads origin to destination, and the to-home card reads the reverse.
        assertEquals("Manchester Piccadilly to Leeds", main.card(LiveTimesFragment.FRAGMENT_TO_WORK).text(R.id.headlineText))
        assertEquals("Leeds to Manchester Piccadilly", main.card(LiveTimesFragment.FRAGMENT_TO_HOME).text(R.id.headlineText))

        // The preference is written directly and read again on resume. With it off, the holder
        // goes GONE and the card fragments are removed.
        Preferences.getUserSharedPreferences(main).edit().putBoolean("showCommutePanel", false).commit()
        controller.pause().resume()
        waitUntil("panel hidden") { main.findViewById<View>(R.id.jumpToCommuteHolder).visibility == View.GONE }
        settle()
        assertTrue(main.liveTimes().childFragmentManager.fragments.isEmpty())
    }

    @Test
    fun nextFastestShowsServiceAndOpensBoardAndService() {
        storeCommute(manchester, leeds)
        val main = startMain().get()
        // cardText returns null until the card exists, and stdText stays empty until a service
        // arrives.
        waitUntil("fastest service") { !main.cardText(LiveTimesFragment.FRAGMENT_TO_WORK, R.id.stdText).isNullOrEmpty() }
        val card = main.card(LiveTimesFragment.FRAGMENT_TO_WORK)
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.commuteFastestHolder).visibility)
        // York and On time come from the answer of the test API server started by AppTestRule.
        assertEquals("York", card.text(R.id.nameText))
        assertEquals("On time", card.text(R.id.statusText))

        card.findViewById<View>(R.id.goCommuteButton).performClick()
        settle()
        val board = main.nextStarted(StationBoardActivity::class.java)
        assertEquals(manchester, board.getParcelableExtra<Station>("ORIGIN_STATION"))
        assertEquals(leeds, board.getParcelableExtra<Station>("DESTINATION_STATION"))

        card.findViewById<View>(R.id.commuteFastestHolder).performClick()
        settle()
        val serviceId = main.nextStarted(ServiceInfoActivity::class.java).getStringExtra("SERVICE_ID")!!
        // Only the ends of the id are checked: it must start with TP1- and end with the origin's
        // code, MAN.
        assertTrue(serviceId, serviceId.startsWith("TP1-") && serviceId.endsWith("-MAN"))
    }

    @Test
    fun nextFastestWithoutRouteShowsNoTrains() {
        // A destination with no service from Manchester Piccadilly in the test answers should
        // leave the card without a fastest service.
        storeCommute(manchester, Station("PMH", "Portsmouth Harbour"))
        val main = startMain().get()
        // The time is shown once the server has answered.
        waitUntil("answer") { main.cardText(LiveTimesFragment.FRAGMENT_TO_WORK, R.id.lastUpdatedText)?.matches(Regex(".* \\d\\d:\\d\\d")) == true }
        val card = main.card(LiveTimesFragment.FRAGMENT_TO_WORK) as ViewGroup
        assertEquals(View.GONE, card.findViewById<View>(R.id.commuteFastestHolder).visibility)
        // The no-trains text has no id, so it is found among the card's direct children by its
        // string. single fails if the text is absent or appears more than once.
        val noTrains = (0 until card.childCount).map { card.getChildAt(it) }
            .single { it is TextView && it.text == main.getString(R.string.no_upcoming_trains_in_the_next_two_hours) }
        assertEquals(View.VISIBLE, noTrains.visibility)
    }

    /** A destination with an empty location list threw while the card was bound. */
    @Test
    fun nextFastestWithAnEmptyDestinationListShowsNoName() {
        storeCommute(manchester, leeds)
        // Every request gets this one board: a 10:05 departure to LDS whose destination location
        // list is empty.
        app.answerEveryRequestWith("""{"departureBoard":{"generatedAt":"2024-05-01T10:00:00","locationName":"Manchester Piccadilly",
            "crs":"MAN","departures":{"destination":[{"crs":"LDS","service":{"std":"10:05","etd":"On time","serviceID":"S1",
            "destination":{"location":[]}}}]}}}""")
        val main = startMain().get()
        waitUntil("fastest service") { main.cardText(LiveTimesFragment.FRAGMENT_TO_WORK, R.id.stdText) == "10:05" }
        // With no location to read, the name text stays empty while the departure time still
        // shows.
        assertEquals("", main.card(LiveTimesFragment.FRAGMENT_TO_WORK).text(R.id.nameText))
    }
}
