package se.selnedor.asthmatuner.model.data.room

import androidx.room.RoomDatabase

abstract class AsthmaDB : RoomDatabase() {
    /**
     * Room implements this getter; DiagnosisMeasurementDao is not reachable through this class.
     */
    abstract fun getReminderDao(): ReminderDao
}
