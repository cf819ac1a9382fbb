/*
 * Follows a cold start. The splash screen must start MainActivity and finish. MainActivity must
 * first launch the privacy policy, and its bottom navigation must switch between the live-times,
 * saved and nearby fragments by hiding and showing them. The intent the splash started is reused
 * to build MainActivity, so the test sees the same extras the app passes.
 */
package com.zenvirex.ontime

import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenvirex.ontime.base.MainActivity
import com.zenvirex.ontime.base.SplashActivity
import com.zenvirex.ontime.base.livetimes.LiveTimesFragment
import com.zenvirex.ontime.base.nearby.NearbyFragment
import com.zenvirex.ontime.base.saved.SavedFragment
import com.zenvirex.ontime.base.settings.PrivacyPolicyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule val app = AppTestRule()

    @Test
    fun splashOpensMainWithTabsAndHomeMessage() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // With no stored consent, the first activity MainActivity starts is the privacy policy.
        assertEquals(PrivacyPolicyActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        val fragments = main.supportFragmentManager
        val liveTimes = fragments.findFragmentByTag(MainActivity.FRAGMENT_LIVE_TIMES) as LiveTimesFragment
        // The home message loads in the background, so the test waits for its title before
        // checking the tab.
        waitUntil("home message") { main.findViewById<TextView>(R.id.messageTitle).text.isNotEmpty() }
        assertFalse(liveTimes.isHidden)

        // Setting selectedItemId goes through the navigation listener just as a tap would. The
        // previous fragment is hidden rather than removed, which is why it can still be found by
        // tag.
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.favorites
        settle()
        assertTrue(liveTimes.isHidden)
        assertFalse((fragments.findFragmentByTag(MainActivity.FRAGMENT_SAVED) as SavedFragment).isHidden)

        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.map
        settle()
        assertFalse((fragments.findFragmentByTag(MainActivity.FRAGMENT_NEARBY) as NearbyFragment).isHidden)
    }
}
