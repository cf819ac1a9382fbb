// Stands in for the live train times HTTP JSON API the app reads (stations, closest stations, station
// boards, fastest departures, service details). It computes every answer from the timetable in
// /ontime-api-data.json and the current time in Europe/London.
package com.zenvirex.ontime.stubs

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object OntimeApiServer {

    class StationData(val crs: String, val name: String, val latitude: Double, val longitude: Double)

    /** after: minutes from the previous calling point. */
    class Call(val crs: String, val after: Int = 0, val platform: String? = null)

    /** A service that leaves its first calling point every headway minutes from first to last. */
    class Line(
        val id: String,
        val operator: String,
        val serviceType: String,
        val length: String? = null,
        val first: String,
        val last: String,
        val headway: Int,
        val delay: Int = 0,
        val delayReason: String? = null,
        val cancelReason: String? = null,
        val calls: List<Call>
    )

    class Data(val stations: List<StationData>, val services: List<Line>, val messages: Map<String, List<String>>)

    /** One run of a line: its day and its first departure in minutes after that day's midnight. */
    class Run(val line: Line, val date: LocalDate, val start: Int) {
        fun index(crs: String) = line.calls.indexOfFirst { it.crs == crs }

        fun time(i: Int): LocalDateTime =
            date.atStartOfDay().plusMinutes((start + line.calls.take(i + 1).sumOf { it.after }).toLong())

        /** e.g. TP1-20240501-0730-MAN: the station makes the service answer seen from there. */
        fun id(crs: String) = "${line.id}-${date.format(DAY)}-${"%02d%02d".format(start / 60, start % 60)}-$crs"
    }

    private val DAY = DateTimeFormatter.BASIC_ISO_DATE
    private val HHMM = DateTimeFormatter.ofPattern("HH:mm")
    private val GENERATED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    private val zone = ZoneId.of("Europe/London")

    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val data = javaClass.getResourceAsStream("/ontime-api-data.json")!!.bufferedReader().use {
        moshi.adapter(Data::class.java).fromJson(it.readText())!!
    }
    private val stations = data.stations.associateBy { it.crs }

    private var server: HttpServer? = null

    /** Starts on a free loopback port and returns the base URL, e.g. http://127.0.0.1:PORT/ */
    fun start(): String {
        // Unlike the live API, which is reached over the network, this server answers only on the
        // loopback address, at a port the system picks because port 0 is passed, so each start()
        // can return a different base URL.
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { respond(it) }
        http.start()
        server = http
        return "http://127.0.0.1:${http.address.port}/"
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun respond(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val query = uri.query?.split("&")?.associate { it.substringBefore("=") to it.substringAfter("=") } ?: mapOf()
        val now = LocalDateTime.now(zone).truncatedTo(ChronoUnit.MINUTES)
        // Moshi leaves out null values, so absent fields read as null in the app.
        val bytes = answer(uri.path.trim('/').split("/"), query, now)?.let {
            moshi.adapter(Any::class.java).toJson(it).toByteArray()
        }
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1)
        bytes?.let { exchange.responseBody.write(it) }
        exchange.close()
    }

    /** Null answers 404. */
    private fun answer(path: List<String>, query: Map<String, String>, now: LocalDateTime): Any? = when {
        path == listOf("stations") -> mapOf("stations" to data.stations.map { station(it, null) })
        path.size == 3 && path[0] == "closest-stations" -> closest(path[1].toDoubleOrNull(), path[2].toDoubleOrNull())
        path.size in 5..6 && path[0] == "boards" && path[1] in listOf("dep", "arr") -> {
            val offset = path[path.size - 2].toIntOrNull()
            val window = path[path.size - 1].toIntOrNull()
            if (offset == null || window == null) null
            else board(path[1] == "arr", path[2], if (path.size == 6) path[3] else null, offset, window, now)
        }
        path.size == 3 && path[0] == "fastest" -> fastest(path[1], path[2], now)
        path == listOf("service") -> query["serviceID"]?.let { serviceInfo(it, now) }
        else -> null
    }

    private fun station(it: StationData, distance: Double?) = mapOf(
        "crs" to it.crs, "name" to it.name, "latitude" to it.latitude, "longitude" to it.longitude, "distance" to distance
    )

    /** The stations within 50 km, nearest first. */
    private fun closest(lat: Double?, long: Double?): Any? {
        if (lat == null || long == null) return null
        val near = data.stations.map { it to metres(lat, long, it) }.filter { (_, d) -> d <= 50000 }.sortedBy { (_, d) -> d }
        return mapOf("stations" to near.map { (it, d) -> station(it, d) })
    }

    /** Great-circle distance in metres (haversine). */
    private fun metres(lat: Double, long: Double, to: StationData): Double {
        val dLat = Math.toRadians(to.latitude - lat)
        val dLong = Math.toRadians(to.longitude - long)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat)) * cos(Math.toRadians(to.latitude)) * sin(dLong / 2).pow(2)
        return 2 * 6371000 * asin(sqrt(a))
    }

    /** Every run from yesterday to the day after tomorrow, so windows across midnight are covered. */
    private fun runs(today: LocalDate) = data.services.flatMap { line ->
        (-1L..2L).flatMap { day ->
            (minutes(line.first)..minutes(line.last) step line.headway).map { Run(line, today.plusDays(day), it) }
        }
    }

    private fun minutes(hhmm: String) = LocalTime.parse(hhmm).toSecondOfDay() / 60

    private fun board(arrivals: Boolean, crs: String, filter: String?, offset: Int, window: Int, now: LocalDateTime): Any? {
        val station = stations[crs] ?: return null
        val filterStation = filter?.let { stations[it] ?: return null }
        val from = now.plusMinutes(offset.toLong())
        val to = from.plusMinutes(window.toLong())
        // Departures need a later calling point (the filter one if given), arrivals an earlier one.
        val calls = runs(now.toLocalDate()).map { it to it.index(crs) }.filter { (_, i) -> i >= 0 }.filter { (run, i) ->
            val others = if (arrivals) run.line.calls.take(i) else run.line.calls.drop(i + 1)
            others.isNotEmpty() && (filter == null || others.any { it.crs == filter }) &&
                run.time(i) >= from && run.time(i) < to
        }.sortedBy { (run, i) -> run.time(i) }.take(10)

        fun services(type: String) = calls.filter { (run, _) -> run.line.serviceType == type }
            .map { (run, i) -> boardService(run, i, arrivals, crs, now) }
            .takeIf { it.isNotEmpty() }?.let { mapOf("service" to it) }

        return mapOf("stationBoard" to mapOf(
            "generatedAt" to now.format(GENERATED),
            "locationName" to station.name,
            "crs" to crs,
            "filterLocationName" to filterStation?.name,
            "filterCrs" to filter,
            "filterType" to filter?.let { if (arrivals) "from" else "to" },
            "nrccMessages" to messages(crs),
            "platformAvailable" to true,
            "areServicesAvailable" to true,
            "trainServices" to services("train"),
            "busServices" to services("bus"),
            "ferryServices" to services("ferry")
        ))
    }

    /** Of the runs leaving from in the next two hours and calling later at to, the one reaching it first. */
    private fun fastest(from: String, to: String, now: LocalDateTime): Any? {
        val origin = stations[from] ?: return null
        val destination = stations[to] ?: return null
        val best = runs(now.toLocalDate()).filter { run ->
            val i = run.index(from)
            run.line.cancelReason == null && i >= 0 && run.index(to) > i &&
                run.time(i) >= now && run.time(i) <= now.plusMinutes(120)
        }.minByOrNull { it.time(it.index(to)) }

        return mapOf("departureBoard" to mapOf(
            "generatedAt" to now.format(GENERATED),
            "locationName" to origin.name,
            "crs" to from,
            "filterLocationName" to destination.name,
            "filterCrs" to to,
            "filterType" to "to",
            "nrccMessages" to messages(from),
            "platformAvailable" to true,
            "areServicesAvailable" to true,
            "departures" to mapOf("destination" to listOf(mapOf(
                "crs" to to,
                "service" to best?.let { boardService(it, it.index(from), false, from, now) }
            )))
        ))
    }

    private fun serviceInfo(id: String, now: LocalDateTime): Any? {
        val crs = id.substringAfterLast("-")
        val run = runs(now.toLocalDate()).find { it.id(crs) == id && it.index(crs) >= 0 } ?: return null
        val i = run.index(crs)
        val time = run.time(i)
        val info = mutableMapOf<String, Any?>(
            "generatedAt" to now.format(GENERATED),
            "locationName" to stations.getValue(crs).name,
            "crs" to crs,
            "operator" to run.line.operator,
            "isCancelled" to (run.line.cancelReason != null),
            "cancelReason" to run.line.cancelReason,
            "delayReason" to run.line.delayReason,
            "length" to run.line.length,
            "platform" to run.line.calls[i].platform,
            "serviceType" to run.line.serviceType,
            "previousCallingPoints" to callingPoints(run, 0 until i, now),
            "subsequentCallingPoints" to callingPoints(run, i + 1 until run.line.calls.size, now)
        )
        if (i > 0) info += listOf("sta" to time.format(HHMM), status(run, time, now, "eta", "ata"))
        if (i < run.line.calls.size - 1) info += listOf("std" to time.format(HHMM), status(run, time, now, "etd", "atd"))
        return mapOf("serviceInfo" to info)
    }

    /** A service on a board at calling point i: std/etd and onward points, or sta/eta and earlier points. */
    private fun boardService(run: Run, i: Int, arrivals: Boolean, crs: String, now: LocalDateTime) = mapOf(
        "origin" to location(run.line.calls.first()),
        "destination" to location(run.line.calls.last()),
        (if (arrivals) "sta" else "std") to run.time(i).format(HHMM),
        (if (arrivals) "eta" else "etd") to expected(run, run.time(i)),
        "platform" to run.line.calls[i].platform,
        "operator" to run.line.operator,
        "isCancelled" to (run.line.cancelReason != null),
        "serviceType" to run.line.serviceType,
        "length" to run.line.length,
        "cancelReason" to run.line.cancelReason,
        "delayReason" to run.line.delayReason,
        "serviceID" to run.id(crs),
        (if (arrivals) "previousCallingPoints" else "subsequentCallingPoints") to
            callingPoints(run, if (arrivals) 0 until i else i + 1 until run.line.calls.size, now)
    )

    private fun location(call: Call) =
        mapOf("location" to listOf(mapOf("locationName" to stations.getValue(call.crs).name, "crs" to call.crs)))

    private fun callingPoints(run: Run, indices: IntRange, now: LocalDateTime) =
        if (indices.isEmpty()) null else mapOf("callingPointList" to listOf(mapOf("callingPoint" to indices.map { i ->
            val call = run.line.calls[i]
            mapOf(
                "locationName" to stations.getValue(call.crs).name,
                "crs" to call.crs,
                "st" to run.time(i).format(HHMM),
                status(run, run.time(i), now, "et", "at"),
                "isCancelled" to (run.line.cancelReason != null),
                "length" to run.line.length,
                "platform" to call.platform,
                "operator" to run.line.operator
            )
        })))

    /** "Cancelled", "On time", or the expected time when the run is delayed. */
    private fun expected(run: Run, scheduled: LocalDateTime) = when {
        // Unlike live data, cancellation and delay belong to the line and not to one run, so every
        // run of a line on every day is cancelled, or is late by the same number of minutes; for
        // example, a delay of 5 on a 07:30 call gives 07:35.
        run.line.cancelReason != null -> "Cancelled"
        run.line.delay > 0 -> scheduled.plusMinutes(run.line.delay.toLong()).format(HHMM)
        else -> "On time"
    }

    /** The expected time under the name et, or under at once it has happened. */
    private fun status(run: Run, scheduled: LocalDateTime, now: LocalDateTime, et: String, at: String): Pair<String, String> {
        // No train movements are read: a run is reported as having arrived or departed once its
        // scheduled time plus the line's fixed delay is no later than now, and a cancelled run
        // never is.
        val happened = run.line.cancelReason == null && scheduled.plusMinutes(run.line.delay.toLong()) <= now
        return (if (happened) at else et) to expected(run, scheduled)
    }

    private fun messages(crs: String) =
        data.messages[crs]?.let { list -> mapOf("message" to list.map { mapOf("_value_1" to it) }) }
}
