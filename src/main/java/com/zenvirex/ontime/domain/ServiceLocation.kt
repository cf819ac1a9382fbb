package com.zenvirex.ontime.domain

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter for this class at build time. locationName and crs are
 * non-null, so a payload that omits either or sends null fails to parse; the other fields are
 * nullable and come back as null when absent. Renaming a property changes the JSON key it reads.
 */
@JsonClass(generateAdapter = true)
data class ServiceLocation(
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
    Details of the route a train will take to get to the destination. The Via element is only created if it is
    different to one of the destinations returned by GetDepartureBoard, or one of the destinations returned by
    GetNextDepartures. It is left blank if the train will not be calling at an intermediate station on its way
    to the destination. If the train will only be calling at a single intermediate station on its way to the
    destination it will be of the form “via X”. If the train will be calling at multiple intermediate stations
    on its way to the destination it will be of the form: “via X, Y and Z”.
    Type: string
     */
    val via: String?,

    /*
    CRS code for the subsequent passenger-carrying location if the location's transport, after the specified
    destination location, will be named differently to its current transport.
    This element is only created when the CRS code returned in the GetStationBoardDetailsByCRS crsfilter element is
    not the same as the CRS code in the crs element in the ServiceResult request type. It is not created if the value
    returned in the futureChangeTo element of the GetNextDepartures response request type is the same as the
    GetStationBoardDetailsByCRS crs generic type request parameter.
    Type: string
     */
    val futureChangeTo: String?,

    /*
    CRS code for the transport's associated location if either the destination or intermediate calling location will
    not carry any passengers. This relates to any location after the crsfilter code specified in a
    StationBoardDetailsByCRS ServicesRequestType.
    Type: string
     */
    val assocIsCancelled: String?
)
