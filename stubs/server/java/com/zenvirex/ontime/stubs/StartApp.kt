// The start: Robolectric stands in for the Android device. It opens the app through its launcher
// activity, as a user's tap does, with the API replacement running and the app pointed at it, and
// prints what the first screens show. Run it with the start command in the README.
package com.zenvirex.ontime.stubs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenvirex.ontime.base.SplashActivity
import java.time.Duration
import java.util.TimeZone
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        // A UK phone's clock, as the timetable's.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/London"))
        System.setProperty("ontime.api.url", OntimeApiServer.start())
        try {
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            var next = shadowOf(activity).nextStartedActivity
            while (next != null) {
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                    .setup().get()
                settle()
                println("== ${activity.javaClass.simpleName}")
                printTexts(activity.window.decorView)
                next = shadowOf(activity).nextStartedActivity
            }
        } finally {
            OntimeApiServer.stop()
        }
    }

    /** Lets the app's background work (network, database) finish and its results reach the screen. */
    private fun settle() {
        repeat(40) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        when (view) {
            is BottomNavigationView -> println("[tabs] " + (0 until view.menu.size()).joinToString(" | ") { view.menu.getItem(it).title })
            is TextView -> if (view.text.isNotBlank()) println(view.text)
            is ViewGroup -> for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
        }
    }
}
