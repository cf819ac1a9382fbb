/*
 * Models a station with optional coordinates and a mutable distance, formats that distance for
 * display, and parcels only crs and name, so coordinates and distance come back null after a
 * parcel round trip.
 */
package com.zenvirex.ontime.domain

import android.os.Parcel
import android.os.Parcelable
import com.zenvirex.ontime.util.Constant
import java.math.BigDecimal
import java.math.RoundingMode

data class Station(
    val crs: String,
    val name: String,
    val lat: Double? = null,
    val long: Double? = null,
    var distance: Double? = null
) : Parcelable {
    /**
     * Must read in writeToParcel's order; the assertions throw if either string is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Treats distance as meters: 1609.344 gives "1.0 miles" with the imperial unit, "1.6 KM"
     * otherwise; a null distance yields an empty string.
     */
    fun getDistanceHuman(unit: Int = Constant.SETTINGS_UNIT_IMPERIAL): String {
        distance?.let { distanceNonNull ->
            val kilometers: Double = distanceNonNull / 1000

            return if(unit == Constant.SETTINGS_UNIT_IMPERIAL) {
                // miles
                BigDecimal(kilometers * 0.621371).setScale(1, RoundingMode.HALF_EVEN).toString() + " miles"
            } else {
                // km
                BigDecimal(kilometers).setScale(1, RoundingMode.HALF_EVEN).toString() + " KM"
            }

        }
        return ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(crs)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Station> {
        override fun createFromParcel(parcel: Parcel): Station {
            return Station(parcel)
        }

        override fun newArray(size: Int): Array<Station?> {
            return arrayOfNulls(size)
        }
    }
}
