package se.selnedor.asthmatuner.view.alritra

import android.app.Activity
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R

/** A1: the found spirometers are listed; tapping one connects it and the screen closes with RESULT_OK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class AlriTraActivityTest {
    private val session = SpiroSession(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = session.close()

    @Test
    fun tappingAFoundSpirometerConnectsItAndClosesTheList() {
        val controller = Robolectric.buildActivity(AlriTraActivity::class.java).setup()
        val list = controller.get().findViewById<ListView>(R.id.devices)
        waitFor { list.adapter.count == 1 }
        val row = list.adapter.getView(0, null, list)
        assertEquals(session.app.getString(R.string.device_pre_name) + " 123456", row.findViewById<TextView>(R.id.deviceNameText).text)
        row.findViewById<Button>(R.id.deviceConnect).performClick()
        waitFor { controller.get().isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
    }
}
