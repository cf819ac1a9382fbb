/*
 * Gives Room access to the saved table, where position sets the display order, and builds one
 * shared SavedDatabase on first use. The shift queries move a block of neighbours by one slot, and
 * the changePosition queries then place the moved row.
 */
package com.zenvirex.ontime.database

import android.content.Context
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Room

@Dao
interface SavedDao {

    @Query("select * from saved order by position")
    fun getSaved(): List<DatabaseSaved>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(saved: DatabaseSaved)

    @Delete
    fun removeSaved(saved: DatabaseSaved)

    @Query("select max(position) from saved")
    fun getMaxPosition(): Int

    /**
     * This closes the gap after a removal: with positions 0 to 5, removing 3 and passing 3 gives 0
     * to 4.
     */
    @Query("update saved set position = position - 1 where position > :fromPos")
    fun moveAllPositionDown(fromPos: Int)

    /**
     * A SQL equality never matches a NULL destinationCrs, so rows without a destination need
     * changePositionSingle.
     */
    @Query("update saved set position = :toPos where crs = :originCrs and destinationCrs = :destinationCrs")
    fun changePosition(toPos: Int, originCrs: String, destinationCrs: String)

    /**
     * This matches on the origin code alone, so every saved row with that origin gets the new
     * position.
     */
    @Query("update saved set position = :toPos where crs = :originCrs")
    fun changePositionSingle(toPos: Int, originCrs: String)

    /**
     * To move a row from 5 to 2, rows 2 to 4 become 3 to 5. The moved row is outside the range,
     * and the changePosition call must come after this shift, or the shift would also move the
     * placed row.
     */
    @Query("update saved set position = position + 1 where position >= :toPos and position < :fromPos")
    fun movePositionDown(fromPos: Int, toPos: Int)

    /**
     * To move a row from 2 to 5, rows 3 to 5 become 2 to 4, leaving slot 5 free for the moved row.
     */
    @Query("update saved set position = position - 1 where position <= :toPos and position > :fromPos")
    fun movePositionUp(fromPos: Int, toPos: Int)
}

private lateinit var INSTANCE: SavedDatabase

fun getSavedDatabase(context: Context): SavedDatabase {
    synchronized(SavedDatabase::class.java) {
        if (!::INSTANCE.isInitialized) {
            // If the schema version changes, the saved rows are dropped instead of the open
            // failing.
            INSTANCE = Room.databaseBuilder(
                context.applicationContext,
                SavedDatabase::class.java,
                "saved"
            ).fallbackToDestructiveMigration().build()
        }
    }
    return INSTANCE
}
