/*
 * Holds the origin and optional destination station for a station board, logs each selection to
 * Firebase Analytics, and tracks whether that pairing is saved in a local database. setStations
 * and onFlip change the stations, then recompute the saved flag on the IO dispatcher and post it
 * to stationInDatabase. addOrRemoveStation reads that flag to choose between inserting and
 * deleting, then recomputes it. The departure and arrival fragments are held here so refresh can
 * reach both. Coroutines launched in its scope are cancelled when the view model is cleared.
 */
package com.zenvirex.ontime.base.stationboard

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenvirex.ontime.database.DatabaseSaved
import com.zenvirex.ontime.database.SavedDatabase
import com.zenvirex.ontime.database.asDomainModel
import com.zenvirex.ontime.database.getSavedDatabase
import com.zenvirex.ontime.domain.Station
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class StationBoardViewModel(application: Application) : AndroidViewModel(application) {
    private val _originStation = MutableLiveData<Station>()
    val originStation: LiveData<Station>
        get() = _originStation

    private val _destinationStation = MutableLiveData<Station>()
    val destinationStation: LiveData<Station>
        get() = _destinationStation

    /**
     * With a SupervisorJob, a failure in one launched toggle or status check does not cancel the
     * others. The Main dispatcher lets launched code set LiveData values directly.
     */
    private val viewModelJob = SupervisorJob()
    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    private val savedDatabase: SavedDatabase = getSavedDatabase(application)
    // One toggle at a time, so each reads the status the one before it posted.
    private val toggleMutex = Mutex()

    private val _stationInDatabase = MutableLiveData<Boolean>()
    val stationInDatabase: LiveData<Boolean>
        get() = _stationInDatabase

    private val _stationsFlipped = MutableLiveData<Boolean>()
    val stationsFlipped: LiveData<Boolean>
        get() = _stationsFlipped

    var departuresFragment: StationBoardDirectionFragment = StationBoardDirectionFragment()
    var arrivalsFragment: StationBoardDirectionFragment = StationBoardDirectionFragment()
    var nrccMessages = ArrayList<String>()

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    /**
     * Either station may be null. Both values are set synchronously before the status check is
     * launched, so that check sees the new pair.
     */
    fun setStations(
            originStation: Station?,
            destinationStation: Station?
    ) {
        _originStation.value = originStation
        _destinationStation.value = destinationStation

        val analyticsInstance = FirebaseAnalytics.getInstance(getApplication())
        val bundle = Bundle()
        bundle.putString("station_crs", originStation?.crs)
        bundle.putString("station_name", originStation?.name)
        bundle.putString("filter_station_crs", destinationStation?.crs)
        bundle.putString("filter_station_name", destinationStation?.name)
        analyticsInstance.logEvent("view_station_board", bundle)
        // Saved status is worked out whenever the stations change (here and on a flip) and after
        // an add or remove.
        viewModelScope.launch { updateIsSavedStatus() }
    }

    fun refresh() {
        departuresFragment.refreshResults()
        arrivalsFragment.refreshResults()
    }

    // With no destination set only an origin-only pairing matches, otherwise one with both stations
    private suspend fun updateIsSavedStatus() {
        withContext(Dispatchers.IO) {
            // filteredSaved only ever goes from 0 to 1. Any match gives true, and an empty table
            // gives false.
            var filteredSaved = 0
            val allSaved = savedDatabase.savedDao.getSaved().asDomainModel()
            allSaved.forEach {
                // With origin A and no destination, a saved entry A to B does not match; only A
                // saved with no destination does.
                val isDestinationMatch = if (destinationStation.value != null) {
                    originStation.value?.crs == it.originStation.crs &&
                            destinationStation.value?.crs == it.destinationStation?.crs
                } else {
                    originStation.value?.crs == it.originStation.crs && it.destinationStation == null
                }
                if (isDestinationMatch) {
                    filteredSaved = 1
                }
            }
            _stationInDatabase.postValue(filteredSaved != 0)
        }
    }

    fun addOrRemoveStation() {
        viewModelScope.launch {
            toggleMutex.withLock {
                // A flag that has not been computed yet is null, which counts as not saved, so the
                // first toggle adds.
                if (_stationInDatabase.value == true) {
                    removeFromSaved()
                } else {
                    addToSaved()
                }
            }
        }
    }

    fun onFlip() {
        // Flipping with no destination would leave the origin null, which addToSaved and
        // removeFromSaved cannot handle.
        if (destinationStation.value != null) {
            val oldOrigin = originStation.value
            _originStation.value = destinationStation.value
            _destinationStation.value = oldOrigin
            // Observers see true once. onFlipComplete resets the flag so the same flip is not
            // handled again.
            _stationsFlipped.value = true
            viewModelScope.launch { updateIsSavedStatus() }
        }
    }

    fun onFlipComplete() {
        _stationsFlipped.value = false
    }

    private suspend fun addToSaved() {
        withContext(Dispatchers.IO) {
            // The origin must be set, or the !! throws a NullPointerException. The destination
            // fields may be null for an origin-only entry.
            val add = DatabaseSaved(
                    originStation.value?.crs!!,
                    originStation.value?.name!!,
                    destinationStation.value?.crs,
                    destinationStation.value?.name
            )
            val maxPosition = savedDatabase.savedDao.getMaxPosition()
            // getMaxPosition gives 0 both for an empty table and when the top entry is at 0, so
            // the emptiness check tells them apart. Empty gives 0, a single entry at 0 gives 1,
            // and a max of 4 gives 5.
            add.position = if (maxPosition == 0 && savedDatabase.savedDao.getSaved().isEmpty()) {
                0
            } else {
                maxPosition + 1
            }
            savedDatabase.savedDao.insert(add)
            // This already runs in the IO context, so the status is recomputed only after the
            // insert returns.
            updateIsSavedStatus()
        }
    }

    private suspend fun removeFromSaved() {
        withContext(Dispatchers.IO) {
            var toRemove: DatabaseSaved? = null
            val allSaved = savedDatabase.savedDao.getSaved()
            allSaved.forEach { current ->
                if (toRemove == null && current.crs == originStation.value?.crs!!) {
                    if (current.destinationCrs == destinationStation.value?.crs) {
                        toRemove = current
                    }
                }
            }
            // If nothing matched, the table is untouched and the saved flag is not recomputed.
            if (toRemove != null) {
                savedDatabase.savedDao.moveAllPositionDown(toRemove!!.position)
                savedDatabase.savedDao.removeSaved(toRemove!!)
                updateIsSavedStatus()
            }
        }
    }

    /**
     * Builds only StationBoardViewModel. A request for any other class throws
     * IllegalArgumentException.
     */
    class Factory(val app: Application) : ViewModelProvider.Factory {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>) = when {
            modelClass.isAssignableFrom(StationBoardViewModel::class.java) ->
                StationBoardViewModel(app) as T
            else ->
                throw IllegalArgumentException("Unable to construct viewmodel")

        }
    }
}
