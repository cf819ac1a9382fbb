/*
 * Holds the user's home and work commute stations and the ordered list of saved station pairings,
 * and keeps both in step with their two databases. Public methods called from the UI change the
 * LiveData on the main thread at once, then launch a coroutine on viewModelScope that does the
 * database work on the IO dispatcher. The refresh methods read the database back and post the
 * results to the same LiveData. For drag and drop, updatePosition reorders a copy of the loaded
 * list and hands the database shifts to a mutex-guarded coroutine, and onCleared cancels all of
 * this work.
 */
package com.zenvirex.ontime.base.saved

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenvirex.ontime.database.CommuteDatabase
import com.zenvirex.ontime.database.DatabaseCommute
import com.zenvirex.ontime.database.SavedDatabase
import com.zenvirex.ontime.database.asDomainModel
import com.zenvirex.ontime.database.getCommuteDatabase
import com.zenvirex.ontime.database.getSavedDatabase
import com.zenvirex.ontime.domain.Station
import com.zenvirex.ontime.domain.StationPairing
import com.zenvirex.ontime.util.StationType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SavedViewModel (application: Application)  : AndroidViewModel(application) {

    /**
     * This is the job for all coroutines started by this [ViewModel].
     *
     * Cancelling this job will cancel all coroutines started by this [ViewModel].
     */
    private val viewModelJob = SupervisorJob()

    /**
     * This is the main scope for all coroutines launched by [SavedViewModel].
     *
     * Since we pass [viewModelJob], you can cancel all coroutines launched by [viewModelScope] by calling
     * viewModelJob.cancel().  This is called in [onCleared].
     */
    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    private val commuteDatabase = getCommuteDatabase(application)
    private val savedDatabase = getSavedDatabase(application)
    // Lets each drag step's position shifts finish before the next step's begin.
    private val positionMutex = Mutex()

    /**
     * Set directly on the main thread by the click handlers, but posted from the IO thread by
     * getCommuteStationsFromDb.
     */
    var homeStation: MutableLiveData<Station> = MutableLiveData()
    var workStation: MutableLiveData<Station> = MutableLiveData()

    // To distinguish when home or work stations had changed.
    var stationType = StationType.ORIGIN

    // Cancel running jobs
    override fun onCleared() {
        super.onCleared()
        // Cancelling the shared job also drops any database write or read that has not finished
        // yet.
        viewModelJob.cancel()
    }

    private val _commuteStationClicked = MutableLiveData<Boolean>()
    val commuteStationClicked: LiveData<Boolean>
        get() = _commuteStationClicked

    // Button with home or work station name clicked
    fun onCommuteClicked(type: StationType) {
        // The type is stored before the flag is raised, so an observer reacting to true can read
        // which station was clicked.
        stationType = type
        _commuteStationClicked.value = true
    }

    // Set back
    fun onCommuteClickComplete() {
        // Resetting the flag lets the next click be seen as a new true value.
        _commuteStationClicked.value = false
    }

    fun onClearClicked(type: StationType) {
        stationType = type
        // Each branch returns the old value and clears the LiveData; the database row is removed
        // only if a station was set, so clearing an empty slot does no database work.
        val value =  when(type) {
            StationType.ORIGIN -> { val temp = homeStation.value; homeStation.value = null; temp}
            StationType.DESTINATION -> { val temp = workStation.value; workStation.value = null; temp }
        }
        if (value != null) {
            viewModelScope.launch {
                removeCommuteStation(stationType)
            }
        }
    }

    fun setCommuteStation(station: Station, type: StationType) {
        when(type) {
            // The UI sees the new station at once; the database insert follows later on the IO
            // dispatcher.
            StationType.ORIGIN -> homeStation.value = station
            StationType.DESTINATION -> workStation.value = station
        }
        viewModelScope.launch {
            updateCommuteDatabase(station, type)
        }
    }

    private suspend fun updateCommuteDatabase(
        station: Station,
        stationType: StationType
    ) {
        withContext(Dispatchers.IO) {
            commuteDatabase.commuteDao.insert(
                DatabaseCommute(
                    stationType,
                    station.crs,
                    station.name
                )
            )
        }
    }

    private suspend fun removeCommuteStation(type: StationType) {
        withContext(Dispatchers.IO) {
            commuteDatabase.commuteDao.removeStation(type)
        }
    }

    fun refreshCommuteStations() {
        viewModelScope.launch {
            getCommuteStationsFromDb()
        }
    }

    private suspend fun getCommuteStationsFromDb() {
        withContext(Dispatchers.IO) {
            // Each row's type decides which LiveData it goes to; postValue is used because this
            // runs on the IO thread. If no rows come back, both stations keep their current
            // values.
            val homeWorkArray = commuteDatabase.commuteDao.getStations()
            homeWorkArray.forEach {
                when (it.type) {
                    StationType.ORIGIN -> homeStation.postValue(it.asDomainModel())
                    StationType.DESTINATION -> workStation.postValue(it.asDomainModel())
                }
            }
        }
    }

    // Display Last Saved Journeys
    private val _savedStations = MutableLiveData<List<StationPairing>?>()
    val savedStations: MutableLiveData<List<StationPairing>?>
    get() = _savedStations

    // Get saved dep_arr pair from database
    fun refreshSavedStations() {
        viewModelScope.launch {
            getSavedStationsFromDb()
        }
    }

    private suspend fun getSavedStationsFromDb() {
        // Set on the main thread before loading, so observers see null until the sorted list is
        // posted.
        _savedStations.value = null
        withContext(Dispatchers.IO){
            val data = savedDatabase.savedDao.getSaved().asDomainModel().toMutableList()
            // Rows are sorted by ascending position; lists with zero or one item are posted
            // unsorted.
            if (data.size > 1) {
                data.sortBy {
                    it.position
                }
            }
            _savedStations.postValue(data)
        }
    }

    fun removeSavedStations(stationPairing: StationPairing) {
        viewModelScope.launch {
            removeSavedStationsFromDb(stationPairing)
        }
    }

    private suspend fun removeSavedStationsFromDb(stationPairing: StationPairing) {
        withContext(Dispatchers.IO) {
            val savedList = savedDatabase.savedDao.getSaved()
                // Rows match on origin CRS and on destination CRS; a pairing with no destination
                // matches rows whose destinationCrs is null.
                val removeStation = savedList.firstOrNull {
                    it.crs == stationPairing.originStation.crs && it.destinationCrs == stationPairing.destinationStation?.crs
                }
                if (removeStation != null) {
                    // The other rows' positions are shifted relative to the removed row before it
                    // is deleted, and the list is then reloaded through a new coroutine.
                    savedDatabase.savedDao.moveAllPositionDown(removeStation.position)
                    savedDatabase.savedDao.removeSaved(removeStation)
                    refreshSavedStations()
                }
        }
    }

    /** For drag and drop**/
    fun updatePosition(fromPos: Int, toPos:Int){
        var removedStation: StationPairing? = null
        var affectedStation: StationPairing? = null
        // A copy is posted back below in the new order. If no list has been loaded, null is posted.
        val saved = savedStations.value?.toMutableList()
        // If several items share a position, the last one found wins.
        saved?.forEach { if (it.position == fromPos) removedStation = it }
        saved?.forEach { if (it.position == toPos) affectedStation = it }
        removedStation?.let {
            // The coroutine is launched before positions are changed below, but it reads only the
            // CRS codes from this object, so those changes do not affect which row is updated.
            viewModelScope.launch { updatePositionsInDb(fromPos, toPos, it) }
            when {
                fromPos > toPos -> { // Item moved from bottom to top of list
                    // For example, moving from 5 to 2 gives the dragged item position 4 and the
                    // item at 2 position 3, and the list is then sorted by these values.
                    it.position = fromPos - 1
                    affectedStation?.let { affect -> affect.position = toPos + 1 }
                }
                fromPos < toPos -> { // Item moved from top to bottom of list
                    it.position = fromPos + 1
                    affectedStation?.let { affect -> affect.position = toPos - 1 }
                }
                else -> { // Same position
                    // When both positions are equal, both items get position 0, so they sort to
                    // the front.
                    it.position = 0
                    affectedStation?.let { affect -> affect.position = 0 }
                }
            }
        }
        saved?.sortBy { it.position }
        // A null list, with nothing loaded yet, is posted unchanged.
        savedStations.postValue(saved)
    }

    private suspend fun updatePositionsInDb(fromPos: Int, toPos:Int, movedPairing: StationPairing) = positionMutex.withLock {
        withContext(Dispatchers.IO) {
            // Rows between the two positions are shifted first, then the moved row is set to
            // toPos. Equal positions skip the shift.
            if (fromPos > toPos) savedDatabase.savedDao.movePositionDown(fromPos, toPos)
            else if (fromPos < toPos) savedDatabase.savedDao.movePositionUp(fromPos, toPos)
            val travelStation = movedPairing.destinationStation
            if (travelStation == null) {
                // A pairing with no destination is found by its origin CRS alone.
                savedDatabase.savedDao.changePositionSingle(toPos, movedPairing.originStation.crs)
            }else{
                savedDatabase.savedDao.changePosition(toPos, movedPairing.originStation.crs, travelStation.crs)
            }
        }
    }
}
