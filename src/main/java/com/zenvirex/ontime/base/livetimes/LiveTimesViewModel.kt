/*
 * Holds the home screen's state and its one-shot UI events, and loads data when it is created.
 * Each onXClicked method sets a private Boolean LiveData flag or the error message, and the
 * observing screen must call the matching onXComplete to reset it. Otherwise the event fires again
 * when the screen re-observes. The selected origin and destination stations, and which of them a
 * search or clear applies to, are plain fields that the screen reads when a flag fires.
 * Construction starts a Remote Config fetch that fills the home message, and a background database
 * read that replaces commuteStations and then raises commuteStationsChanged.
 */
package com.zenvirex.ontime.base.livetimes

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.zenvirex.ontime.database.DatabaseCommute
import com.zenvirex.ontime.database.getCommuteDatabase
import com.zenvirex.ontime.domain.Station
import com.zenvirex.ontime.util.StationType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class LiveTimesViewModel(application: Application) : AndroidViewModel(application) {

    // Timetable information on the home screen.
    var messageTitle = MutableLiveData<String>()
    var messageBody = MutableLiveData<String>()

    // App database.
    private val database = getCommuteDatabase(application)

    /** Navigation actions **/
    private val _navigateToSearch = MutableLiveData<Boolean>()
    val navigateToSearch: LiveData<Boolean>
        get() = _navigateToSearch

    private val _clearStation = MutableLiveData<Boolean>()
    val clearStation: LiveData<Boolean>
        get() = _clearStation

    private val _reverse = MutableLiveData<Boolean>()
    val reverse: LiveData<Boolean>
        get() = _reverse

    private val _getLiveTimes = MutableLiveData<Boolean>()
    val getLiveTimes: LiveData<Boolean>
        get() = _getLiveTimes

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: MutableLiveData<String>
        get() = _errorMessage

    /** Commute station list **/
    var commuteStations: List<DatabaseCommute> = ArrayList()

    private val _commuteStationsChanged = MutableLiveData<Boolean>()
    val commuteStationsChanged: LiveData<Boolean>
        get() = _commuteStationsChanged

    /** Selected stations **/
    var stationType = StationType.ORIGIN
    var originStation: Station? = null
    var destinationStation: Station? = null

    /** Update home screen page **/

    // Update home screen timetable message.
    private fun updateMessage(remoteConfig: FirebaseRemoteConfig) {
        // An empty value skips parsing, so messageTitle and messageBody keep whatever they held
        // before.
        val homeMessage = remoteConfig.getValue("home_message").asString()
        try {
            if (homeMessage.isNotEmpty()) {
                // Expects an object such as {"title":"T","message":"M"}. The title is assigned
                // before the message is read, so a missing "message" field leaves the new title
                // beside the old body before the JSONException is caught.
                val jsonObject = JSONObject(homeMessage)
                messageTitle.value = jsonObject.getString("title")
                messageBody.value = jsonObject.getString("message")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /* Station search stuff */

    // Called when a station search button is clicked (type indicates
    // which button it was).
    fun onSearchClicked(type: StationType) {
        // Remembers whether the origin or the destination button was pressed, so the search result
        // can be applied to the right field.
        stationType = type
        _navigateToSearch.value = true
    }

    fun onSearchComplete() {
        _navigateToSearch.value = false
    }

    fun onClearClicked(type: StationType) {
        // Same role as in onSearchClicked: the clear handler reads stationType to know which
        // station to remove.
        stationType = type
        _clearStation.value = true
    }

    fun onClearComplete() {
        _clearStation.value = false
    }

    fun onReverseClicked() {
        // A null station swaps too, so reversing with only an origin leaves the origin empty.
        val oldOrigin = originStation
        originStation = destinationStation
        destinationStation = oldOrigin
        _reverse.value = true
    }

    fun onReverseComplete() {
        _reverse.value = false
    }

    fun onLiveTimesClicked() {
        // Live times are fetched only after an origin is chosen. A destination is optional here.
        if (originStation != null) {
            _getLiveTimes.value = true
        } else {
            _errorMessage.value = "Please enter an origin station first!"
        }
    }

    fun onLiveTimesComplete() {
        _getLiveTimes.value = false
    }

    fun onErrorComplete() {
        // Reset to null rather than an empty string, so observers can tell "no error" from a
        // message.
        _errorMessage.value = null
    }

    fun onRefreshCommuteStatusClicked() {
        getCommuteStations()
    }

    fun onCommuteUpdateComplete() {
        _commuteStationsChanged.value = false
    }

    /** Database operations **/

    private val viewModelJob = SupervisorJob()
    /**
     * Coroutines start on the main thread. The SupervisorJob keeps a failing child from cancelling
     * its siblings.
     */
    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    init {
        // Fetch & activate Firebase Remote Config.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Fetches within 3600 seconds (one hour) of the last one reuse cached values.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Task listeners without an executor run on the main thread, so updateMessage may assign
        // .value directly.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { if (it.isSuccessful) updateMessage(remoteConfig) }

        // Get saved commute stations.
        getCommuteStations()
    }

    // Get saved commute stations from the database.
    fun getCommuteStations() {
        viewModelScope.launch {
            // Starts on the main thread and switches to the IO dispatcher inside the suspend
            // function.
            getCommuteStationsFromDatabase()
        }
    }

    // Get saved commute stations from the database (on I/O thread).
    private suspend fun getCommuteStationsFromDatabase() {
        return withContext(Dispatchers.IO) {
            // The whole list is replaced, and it is assigned before the flag is posted, so
            // observers reading commuteStations see the new list.
            commuteStations = database.commuteDao.getStations().toMutableList()
            // postValue is required here because setValue throws off the main thread.
            _commuteStationsChanged.postValue(true)
        }
    }

}
