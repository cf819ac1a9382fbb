/*
 * Marks a commute station as the trip's start or end.
 */
package com.zenvirex.ontime.util

enum class StationType {
    ORIGIN, DESTINATION
}
