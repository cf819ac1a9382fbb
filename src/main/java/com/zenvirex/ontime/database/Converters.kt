/*
 * Stores StationType as its toString text and reads it back, turning any text other than ORIGIN
 * into DESTINATION.
 */
package com.zenvirex.ontime.database

import androidx.room.TypeConverter
import com.zenvirex.ontime.util.StationType

class Converters {
    @TypeConverter
    fun fromStationType(value: StationType) = value.toString()

    @TypeConverter
    fun stringToStationType(value: String) =
        if (value == "ORIGIN") StationType.ORIGIN else StationType.DESTINATION
}
