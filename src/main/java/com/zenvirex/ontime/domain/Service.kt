/*
 * Models one train service read from JSON by a Moshi-generated adapter, with nullable fields for
 * times, platform, route endpoints and calling points. Besides eta and etd, the arrived and
 * departed flags can also be changed; they are declared in the class body, so they start false on
 * every instance.
 */
package com.zenvirex.ontime.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Service(
    val origin: ServiceLocations?,
    val destination: ServiceLocations?,
    val currentOrigins: ServiceLocations?,
    val currentDestinations: ServiceLocations?,
    val sta: String?,
    var eta: String?,
    val std: String?,
    var etd: String?,
    val platform: String?,
    val operator: String?,
    val operatorCode: String?,
    val isCircularRoute: Boolean?,
    val isCancelled: Boolean?,
    val filterLocationCancelled: Boolean?,
    val serviceType: String?,
    val length: String?,
    val detachFront: Boolean?,
    val isReverseFormation: Boolean?,
    val cancelReason: String?,
    val delayReason: String?,
    val serviceID: String?,
    val adhocAlerts: List<AdhocAlert>?,
    val previousCallingPoints: CallingPointList?,
    val subsequentCallingPoints: CallingPointList?
) {
    var arrived: Boolean = false
    var departed: Boolean = false

    /**
     * True only when serviceType is exactly "bus" or "ferry", since the comparison is
     * case-sensitive, so a null serviceType gives false.
     */
    val isReplacement: Boolean get() = (isReplacementBus || isReplacementFerry)
    val isReplacementBus: Boolean get() = (serviceType == "bus")
    val isReplacementFerry: Boolean get() = (serviceType == "ferry")

    /**
     * A null platform still gives true once arrived or departed has been set.
     */
    fun hasPlatformOrDeparted(): Boolean = (platform != null) || arrived || departed
}
