/*
 * Downloads one service's details and turns them into an ordered list: earlier calling points,
 * then the service's own location, then later calling points, each flagged as first, last or
 * departed. The list, the raw ServiceInfo, the loading state and a one-shot error flag are exposed
 * as LiveData. setInitialValues must run before downloadServiceInfo; otherwise serviceId is null,
 * the assertion throws inside the try and the error flag is set. Work runs in a private scope on
 * the main dispatcher, and onCleared cancels it.
 */
package com.zenvirex.ontime.base.serviceinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvirex.ontime.domain.CallingPointItem
import com.zenvirex.ontime.domain.ServiceInfo
import com.zenvirex.ontime.network.ServiceInfoNetwork
import com.zenvirex.ontime.network.generateServiceInfoUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ServiceInfoViewModel : ViewModel() {

    private var serviceId: String? = null
    private var isArrival: Boolean = false

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling later launches in this scope.
     */
    private val viewModelJob = SupervisorJob()
    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    private val _serviceInfo = MutableLiveData<ServiceInfo>()
    val serviceInfo: LiveData<ServiceInfo> = _serviceInfo

    private val _callingPointItems = MutableLiveData<List<CallingPointItem>>()
    val callingPointItems: LiveData<List<CallingPointItem>> = _callingPointItems

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _errorMessage = MutableLiveData<Boolean>()
    val errorMessage: LiveData<Boolean> = _errorMessage
    fun onErrorCompleted() {
        _errorMessage.value = false
    }

    fun setInitialValues(serviceId: String?, isArrival: Boolean?) {
        if (serviceId != null && isArrival != null) {
            this.serviceId = serviceId
            this.isArrival = isArrival

            downloadServiceInfo()
        } else {
            _errorMessage.value = true
        }
    }

    fun downloadServiceInfo() {
        // Set synchronously so the spinner shows before the coroutine starts. It is cleared at the
        // end of the coroutine after either success or failure.
        _isLoading.value = true

        viewModelScope.launch {
            try {
                val url = generateServiceInfoUrl(serviceId!!)
                val serviceInfoDeferred = ServiceInfoNetwork().serviceInfoService.getServiceInfoAsync(url)
                val serviceInfo = serviceInfoDeferred.await().serviceInfo
                val callingPoints = mutableListOf<CallingPointItem>()
                // Only the first entry of each callingPointList is used, and an empty
                // callingPointList makes get(0) throw, which the catch reports as an error.
                // Example: two earlier and three later points give six items, with the current
                // stop at index 2.
                callingPoints.addAll(parseCallingPointList(serviceInfo.previousCallingPoints?.callingPointList?.get(0)?.callingPoint, true))
                callingPoints.add(parseCurrentCallingPoint(serviceInfo))
                callingPoints.addAll(parseCallingPointList(serviceInfo.subsequentCallingPoints?.callingPointList?.get(0)?.callingPoint, false))

                _callingPointItems.postValue(callingPoints.toList())
                _serviceInfo.postValue(serviceInfo)
            } catch (e: Exception) {
                e.printStackTrace()
                _errorMessage.postValue(true)
            }
            _isLoading.postValue(false)
        }
    }

    /**
     * Sets flags on the parsed objects themselves and keeps their order. Null entries are dropped
     * but still count toward the index, so a null at index 0 leaves no earlier item marked first.
     */
    private fun parseCallingPointList(callingPoints: List<CallingPointItem?>?, previous: Boolean) : List<CallingPointItem> {
        val items = mutableListOf<CallingPointItem>()
        callingPoints?.let { points ->
            points.forEachIndexed {index, callingPointItem ->
                callingPointItem?.let {
                    // Any point without an expected time is marked departed.
                    if (it.et == null) {
                        it.departed = true
                    }
                    if (previous && index == 0) {
                        it.isFirst = true
                    }
                    // Example: with three later points, only index 2 is marked last.
                    if (!previous && index == points.size - 1) {
                        it.isLast = true
                    }
                    items.add(it)
                }
            }
        }

        return items
    }

    private fun parseCurrentCallingPoint(serviceInfo: ServiceInfo) : CallingPointItem {
        // isArrival picks the arrival times (sta, eta, ata) instead of the departure ones for the
        // current stop's st, et and at.
        val aimedDepartureTime = if (isArrival) serviceInfo.sta else serviceInfo.std
        val expectedDepartureTime = if (isArrival) serviceInfo.eta else serviceInfo.etd
        val actualDepartureTime = if (isArrival) serviceInfo.ata else serviceInfo.atd
        val callingPointItem = CallingPointItem(
            locationName = serviceInfo.locationName,
            crs = serviceInfo.crs,
            st = aimedDepartureTime,
            et = expectedDepartureTime,
            at = actualDepartureTime,
            isCancelled = serviceInfo.isCancelled,
            length = serviceInfo.length,
            platform = serviceInfo.platform,
            operator = serviceInfo.operator,
            detachFront = serviceInfo.detachFront,
            adhocAlerts = serviceInfo.adhocAlerts
        )

        // With no earlier points the current stop starts the list, and with no later points it
        // ends it. Both hold for a lone stop.
        if (serviceInfo.previousCallingPoints == null || serviceInfo.previousCallingPoints!!.callingPointList?.get(0)?.callingPoint.isNullOrEmpty()) {
            callingPointItem.isFirst = true
        }

        if (serviceInfo.subsequentCallingPoints == null || serviceInfo.subsequentCallingPoints!!.callingPointList?.get(0)?.callingPoint.isNullOrEmpty()) {
            callingPointItem.isLast = true
        }

        return callingPointItem
    }
}
