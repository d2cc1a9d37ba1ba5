package se.selnedor.asthmatuner.model.data.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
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
     * The default conflict strategy aborts, so inserting a reminder whose primary key already
     * exists throws.
     */
    @Insert
    fun insert(reminder: Reminder)

    @Update
    fun update(vararg reminder: Reminder)

    @Delete
    fun delete(rem: Reminder)
}
