/*
 * Walks the settings screen reached from MainActivity's menu and picks entries in its list dialogs
 * as a user would. It then checks that each choice lands where other code reads it: the night
 * mode, the unit and commute preferences, and the start tab of the next launch. The next launch is
 * played as SplashActivity followed by the MainActivity that it starts.
 */
package com.zenvirex.ontime

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.ListPreference
import androidx.preference.SwitchPreference
import com.zenvirex.ontime.base.MainActivity
import com.zenvirex.ontime.base.SplashActivity
import com.zenvirex.ontime.base.settings.AppSettingsActivity
import com.zenvirex.ontime.base.settings.AppSettingsFragment
import com.zenvirex.ontime.util.Constant
import com.zenvirex.ontime.util.Preferences
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule val app = AppTestRule()
    private val context = RuntimeEnvironment.getApplication()

    // The night mode is process-wide and outlives the test.
    @After fun resetNightMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    /**
     * The settings item starts AppSettingsActivity; that intent is built into a running activity
     * so its fragment can be returned.
     */
    private fun openSettings(main: MainActivity): AppSettingsFragment {
        shadowOf(main).clickMenuItem(R.id.settings)
        val settings = Robolectric.buildActivity(AppSettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        return settings.supportFragmentManager.findFragmentById(R.id.fragmentHolder) as AppSettingsFragment
    }

    /** Picks [entry] in the list preference's dialog, as a person taps it. */
    private fun choose(fragment: AppSettingsFragment, key: String, entry: String) {
        // The preference must exist under the key; its dialog is then taken as the latest dialog
        // shown.
        val preference = fragment.findPreference<ListPreference>(key)!!
        preference.performClick()
        settle(1)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The entry is matched by its visible label, and that index is clicked as the dialog row.
        val index = preference.entries.indexOf(entry)
        dialog.listView.performItemClick(null, index, index.toLong())
        settle(1)
    }

    @Test
    fun choicesAreStoredForTheirReaders() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(main).nextStartedActivity // the privacy policy
        val fragment = openSettings(main)
        choose(fragment, Constant.KEY_PREF_START_SCREEN, "Saved")
        choose(fragment, Constant.KEY_PREF_UNITS, "Metric (KM)")
        // One click turns the commute panel off, as the assertion below expects.
        fragment.findPreference<SwitchPreference>(Constant.KEY_PREF_COMMUTE)!!.performClick()
        choose(fragment, Constant.KEY_PREF_THEME, "Dark")

        // Dark sets night mode YES at once, the units read as metric, and the commute panel is
        // off.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(Constant.SETTINGS_UNIT_METRIC, Preferences.getMeasurementUnit(context))
        assertFalse(Preferences.checkCommutePanelEnabled(context))
        // Opened again, the screen shows the stored choices.
        assertEquals("Metric (KM)", openSettings(main).findPreference<ListPreference>(Constant.KEY_PREF_UNITS)!!.entry)

        // The next start: the splash applies the saved theme and the main screen opens on Saved.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // Night mode was reset just above, so YES here can only come from the splash reading the
        // stored theme.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The intent started by the splash opens the MainActivity of the next launch.
        val next = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        settle()
        // The Saved start screen hides Live Times and shows Saved.
        assertTrue(next.supportFragmentManager.findFragmentByTag(MainActivity.FRAGMENT_LIVE_TIMES)!!.isHidden)
        assertFalse(next.supportFragmentManager.findFragmentByTag(MainActivity.FRAGMENT_SAVED)!!.isHidden)
    }
}
