package com.zenvirex.ontime.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * crs is the key, so each station code appears once.
 */
@Entity(tableName = "stations")
data class DatabaseStation constructor(
    @PrimaryKey val crs: String,
    val name: String
)
