/*
 * Loads a station board of train, bus and ferry services for one origin and an optional
 * destination, in departure or arrival mode, and exposes the merged list, NRCC messages, loading
 * state and error state as LiveData. setStations must come first: it stores the stations and
 * starts a refreshing load at offset 0, and each later fetch reads those stations again. loadNext
 * and loadPrevious then extend the list forward from the last service's time, or back by
 * MAX_PREVIOUS, merging new services by serviceID. Loads run on a main-dispatcher scope that
 * onCleared cancels, and they publish their results with postValue.
 */
package com.zenvirex.ontime.base.stationboard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenvirex.ontime.domain.NRCCMessages
import com.zenvirex.ontime.domain.Service
import com.zenvirex.ontime.domain.Station
import com.zenvirex.ontime.domain.StationBoard
import com.zenvirex.ontime.network.StationBoardNetwork
import com.zenvirex.ontime.network.generateStationUrl
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class StationBoardDirectionViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * This is the job for all coroutines started by this ViewModel.
     *
     * Cancelling this job will cancel all coroutines started by this ViewModel.
     */
    private val viewModelJob = SupervisorJob()

    /**
     * This is the main scope for all coroutines launched by this ViewModel.
     *
     * Since we pass viewModelJob, you can cancel all coroutines
     * launched by viewModelScope by calling viewModelJob.cancel()
     */
    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    /**
     * When true, times come from sta instead of std, the request asks for arrivals, earlier
     * services are flagged arrived rather than departed, and NRCC messages are not posted.
     */
    var isArrival = false

    /**
     * Cleared when a load finishes, whether it succeeded or failed.
     */
    var isFirstTimeLoad = true
    private val _originStation = MutableLiveData<Station>()

    val originStation: LiveData<Station>
        get() = _originStation

    private val _destinationStation = MutableLiveData<Station?>()
    val destinationStation: LiveData<Station?>
        get() = _destinationStation

    private val _services = MutableLiveData<List<Service>>()
    val services: LiveData<List<Service>>
        get() = _services

    private val _nrccMessages = MutableLiveData<NRCCMessages>()
    val nrccMessages : LiveData<NRCCMessages>
        get() = _nrccMessages

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _allFutureServicesLoaded = MutableLiveData<Boolean>()
    val allFutureServicesLoaded: LiveData<Boolean>
        get() = _allFutureServicesLoaded

    private val _allPreviousServicesLoaded = MutableLiveData<Boolean>()
    val allPreviousServicesLoaded: LiveData<Boolean>
        get() = _allPreviousServicesLoaded

    /**
     * Both flags start true; only a successful refreshing load sets them to false.
     */
    init {
        _allPreviousServicesLoaded.value = true
        _allFutureServicesLoaded.value = true
    }
    /**
     * When true immediately use this LiveData to trigger a Snackbar or Toast to show an error
     * message to the user.
     */
    private val _errorMessage = MutableLiveData<Boolean>()
    val errorMessage: LiveData<Boolean>
        get() = _errorMessage


    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    /**
     * Resets the flag after the error has been shown, so the same error does not fire again.
     */
    fun onErrorCompleted() {
        _errorMessage.value = false
    }

    /**
     * Stations must be set before any other load, because downloadStationBoard asserts that the
     * origin is non-null; a missing origin surfaces only as an error message.
     */
    fun setStations(originStation: Station, destinationStation: Station?) {
        _originStation.value = originStation
        _destinationStation.value = destinationStation
        downloadStationBoard(0, true)
    }

    /**
     * offset is in minutes and goes into the URL; a negative value marks a backward load whose
     * services go in front of the list, flagged as past. With refresh false, the current list is
     * kept and only new serviceIDs are added.
     */
    fun downloadStationBoard(offset: Int, refresh: Boolean) {
        // Set synchronously so observers see loading before the coroutine starts.
        _isLoading.value = true
        viewModelScope.launch {
            try {
                val previousFilteredServices = mutableListOf<Service>()
                val filteredServices = mutableListOf<Service>()
                if (!refresh) {
                    _services.value?.forEach { filteredServices.add(it) }
                }
                var stationBoard: StationBoard
                var calculatedOffset = offset
                // Keep moving the offset back until the earlier services are covered
                do {
                    val url = generateStationUrl(
                            _originStation.value!!,
                            _destinationStation.value,
                            calculatedOffset,
                            120,
                            isArrival
                    )

                    val networkStationBoard = StationBoardNetwork(getApplication())
                    val stationBoardContainer =
                    networkStationBoard.stationBoardService.getStationBoardAsync(url)
                            .await()
                    stationBoard = stationBoardContainer.stationBoard
                    // Missing sections count as empty, so the three modes merge without null
                    // checks.
                    val services = stationBoard.trainServices?.service ?: listOf()
                    val busServices = stationBoard.busServices?.service ?: listOf()
                    val ferryServices = stationBoard.ferryServices?.service ?: listOf()
                    val orderedServices =
                            orderServices(services + busServices + ferryServices, isArrival)

                    orderedServices.forEach { service ->
                        if (offset < 0) {
                            // A service already kept from an earlier pass, or already in the
                            // current list, is skipped; each new one is inserted at index 0, so
                            // this list runs latest first.
                            if (!previousFilteredServices.any { it.serviceID == service.serviceID }) {
                                if (!filteredServices.any { it.serviceID == service.serviceID }) {
                                    if (isArrival) service.arrived = true else service.departed = true
                                    previousFilteredServices.add(0, service)
                                }
                            }
                        } else {
                            if (!filteredServices.any { it.serviceID == service.serviceID }) {
                                filteredServices.add(service)
                            }
                        }
                    }
                    // Only a backward load can give a nonzero difference, because
                    // previousFilteredServices stays empty otherwise; a page of exactly 10 prompts
                    // another step back, measured from the time of this list's first element.
                    val difference = if (filteredServices.isNotEmpty() && orderedServices.size == 10) {
                        calculateDifference(previousFilteredServices, true)
                    } else {
                        0
                    }
                    // Stops when no earlier window is needed, or when the new offset equals the
                    // one just fetched, which would repeat the same request forever.
                    if (difference >= 0 || difference == calculatedOffset) {
                        break
                    } else {
                        calculatedOffset = difference
                    }
                } while (true)
                // Iterating the latest-first list and inserting each service at 0 leaves these
                // services in ascending order in front of the existing ones.
                previousFilteredServices.forEach { service ->
                    if (!filteredServices.any { it.serviceID == service.serviceID }) {
                        filteredServices.add(0, service)
                    }
                }
                // A refresh reopens both directions for loading.
                if (refresh) {
                    _allFutureServicesLoaded.postValue(false)
                    _allPreviousServicesLoaded.postValue(false)
                } else {
                    // If a forward load adds no new serviceIDs the size is unchanged, and the future
                    // list is marked complete.
                    if (offset >= 0 && filteredServices.size == _services.value?.size) {
                        _allFutureServicesLoaded.postValue(true)
                    }
                }

                _services.postValue(filteredServices)

                if (!isArrival) _nrccMessages.postValue(stationBoard.nrccMessages)
            } catch (e: Exception) {
                e.printStackTrace()
                _errorMessage.postValue(true)
            }
            // Runs after both success and failure, so loading never stays on after an error.
            _isLoading.postValue(false)
            isFirstTimeLoad = false
        }
    }

    /**
     * Sorts by hour, then minute, with 00:xx and 01:xx moved to 24:xx and 25:xx; for example,
     * 01:15 becomes (25,15) and sorts after 23:50 at (23,50).
     */
    private fun orderServices(services: List<Service?>, isArrival: Boolean): List<Service> {

        // Services before 02:00 belong to the end of the day
        val orderedServices = services.map { service ->
            val timeString = if (isArrival) service?.sta else service?.std
            // A null service or time becomes 0:00, which the shift turns into 24:00; non-numeric
            // text throws NumberFormatException, which downloadStationBoard catches. Null services
            // are dropped only after sorting.
            val hour = timeString?.substringBefore(":")?.toInt() ?: 0
            val minutes = timeString?.substringAfter(":")?.toInt() ?: 0
            val adjustedHour = if ( hour < 2) hour + 24 else hour
            Pair(adjustedHour to minutes,  service)
        }.sortedWith(compareBy( { it.first.first }, { it.first.second } ) )
        return orderedServices.mapNotNull { it.second }
    }

    /**
     * Asks for services from the last listed time onward; does nothing before the first load has
     * posted a list.
     */
    fun loadNext() {
        if (_services.value != null) {
            downloadStationBoard(calculateDifference(_services.value!!, false), false)
        }
    }

    fun loadPrevious() {
        // Marked complete before the load runs, so only one backward step is offered until a
        // refresh reopens it.
        _allPreviousServicesLoaded.value = true
        downloadStationBoard(MAX_PREVIOUS, false)
    }

    /**
     * Returns the minutes from now to the time of the first service (previous) or the last one,
     * plus 60, wrapped across midnight; returns 0 for an empty list, a missing time or a parse
     * failure.
     */
    private fun calculateDifference(
            servicesList: List<Service>,
            previous: Boolean
    ): Int {
        var difference = 0
        if (servicesList.isNotEmpty()) {
            val service = if (previous) servicesList[0] else servicesList[servicesList.size-1]

            val lastStaOrStd = if (isArrival) {
                service.sta
            } else {
                service.std
            }
            if (lastStaOrStd != null) {
                try {
                    // Parses to a time on the epoch day in the default time zone, so only its time
                    // of day counts.
                    val nextDeparture =
                            SimpleDateFormat("HH:mm", Locale.UK).parse(lastStaOrStd)
                    if (nextDeparture != null) {
                        val c: Calendar =
                                Calendar.getInstance(Locale.UK)
                        c.set(Calendar.HOUR_OF_DAY, 0) //anything 0 - 23
                        c.set(Calendar.MINUTE, 0)
                        c.set(Calendar.SECOND, 0)
                        c.set(Calendar.MILLISECOND, 0)
                        difference =
                                ((nextDeparture.time / 1000 / 60).toInt() - ((Date().time - c.timeInMillis) / 1000 / 60).toInt() + 60)
                        // Forward loads push negative results to the next day: std 00:30 at 23:00
                        // gives 30 - 1380 + 60 = -1290, plus 1440 is 150. Backward loads push
                        // positive results to the previous day.
                        if (difference < 0 && !previous) difference += 24 * 60 else if (difference > 0 && previous) difference -= 24 * 60
                        Timber.i("Difference is $difference and the last departure is at $lastStaOrStd")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    _errorMessage.postValue(true)
                }
            }
        }
        return difference
    }

    /**
     * Fixed negative offset in minutes that loadPrevious passes to downloadStationBoard.
     */
    private val MAX_PREVIOUS = -120
}
