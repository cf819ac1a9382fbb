/*
 * Checks that stored commute stations become dynamic launcher shortcuts and that a shortcut's
 * intent opens the matching station board. The test writes both commute rows to Room, starts
 * MainActivity and waits for two shortcuts. It then checks the home shortcut's label and launches
 * the work shortcut's intent.
 */
package com.zenvirex.ontime

import android.content.pm.ShortcutManager
import android.widget.TextView
import com.zenvirex.ontime.base.MainActivity
import com.zenvirex.ontime.base.stationboard.StationBoardActivity
import com.zenvirex.ontime.database.DatabaseCommute
import com.zenvirex.ontime.database.getCommuteDatabase
import com.zenvirex.ontime.util.StationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppShortcutsTest {
    @get:Rule val app = AppTestRule()
    private val context = RuntimeEnvironment.getApplication()
    private val shortcuts = context.getSystemService(ShortcutManager::class.java)

    /**
     * runBlocking on Dispatchers.IO runs the inserts off the main thread, which Room rejects for
     * queries by default, yet still finishes them before the activity starts.
     */
    private fun storeCommute(vararg stations: DatabaseCommute) = runBlocking(Dispatchers.IO) {
        stations.forEach { getCommuteDatabase(context).commuteDao.insert(it) }
    }

    @Test
    fun commuteShortcutOpensItsStationBoard() {
        // Stored destination first, so the shortcuts must pick each end by its type.
        storeCommute(
            DatabaseCommute(StationType.DESTINATION, "LDS", "Leeds"),
            DatabaseCommute(StationType.ORIGIN, "MAN", "Manchester Piccadilly")
        )
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Shortcuts appear only after background work, so the test polls instead of checking right
        // after setup.
        waitUntil("commute shortcuts") { shortcuts.dynamicShortcuts.size == 2 }
        // The home_station label names the origin station.
        assertEquals("To Manchester Piccadilly", shortcuts.dynamicShortcuts.single { it.id == "home_station" }.shortLabel)

        val work = shortcuts.dynamicShortcuts.single { it.id == "work_station" }
        val board = Robolectric.buildActivity(StationBoardActivity::class.java, work.intent).setup().get()
        // settle lets the board load before its toolbar title is read. The title shows the work
        // direction, from origin to destination.
        settle()
        assertEquals("Manchester Piccadilly to Leeds", board.findViewById<TextView>(R.id.toolbarTitle).text.toString())
    }
}
