package com.zenvirex.ontime.repository

/**
 * StationsRepository invokes these on a Dispatchers.IO thread, not the main thread.
 */
interface RepositoryCallback {
    // Inform UI responsible for Repository call of errors
    // but also for providing progress tracking
    fun onSuccess()
    fun onError()
}
