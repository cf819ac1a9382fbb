/*
 * Tests the one-time move of stations from the old storage into Room. The first test writes the
 * commute pair into the old shared preferences and builds a legacy USER SQLite database with a
 * FAV_STATION_CODES table. It then starts MainActivity and expects three results: the old database
 * file deleted, the saved pairings copied with their positions, and both commute ends stored with
 * their types. The second test writes only the preferences and expects no commute rows, so the
 * preferences alone do not start the move.
 */
package com.zenvirex.ontime

import android.content.Context
import com.zenvirex.ontime.base.MainActivity
import com.zenvirex.ontime.database.DatabaseCommute
import com.zenvirex.ontime.database.getCommuteDatabase
import com.zenvirex.ontime.database.getSavedDatabase
import com.zenvirex.ontime.util.Constant
import com.zenvirex.ontime.util.Preferences
import com.zenvirex.ontime.util.StationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LegacyMigrationTest {
    @get:Rule val app = AppTestRule()
    private val context = RuntimeEnvironment.getApplication()

    /** The saved pairings as "origin>destination@position", in list order. */
    private fun saved() = runBlocking(Dispatchers.IO) {
        // Joining origin, destination and position into one string lets a single list comparison
        // check both order and content. A missing destination prints as null.
        getSavedDatabase(context).savedDao.getSaved().map { "${it.crs}>${it.destinationCrs}@${it.position}" }
    }

    private fun commute() = runBlocking(Dispatchers.IO) { getCommuteDatabase(context).commuteDao.getStations() }

    private fun storeCommuteInOldPrefs() {
        Preferences.getUserSharedPreferences(context).edit()
            .putString(Constant.HOME_STATION_CODE, "MAN").putString(Constant.HOME_STATION_NAME, "Manchester Piccadilly")
            .putString(Constant.WORK_STATION_CODE, "LDS").putString(Constant.WORK_STATION_NAME, "Leeds")
            .commit()
    }

    @Test
    fun oldStationsMoveToRoomAndTheOldDatabaseIsDeleted() {
        storeCommuteInOldPrefs()
        // use closes the database before the app opens and deletes the file.
        context.openOrCreateDatabase("USER", Context.MODE_PRIVATE, null).use { db ->
            db.execSQL("CREATE TABLE FAV_STATION_CODES (id TEXT, name TEXT, callingAtId TEXT, callingAtName TEXT, position TEXT)")
            val insert = "INSERT INTO FAV_STATION_CODES VALUES (?, ?, ?, ?, ?)"
            // The row with position 1 is inserted first, while the expected list starts with
            // position 0.
            db.execSQL(insert, arrayOf("LDS", "Leeds", null, null, "1"))
            db.execSQL(insert, arrayOf("MAN", "Manchester Piccadilly", "LDS", "Leeds", "0"))
            // Nothing is asserted about ALERTS; only the removal of the whole file is checked.
            db.execSQL("CREATE TABLE ALERTS (id INTEGER)")
        }

        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The old file is gone right after setup, but the Room inserts finish later, which is why
        // the wait follows.
        assertFalse(context.getDatabasePath("USER").exists())
        waitUntil("migrated stations") { saved().size == 2 && commute().size == 2 }
        assertEquals(listOf("MAN>LDS@0", "LDS>null@1"), saved())
        // Both sides are compared as sets, so the order of getStations' rows does not affect the
        // check.
        assertEquals(
            setOf(DatabaseCommute(StationType.ORIGIN, "MAN", "Manchester Piccadilly"), DatabaseCommute(StationType.DESTINATION, "LDS", "Leeds")),
            commute().toSet()
        )
    }

    @Test
    fun withoutTheOldDatabaseNothingIsMigrated() {
        storeCommuteInOldPrefs()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        assertEquals(0, commute().size)
    }
}
