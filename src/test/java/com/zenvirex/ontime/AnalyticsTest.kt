/*
 * Robolectric tests checking that analytics events and crash reporting follow the user's privacy
 * consent. openStationBoard opens the station board for one origin with a filter destination, then
 * reads what was logged under the FirebaseAnalytics tag. The first test expects nothing before
 * consent, and after consent exactly one station-board event carrying the station and filter
 * parameters. The second test toggles the consent switch in the settings screen twice and checks
 * that the Crashlytics collection flag follows it. AppTestRule deactivates analytics and crash
 * reporting after each test.
 */
package com.zenvirex.ontime

import android.content.Intent
import androidx.preference.SwitchPreference
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenvirex.ontime.base.settings.AppSettingsActivity
import com.zenvirex.ontime.base.settings.AppSettingsFragment
import com.zenvirex.ontime.base.stationboard.StationBoardActivity
import com.zenvirex.ontime.domain.Station
import com.zenvirex.ontime.firebase.Analytics
import com.zenvirex.ontime.util.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    @get:Rule val app = AppTestRule()
    private val context = RuntimeEnvironment.getApplication()

    /** Opens Manchester Piccadilly filtered to Leeds as the saved list does, and returns the analytics log lines. */
    private fun openStationBoard(): List<String> {
        val intent = Intent(context, StationBoardActivity::class.java)
            .putExtra("ORIGIN_STATION", Station("MAN", "Manchester Piccadilly"))
            .putExtra("DESTINATION_STATION", Station("LDS", "Leeds"))
        Robolectric.buildActivity(StationBoardActivity::class.java, intent).setup()
        // ShadowLog keeps every line logged under the tag during the test, so a later call also
        // returns lines from earlier opens.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
    }

    @Test
    fun stationBoardViewIsLoggedOnlyOnceConsentIsGiven() {
        assertEquals(emptyList<String>(), openStationBoard())

        Analytics.acceptPrivacyPolicy(context)
        // single() fails if consent produced no event or more than one.
        val event = openStationBoard().single()
        assertTrue(event, event.contains("name=view_station_board"))
        for (param in listOf("station_crs=MAN", "station_name=Manchester Piccadilly", "filter_station_crs=LDS", "filter_station_name=Leeds")) {
            assertTrue(event, event.contains(param))
        }
    }

    @Test
    fun consentSwitchInSettingsTurnsCollectionOnAndOff() {
        val settings = Robolectric.buildActivity(AppSettingsActivity::class.java).setup().get()
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.fragmentHolder) as AppSettingsFragment
        val consent = fragment.findPreference<SwitchPreference>(Constant.PRIVACY_POLICY_CONSENT_GIVEN)!!

        // The switch starts off, so the first click gives consent and the second click withdraws
        // it.
        consent.performClick()
        assertEquals(1, openStationBoard().size)
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled())

        consent.performClick()
        // The count stays at 1 because the log still holds the earlier event. A second event would
        // appear only if collection were still on.
        assertEquals(1, openStationBoard().size)
        assertFalse(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled())
    }
}
