package se.selnedor.asthmatuner.model.data.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import se.selnedor.asthmatuner.model.models.Reminder

@Dao
interface ReminderDao {
    @Query("select * from reminders")
    fun getAll(): List<Reminder>

    @Query("select * from reminders where id=:id")
    fun getReminderById(id: Int): Reminder

    /**
     * Saves a new reminder, or replaces the stored one with the same id (an edit).
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(reminder: Reminder)

    @Update
    fun update(vararg reminder: Reminder)

    @Delete
    fun delete(rem: Reminder)
}
