package com.zenvirex.ontime.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "saved")
data class DatabaseSaved constructor(
    val crs: String,
    val name: String,
    val destinationCrs: String?,
    val destinationName: String?
) {
    /**
     * Left at 0 so Room assigns a fresh key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    /**
     * Sort order in the saved list; set after construction because it is not a constructor
     * parameter.
     */
    var position: Int = 0
}
