package com.zenvirex.ontime

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import com.zenvirex.ontime.firebase.Analytics
import com.zenvirex.ontime.stubs.OntimeApiServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.TimeZone
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs each test as the app runs on a UK phone: the app pointed at the API replacement through the
 * `ontime.api.url` setting, the phone's clock in London, and fresh Room databases (the app keeps
 * them in file-level singletons, which outlive one Robolectric test, as does Lifecycle's
 * view-model factory with its Application).
 */
class AppTestRule : ExternalResource() {

    private var answering: HttpServer? = null

    /** Points the app at a server that answers every request with [json], for answers the timetable can't give. */
    fun answerEveryRequestWith(json: String) {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = json.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        answering = server
        System.setProperty("ontime.api.url", "http://127.0.0.1:${server.address.port}/")
    }

    override fun before() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/London"))
        System.setProperty("ontime.api.url", apiUrl)
        resetDatabases()
    }

    override fun after() {
        answering?.stop(0)
        resetDatabases()
        // The analytics and crash-reporting stand-ins keep their switch for the whole run.
        Analytics.deactivateAnalytics(RuntimeEnvironment.getApplication())
        Analytics.deactivateCrashlytics()
    }

    companion object {
        private val apiUrl by lazy { OntimeApiServer.start() }

        private fun resetDatabases() {
            // Lifecycle's shared view-model factory keeps the first test's Application.
            val factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            factory.isAccessible = true
            factory.set(null, null)
            for (name in listOf("CommuteDaoKt", "SavedDaoKt", "StationDaoKt")) {
                val field = Class.forName("com.zenvirex.ontime.database.$name").getDeclaredField("INSTANCE")
                field.isAccessible = true
                (field.get(null) as? androidx.room.RoomDatabase)?.close()
                field.set(null, null)
            }
        }
    }
}

/** Lets background work (network, database) finish and its results reach the main thread. */
fun settle(times: Int = 10) = repeat(times) {
    Thread.sleep(20)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
}

/** Settles until [done] holds, failing after about ten seconds. */
fun waitUntil(message: String = "condition", done: () -> Boolean) {
    repeat(250) {
        if (done()) return
        settle(1)
    }
    throw AssertionError("Timed out waiting for $message")
}
