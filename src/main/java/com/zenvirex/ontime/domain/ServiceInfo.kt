package com.zenvirex.ontime.domain

import com.squareup.moshi.JsonClass

/**
 * Information about a service
 */
@JsonClass(generateAdapter = true)
data class ServiceInfo(
    /*
    Date and time the response message was generated.
    Format: yyyy-MM-ddTHH:mm:ss
     */
    val generatedAt: String,

    /*
    Name of the location, as returned in the GetStationBoardResult.
    Type: string
     */
    val locationName: String,

    /*
    CRS code for the location, as returned in the GetStationBoardResult.
    Type: string
     */
    val crs: String,

    /*
    Name of the train operator (usually a Train Operating Company). Note: The operator might not necessarily be the
    same as that reported for the service in GetDepartureBoard etc. This is because the operator in
    GetDepartureBoard etc is the "advertised" operator – i.e. the operator that runs the train if there is a train
    replacement, whereas GetServiceDetails returns the "actual" operator. For instance, for London Waterloo –
    Weymouth, the advertised operator all the way is South West Trains, but the actual operator might be Island Line
    for the Ryde Pier Head – Shanklin portion of the route. If present and the service in GetDepartureBoard etc. is not
    cancelled, an operator element in ServiceDetails will generally correspond to either the operator for that service
    in GetDepartureBoard etc, or where there is a train replacement, the operator named in the train replacement health
    messages (AlertsType in GetDepartureBoard etc). The exception is where there is a serious disruption to rail
    services and replacement bus services are provided by non-train operators.
    Type: string
     */
    val operator: String?,

    /*
    A TOC code.
    Type: string
     */
    val operatorCode: String?,

    /*
    Indicates whether the service is cancelled.
    Values:
      * true – the service has been cancelled.
      * false (default) – the service has not been cancelled.
    Type: boolean
     */
    val isCancelled: Boolean?,

    /*
    Reason for the cancellation of the service.
    Type: string
     */
    val cancelReason: String?,

    /*
    Reason for the delay of the service.
    Type: string
     */
    val delayReason: String?,

    /*
    Message from an operator about why the service is overdue. If no message is received from an operator, or the service
    is not overdue, the default message as in GetDepartureBoard etc is returned. The same message will also be returned
    in the delayReason element.
    Type: string
     */
    val overdueMessage: String?,

    /*
    Length of the train (number of carriages).
    Type: string
     */
    val length: String?,

    /*
    Indicates whether units are decoupled from the front of the train before the train gets to the departure location.
    Values:
      * true – the units are decoupled from the front of the train before the train gets to the departure location.
      * false (default) – the units are not decoupled from the front of the train before the train gets to the departure location.
    Type: boolean
     */
    val detachFront: Boolean?,

    /*
    Indicates whether the order of the portions of the train is reversed at the currently or next displayed calling point.
    Values:
      * true – the order of the portions of the train is reversed at the currently or next displayed calling point.
      * false (default) – the order of the portions of the train is not reversed at the currently or next displayed calling point.
    Type: boolean
     */
    val isReverseFormation: Boolean?,

    /*
    Platform. Only present for passenger services and NRCC messages.
    Type: string
     */
    val platform: String?,

    /*
    Scheduled arrival time, to the locations in the GetStationBoardResult.
    Format: HH:mm
    Type: string
     */
    val sta: String?,

    /*
    Estimated arrival time, to the locations in the GetStationBoardResult.
    Format:
      * HH:mm
      * On time
      * Delayed
      * Cancelled
    Type: string
     */
    val eta: String?,

    /*
    Actual arrival time, to the locations in the GetStationBoardResult.
    Type: string
     */
    val ata: String?,

    /*
    Scheduled departure time, from the location in the GetStationBoardResult.
    Format: HH:mm
    Type: string
     */
    val std: String?,

    /*
    Estimated departure time, from the location in the GetStationBoardResult.
    Format:
      * HH:mm
      * On time
      * Delayed
      * Cancelled
    Type: string
     */
    val etd: String?,

    /*
    Actual departure time, from the location in the GetStationBoardResult.
    Type: string
     */
    val atd: String?,

    /*
    Indicates the type of transport in use.
    Values:
      * train
      * bus
      * ferry
    Type: string
     */
    val serviceType: String?,

    /*
    References to alert messages associated with the adhoc alerts raised between the ask and show boards for the day.
    NB Empty for regular passenger transport services.
     */
    val adhocAlerts: List<AdhocAlert>?,

    /*
    List of previous calling points. If a service has not yet started from its originating location, a Location element
    is returned listing all the previous calling points.
     */
    val previousCallingPoints: CallingPointList?,

    /*
    List of subsequent calling points. If the queried location is not the final location in the GetStationBoardResult,
    a Location element is returned listing all the subsequent calling points.
     */
    val subsequentCallingPoints: CallingPointList?,

    /*
    Railway Service Id. Only present for passenger services.
    Type: string
     */
    val rsid: String?
) {

    /*
    A flag to indicate that this service will be a replacement bus (as opposed to a rail vehicle).
     */
    fun isReplacementBus() = serviceType == "bus"

    /*
    A flag to indicate that this service will be a replacement ferry (as opposed to a rail vehicle).
     */
    fun isReplacementFerry() = serviceType == "ferry"
}
