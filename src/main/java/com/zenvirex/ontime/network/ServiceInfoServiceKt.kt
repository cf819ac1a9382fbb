@file:JvmName("ServiceInfoServiceKt")

package com.zenvirex.ontime.network

/**
 * serviceId is inserted unencoded, so an '&' in it would start a new parameter.
 */
fun generateServiceInfoUrl(serviceId: String): String {
    return "service?serviceID=$serviceId&key=YOUR_API_KEY"
}
