/*
 * Room-generated blocking reads and writes for the diagnosisMeasurements table; by default Room
 * rejects these calls on the main thread.
 */
package se.selnedor.asthmatuner.model.data.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import se.selnedor.asthmatuner.model.models.DiagnosisMeasurement

@Dao
interface DiagnosisMeasurementDao {
    @Query("select * from diagnosisMeasurements")
    fun getAll(): List<DiagnosisMeasurement>

    @Query("select * from diagnosisMeasurements where diagnosisId=:id")
    fun getReminderById(id: Int): DiagnosisMeasurement

    /**
     * Default ABORT strategy: a duplicate primary key throws, unlike reminder inserts, which
     * replace the row.
     */
    @Insert
    fun insert(diagnosisMeasurement: DiagnosisMeasurement)

    @Update
    fun update(vararg diagnosisMeasurement: DiagnosisMeasurement)

    @Delete
    fun delete(diagnosisMeasurement: DiagnosisMeasurement)
}
