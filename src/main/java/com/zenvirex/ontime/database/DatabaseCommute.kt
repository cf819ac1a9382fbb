package com.zenvirex.ontime.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenvirex.ontime.util.StationType

/**
 * Keyed by type, so one row per end of the commute.
 */
@Entity(tableName = "commute")
data class DatabaseCommute constructor(
    @PrimaryKey val type: StationType,
    val crs: String,
    val name: String
)
