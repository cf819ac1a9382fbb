/*
 * Serves stations from the local database and refreshes them from the network: stations maps
 * database rows to domain Station objects, while refreshStations downloads, stores and reports the
 * outcome through RepositoryCallback.
 */
package com.zenvirex.ontime.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.zenvirex.ontime.database.StationDatabase
import com.zenvirex.ontime.database.asDomainModel
import com.zenvirex.ontime.domain.Station
import com.zenvirex.ontime.network.StationNetwork
import com.zenvirex.ontime.network.asDatabaseModel
import com.zenvirex.ontime.network.generateStationsUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StationsRepository(
        private val database: StationDatabase,
        private val repositoryCallback: RepositoryCallback
)
{

    val stations: LiveData<List<Station>> = database.stationDao.getStations().map {
        it.asDomainModel()
    }

    suspend fun refreshStations()
    {
        // Runs the network call and the database write on the IO dispatcher instead of the
        // caller's thread.
        withContext(Dispatchers.IO)
        {
            try
            {
                // A new Retrofit client is built on every refresh.
                val stationService = StationNetwork()
                val stationsWrapper = stationService.stations.getStationsAsync(generateStationsUrl())

                // Await the deferred network response
                val networkStations = stationsWrapper.await();

                // Push the stations to the database in asDatabaseModel format
                database.stationDao.updateStations(networkStations.asDatabaseModel())

                // Inform the callback that the refresh succeeded
                repositoryCallback.onSuccess()
            }
            catch (ex : Exception)
            {
                // Any exception from the request, JSON parsing or the database write stops here
                // and becomes onError, so refreshStations does not throw it to its caller.
                ex.printStackTrace()
                repositoryCallback.onError()
            }

        }

    }
}
