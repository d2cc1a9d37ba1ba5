/*
 * Room database holding reminders and diagnosis measurements; it hands out one DAO per table and
 * registers TriggerNamesConverter for conversion.
 */
package se.selnedor.asthmatuner.model.data.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import se.selnedor.asthmatuner.model.models.DiagnosisMeasurement
import se.selnedor.asthmatuner.model.models.Reminder

/**
 * Changing either entity's columns needs a version bump and a migration, or Room rejects existing
 * databases.
 */
@Database(entities = [Reminder::class, DiagnosisMeasurement::class], version = 1, exportSchema = false)
@TypeConverters(TriggerNamesConverter::class)
abstract class AsthmaDB : RoomDatabase() {
    /**
     * Room implements these getters.
     */
    abstract fun getReminderDao(): ReminderDao

    abstract fun getDiagnosisMeasurementDao(): DiagnosisMeasurementDao
}
