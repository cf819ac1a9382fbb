/*
 * Moves older stored data into Room: the SavedStations commute pair becomes two DatabaseCommute
 * rows, and each FAV_STATION_CODES row in the USER SQLite database becomes a DatabaseSaved row.
 * Reading happens on the calling thread, while each Room insert is launched on the shared
 * companion scope and moved to the IO dispatcher, so migrateToRoomDb returns before the inserts
 * finish.
 */
package com.zenvirex.ontime.util

import android.content.Context
import android.database.sqlite.SQLiteException
import com.zenvirex.ontime.database.DatabaseCommute
import com.zenvirex.ontime.database.DatabaseSaved
import com.zenvirex.ontime.database.getCommuteDatabase
import com.zenvirex.ontime.database.getSavedDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LegacyMigrator {
    companion object {
        /**
         * Shared by every call; as a SupervisorJob, one failed insert does not cancel the other
         * launched inserts.
         */
        private val viewModelJob = SupervisorJob()
        private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)

        fun migrateToRoomDb(context: Context) {
            // old commute stations
            if (SavedStations.hasCommuteStations(context)) {
                val origin = DatabaseCommute(
                    StationType.ORIGIN,
                    SavedStations.getHomeStationCode(context),
                    SavedStations.getHomeStationName(context)
                )
                val destination = DatabaseCommute(
                    StationType.DESTINATION,
                    SavedStations.getWorkStationCode(context),
                    SavedStations.getWorkStationName(context)
                )

                // Both inserts run in one coroutine, one after the other, so origin is written
                // before destination.
                viewModelScope.launch {
                    insertCommuteStationToRoom(context, origin)
                    insertCommuteStationToRoom(context, destination)
                }
            }

            // old alarms
            try {
                // The ALERTS table is dropped; an SQLiteException here is only printed, and the
                // saved-station step still runs.
                val activeDb = context.openOrCreateDatabase("USER", Context.MODE_PRIVATE, null)
                activeDb.execSQL("DROP TABLE IF EXISTS ALERTS")
                activeDb.close()
            } catch (e: SQLiteException) {
                e.printStackTrace()
            }

            // old saved stations
            val activeDb = context.openOrCreateDatabase("USER", Context.MODE_PRIVATE, null)

            val cursor =
                activeDb.rawQuery("SELECT * FROM FAV_STATION_CODES", null)

            // Column indexes are looked up once by name and reused for every row.
            val id: Int = cursor.getColumnIndex("id")
            val name: Int = cursor.getColumnIndex("name")
            val calId: Int = cursor.getColumnIndex("callingAtId")
            val calName: Int = cursor.getColumnIndex("callingAtName")
            val position: Int = cursor.getColumnIndex("position")

            // An empty table makes moveToFirst return false, so nothing is inserted.
            if (cursor.moveToFirst()) {
                do {
                    val station = DatabaseSaved(
                        cursor.getString(id), cursor.getString(name), cursor.getString(calId),
                        cursor.getString(calName)
                    )
                    // position is read as text and parsed; a non-numeric value throws
                    // NumberFormatException.
                    station.position = cursor.getString(position).toInt()
                    // Each row gets its own coroutine, so the inserts may finish in any order.
                    viewModelScope.launch {
                        insertSavedStationToRoom(context, station)
                    }
                } while (cursor.moveToNext())
            }
            cursor.close()
            activeDb.close()
        }

        private suspend fun insertCommuteStationToRoom(
            context: Context,
            station: DatabaseCommute
        ) {
            // The DAO insert runs off the main thread, because the launching scope uses
            // Dispatchers.Main.
            withContext(Dispatchers.IO) {
                getCommuteDatabase(context).commuteDao.insert(station)
            }
        }

        private suspend fun insertSavedStationToRoom(context: Context, station: DatabaseSaved) {
            withContext(Dispatchers.IO) {
                getSavedDatabase(context).savedDao.insert(station)
            }
        }
    }
}
