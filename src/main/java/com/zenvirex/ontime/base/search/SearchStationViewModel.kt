/*
 * Backs a station search screen by exposing a station list, nearby stations and a connection-error
 * flag as LiveData. On creation it starts a repository refresh and takes the repository's station
 * LiveData, which filter() narrows by a text query. handleLocation() reads the device's last known
 * location and, if there is one, fetches nearby stations off the main thread into
 * stationsLocations. Errors from the repository callback and from the nearby lookup both set
 * connectionError to true, and the UI clears it with connectionErrorCompleted(). Every coroutine
 * here runs under viewModelJob, which onCleared cancels.
 */
package com.zenvirex.ontime.base.search

import android.app.Application
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.zenvirex.ontime.database.StationDatabase
import com.zenvirex.ontime.database.getStationDatabase
import com.zenvirex.ontime.domain.Station
import com.zenvirex.ontime.network.asDomainModel
import com.zenvirex.ontime.network.searchlocation.SearchLocationNetwork
import com.zenvirex.ontime.network.searchlocation.generateSearchLocationUrl
import com.zenvirex.ontime.repository.RepositoryCallback
import com.zenvirex.ontime.repository.StationsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchStationViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling its siblings in
     * viewModelScope.
     */
    private val viewModelJob = SupervisorJob()
    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)
    private val database: StationDatabase = getStationDatabase(application)

    private val _connectionError = MutableLiveData<Boolean>()
    val connectionError: LiveData<Boolean>
        get() = _connectionError

    private val _stationsLocations = MutableLiveData<List<Station>>()
    val stationsLocations: LiveData<List<Station>>
        get() = _stationsLocations

    private val stationsRepository =
        StationsRepository(database, object : RepositoryCallback {
            /**
             * Being notified when an error occurs with repo
             */
            override fun onError() {
                // postValue can be called from any thread, so it does not matter which thread the
                // repository reports the error on.
                _connectionError.postValue(true)
            }

            override fun onSuccess() {}

        })

    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(application.applicationContext)

    var stations: LiveData<List<Station>>

    /**
     * stations has no initializer, so it must be assigned here; stationsRepository and
     * viewModelScope are declared above, so both are ready.
     */
    init {
        loadFromRepository()
        stations = stationsRepository.stations
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the job stops any pending refresh or nearby-station fetch launched in
        // viewModelScope.
        viewModelJob.cancel()
    }

    /**
     * Call for refreshing station list
     */
    fun loadFromRepository() {
        viewModelScope.launch {
            stationsRepository.refreshStations()
        }
    }

    /**
     * Reset connection error flag
     */
    fun connectionErrorCompleted() {
        _connectionError.value = false
    }


    /**
     * Filter stations whose name or crs contains the given query
     */
    fun filter(query: String): List<Station>? = if (query.isNotBlank()) {
        val crsStationQuery = query.lowercase()
        val list = mutableListOf<Station>()
        // If stations has no value yet, a non-blank query yields an empty list.
        stations.value?.forEach { station ->
            if (station.name.lowercase().contains(crsStationQuery) || station.crs.lowercase()
                    .contains(crsStationQuery)
            ) {
                /**
                 * If station with same crs is found it will be placed at the top of the list
                 */
                if (station.crs.lowercase() == crsStationQuery) {
                    // With several exact crs matches, each later one goes in front of the earlier
                    // ones.
                    list.add(0, station)
                } else {
                    list.add(station)
                }
            }
        }
        list
    } else {
        stations.value
    }

    /**
     * Gets user current location in order to update train stations based on its proximity
     */
    fun handleLocation() {
        // lastLocation can succeed with null when no recent fix exists; nothing is then fetched
        // and no error is flagged.
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location: Location? ->
                if (location != null) {
                    viewModelScope.launch {
                        updateLocation(location.latitude.toString(), location.longitude.toString())
                    }

                }
            }
    }

    /**
     * Get train stations nearby given location coordinates
     */
    private suspend fun updateLocation(lat: String, long: String) {
        // The network call runs on the IO dispatcher, so results are posted rather than set.
        withContext(Dispatchers.IO) {
            try {
                val url = generateSearchLocationUrl(lat, long)
                val nearestStation =
                    SearchLocationNetwork(getApplication()).searchLocationService.getNearestStationsAsync(url)
                val response = nearestStation.await()
                _stationsLocations.postValue(response.asDomainModel())
            } catch (th: Exception) {
                th.printStackTrace()
                _connectionError.postValue(true)
            }
        }
    }

    class Factory(val app: Application) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only SearchStationViewModel or one of its supertypes can be requested; any other
            // class throws.
            if (modelClass.isAssignableFrom(SearchStationViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return SearchStationViewModel(app) as T
            }
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }

}
