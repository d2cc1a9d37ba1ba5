/*
 * Checks that a Reminder and a DiagnosisMeasurement written through their DAOs come back equal
 * after the Room database is closed and opened again.
 */
package se.selnedor.asthmatuner.model.data.room

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.selnedor.asthmatuner.model.models.DiagnosisMeasurement
import se.selnedor.asthmatuner.model.models.Reminder
import se.selnedor.asthmatuner.model.models.TriggerName

@RunWith(RobolectricTestRunner::class)
class AsthmaDBTest {
    /**
     * Both opens use the same file name, so the second one reads what the first wrote.
     * allowMainThreadQueries lets the DAO calls run on the test's thread.
     */
    private fun open() = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AsthmaDB::class.java, "asthma.db")
        .allowMainThreadQueries().build()

    @Test
    fun aReminderAndADiagnosisMeasurementSurviveReopeningTheDatabase() {
        val reminder = Reminder(7, 8, 30, true, false, true, false, true, false, false, true, "Take a PEF test", "content://ringtone/1")
        val measurement = DiagnosisMeasurement(3, 2.9f, 3.0f, 3.1f, 410f, 425f, 430f, true, false, false, true, false, false, false,
            "cold air", "SO-004", "sitting", "2026-12-14T08:15:00", listOf(TriggerName.POLLEN, TriggerName.EXERTION))
        open().apply {
            getReminderDao().insert(reminder)
            getDiagnosisMeasurementDao().insert(measurement)
            // Closing before reopening means the second read goes through a new database instance.
            close()
        }

        val db = open()
        // assertEquals relies on the models' equals, so every stored field, including the trigger
        // list, must come back unchanged.
        assertEquals(reminder, db.getReminderDao().getReminderById(7))
        assertEquals(measurement, db.getDiagnosisMeasurementDao().getReminderById(3))
        db.close()
    }
}
