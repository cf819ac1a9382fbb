/*
 * Tests how StationBoardDirectionViewModel merges pages of a board served by a local HttpServer.
 * Each test sets `answer` to choose what the server returns for a given time offset, then drives
 * the view model through board(), loadNext and loadPrevious and checks the resulting service ids.
 * The server handler records every requested offset in `offsets`, so a test can see which windows
 * were fetched and in what order. startBoardServer has to run before board(), because it points
 * the ontime.api.url system property at the server's port.
 */
package com.zenvirex.ontime.base.stationboard

import com.sun.net.httpserver.HttpServer
import com.zenvirex.ontime.AppTestRule
import com.zenvirex.ontime.domain.Station
import com.zenvirex.ontime.settle
import com.zenvirex.ontime.waitUntil
import java.net.InetSocketAddress
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The board's paging rules, against a board server whose answers the test sets (id to departure time),
 * so the times and overlaps are known.
 */
@RunWith(RobolectricTestRunner::class)
class StationBoardPagingTest {
    @get:Rule val app = AppTestRule()

    /**
     * Requested offsets in arrival order; the handler appends under a lock because it runs on the
     * server's own thread, not the test thread.
     */
    private val offsets = mutableListOf<Int>()
    /**
     * Maps a requested offset to (serviceID, std) pairs; the empty default means any request made
     * before a test sets it gets an empty board.
     */
    private var answer: (offset: Int) -> List<Pair<String, String>> = { listOf() }
    private lateinit var server: HttpServer

    @Before
    fun startBoardServer() {
        // Port 0 lets the system pick a free port, which is read back from server.address.port
        // when the property is set.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val offset = exchange.requestURI.path.split("/").let { it[it.size - 2].toInt() }
            synchronized(offsets) { offsets += offset }
            // Each pair becomes one service with etd "On time"; ids and times are pasted in
            // unescaped, so they must not contain quotes.
            val services = answer(offset).joinToString(",") { (id, std) -> """{"serviceID":"$id","std":"$std","etd":"On time"}""" }
            val body = """{"stationBoard":{"generatedAt":"2024-05-01T10:00:00","locationName":"Test","crs":"TST",
                "trainServices":{"service":[$services]}}}""".toByteArray()
            // The exact byte count is sent as the length before writing, and closing the body
            // through use ends the exchange.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("ontime.api.url", "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stopBoardServer() = server.stop(0)

    /**
     * Opens a board for origin TST with no destination and returns only after isLoading turns
     * false, so the first page (offset 0) is already merged.
     */
    private fun board(): StationBoardDirectionViewModel = StationBoardDirectionViewModel(RuntimeEnvironment.getApplication()).apply {
        setStations(Station("TST", "Test"), null)
        waitUntil("first page") { isLoading.value == false }
    }

    private fun StationBoardDirectionViewModel.ids() = services.value!!.map { it.serviceID }

    /**
     * Gives "HH:mm" London time shifted by the given minutes; it wraps at midnight, so at 00:05 an
     * offset of -10 gives "23:55".
     */
    private fun minutesFromNow(minutes: Long): String =
        LocalTime.now(ZoneId.of("Europe/London")).plusMinutes(minutes).format(DateTimeFormatter.ofPattern("HH:mm"))

    @Test
    fun servicesAreOrderedAcrossMidnightAndPagesAddOnlyNewServices() {
        // Sorted by plain string, 00:15 would come first; the expected B, A, C order requires
        // 00:15 to count as after midnight.
        answer = { listOf("C" to "00:15", "A" to "23:50", "B" to "22:00") }
        val board = board()
        assertEquals(listOf("B", "A", "C"), board.ids())
        assertEquals(false, board.allFutureServicesLoaded.value)

        // A and C repeat from the first page, so only D may be added, giving four ids with the
        // existing order kept.
        answer = { listOf("A" to "23:50", "C" to "00:15", "D" to "00:40") }
        board.loadNext()
        waitUntil("next page") { board.ids().size == 4 }
        assertEquals(listOf("B", "A", "C", "D"), board.ids())
        assertEquals(false, board.allFutureServicesLoaded.value)

        // The answer is unchanged, so this page brings nothing new, which should mark all future
        // services as loaded without changing the list.
        board.loadNext()
        waitUntil("all loaded") { board.allFutureServicesLoaded.value == true }
        assertEquals(listOf("B", "A", "C", "D"), board.ids())
    }

    @Test
    fun aFullPageOfTenEarlierServicesStepsFurtherBack() {
        answer = { listOf("NOW" to minutesFromNow(10)) }
        val full = board()
        // The look-back at -120 returns ten services from 110 to 20 minutes ago; any other offset
        // returns P9 again plus one new service Q.
        answer = { offset ->
            if (offset == -120) (0 until 10).map { "P$it" to minutesFromNow(-110L + 10 * it) }
            else listOf("P9" to minutesFromNow(-20), "Q" to minutesFromNow(-15))
        }
        full.loadPrevious()
        waitUntil("earlier services") { full.ids().size > 1 }
        settle()
        // 0 is the first page and -120 the look-back; because that look-back was a full ten, a
        // third request must follow at an offset strictly between them.
        assertEquals(listOf(0, -120), offsets.take(2))
        assertEquals(3, offsets.size)
        assertTrue("stepped back to ${offsets[2]}", offsets[2] in -119..-1)
        assertEquals(((0 until 10).map { "P$it" } + listOf("Q", "NOW")).toSet(), full.ids().toSet())
        // P0 to P9, Q and NOW make twelve: the repeated P9 must not be added twice.
        assertEquals(12, full.ids().size)
        assertTrue(full.services.value!!.dropLast(1).all { it.departed })

        offsets.clear()
        answer = { listOf("NOW" to minutesFromNow(10)) }
        val partial = board()
        // Nine services is fewer than a full page, so exactly two requests are expected and the
        // board ends with nine earlier services plus NOW.
        answer = { (0 until 9).map { "P$it" to minutesFromNow(-110L + 10 * it) } }
        partial.loadPrevious()
        waitUntil("earlier services") { partial.ids().size > 1 }
        settle()
        assertEquals(listOf(0, -120), offsets)
        assertEquals(10, partial.ids().size)
    }

    /** Looking back with nothing earlier marked the later services as all loaded. */
    @Test
    fun lookingBackWithNothingEarlierLeavesLaterPagesOpen() {
        answer = { offset -> if (offset < 0) listOf() else listOf("NOW" to minutesFromNow(10)) }
        val board = board()
        board.loadPrevious()
        // Waits for both the first page and the look-back request, and for loading to end.
        waitUntil("look back") { offsets.size == 2 && board.isLoading.value == false }
        settle()
        assertEquals(listOf("NOW"), board.ids())
        assertEquals(false, board.allFutureServicesLoaded.value)
    }
}
