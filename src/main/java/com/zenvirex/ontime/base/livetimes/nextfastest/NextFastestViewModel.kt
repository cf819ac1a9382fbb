/*
 * Holds a route's origin and optional destination, fetches the first departure the board service
 * returns between them, and exposes it with an HH:mm update stamp as LiveData. setStations stores
 * both stations and then starts the download, which reads them back from LiveData. Downloads run
 * on the main dispatcher under one SupervisorJob that onCleared cancels. Two Boolean flags signal
 * navigation requests, which the matching Complete methods reset.
 */
package com.zenvirex.ontime.base.livetimes.nextfastest

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenvirex.ontime.domain.DepartureService
import com.zenvirex.ontime.domain.Station
import com.zenvirex.ontime.network.DepartureBoardNetwork
import com.zenvirex.ontime.network.generateFastestStationUrl
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class NextFastestViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * A SupervisorJob keeps one failed download from cancelling its siblings, and cancelling it
     * cancels every coroutine launched in the scope below.
     */
    private val viewModelJob = SupervisorJob()
    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    // Origin and destination stations of the route
    private val _originStation = MutableLiveData<Station>()
    val originStation: LiveData<Station>
        get() = _originStation

    /**
     * Null is accepted here, but downloadStationBoard unwraps it with !!, so a null destination
     * ends that download in the catch block.
     */
    private val _destinationStation = MutableLiveData<Station?>()
    val destinationStation: LiveData<Station?>
        get() = _destinationStation

    // Departure board
    private val _departureService = MutableLiveData<DepartureService?>()
    val departureService: LiveData<DepartureService?>
        get() = _departureService

    // User clicks view station board
    private val _viewStationBoard = MutableLiveData<Boolean>()
    val viewStationBoard: LiveData<Boolean>
        get() = _viewStationBoard

    // User clicks view service info
    private val _viewServiceInfo = MutableLiveData<Boolean>()
    val viewServiceInfo: LiveData<Boolean>
        get() = _viewServiceInfo

    // Last updated datetime of station board
    private val _lastUpdated = MutableLiveData("N/A")
    val lastUpdated: LiveData<String>
        get() = _lastUpdated

    // When this ViewModel is destroyed, cancel all coroutines
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    fun setStations(originStation: Station, destinationStation: Station?) {
        _originStation.value = originStation
        _destinationStation.value = destinationStation

        // Every call starts a new download without cancelling earlier ones still running, so
        // results post in the order they finish.
        downloadStationBoard()
    }

    fun viewStationBoard() {
        _viewStationBoard.value = true
    }

    /**
     * Resetting to false after handling keeps a re-attached observer from acting on the same true
     * value again.
     */
    fun viewStationBoardComplete() {
        _viewStationBoard.value = false
    }

    fun viewServiceInfo() {
        _viewServiceInfo.value = true
    }

    fun viewServiceInfoComplete() {
        _viewServiceInfo.value = false
    }

    /**
     * Download the fastest service between the origin and destination stations
     */
    fun downloadStationBoard() {
        viewModelScope.launch {
            try {
                val stationBoardUrl = generateFastestStationUrl(_originStation.value!!, _destinationStation.value!!)
                val getStationBoardDeferred = DepartureBoardNetwork(getApplication()).departureBoardService.getDepartureBoardAsync(stationBoardUrl)
                val getStationBoardResult = getStationBoardDeferred.await()

                // Fastest service
                val fastestService = getStationBoardResult.departureBoard.departures?.destination?.get(0)
                _departureService.postValue(fastestService)

                // Time updated
                val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
                val currentTime = sdf.format(Date())
                _lastUpdated.postValue(currentTime)

            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure, including network errors and the !! checks, shows N/A while
                // departureService keeps its previous value.
                _lastUpdated.postValue("N/A")
            }
        }
    }
}
