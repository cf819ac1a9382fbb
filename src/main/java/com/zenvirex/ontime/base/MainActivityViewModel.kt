/*
 * Publishes two app shortcuts built from the first two stored commute stations, one for each
 * direction. enableAppActions starts the work on the view model's own main-thread scope. The
 * database read and both shortcut calls then run on the IO dispatcher. onCleared cancels the
 * shared SupervisorJob, so work still pending is dropped once the view model is cleared.
 */
package com.zenvirex.ontime.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.zenvirex.ontime.R
import com.zenvirex.ontime.database.DatabaseCommute
import com.zenvirex.ontime.database.getCommuteDatabase
import com.zenvirex.ontime.database.asDomainModel
import com.zenvirex.ontime.util.AppActions
import com.zenvirex.ontime.util.StationType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivityViewModel(application: Application) : AndroidViewModel(application) {

    private val viewModelJob = SupervisorJob()
    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    fun enableAppActions() {
        viewModelScope.launch {
            enableAppActionsAsync()
        }
    }

    private suspend fun enableAppActionsAsync() {
        withContext(Dispatchers.IO) {
            val stationList = getCommuteDatabase(getApplication()).commuteDao.getStations()
            // With fewer than two stored stations no shortcut is added, and entries after index 1
            // are never looked at.
            if (stationList.size >= 2) {
                // Stations are picked by position and type; for example, with [DESTINATION,
                // ORIGIN] the origin becomes index 1 and the destination index 0.
                val originStation: DatabaseCommute = if (stationList[0].type === StationType.ORIGIN) stationList[0] else stationList[1]
                val destinationStation: DatabaseCommute = if (stationList[1].type === StationType.DESTINATION) stationList[1] else stationList[0]
                // The two shortcuts pass the same pair of stations in opposite order.
                AppActions.addShortcut(getApplication(), "home_station", destinationStation.asDomainModel(), originStation.asDomainModel(), 2, R.mipmap.ic_icon_home)
                AppActions.addShortcut(getApplication(), "work_station", originStation.asDomainModel(), destinationStation.asDomainModel(), 1, R.mipmap.ic_icon_work)
            }
        }
    }
}
