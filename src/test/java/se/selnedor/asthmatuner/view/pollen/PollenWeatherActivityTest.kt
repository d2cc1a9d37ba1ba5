/*
 * Checks that the pollen and weather screen shows the weather for a given position and that an
 * allergy ticked in edit mode is saved to the patient's profile on the server. The server's URL is
 * written to the system property NetworkModule reads, so it must be set before Koin builds the
 * network objects. The patient is logged in and loaded before the activity is built. The position
 * is then pushed into the location repository, and the fragment's data binding is polled while the
 * main looper is advanced.
 */
package se.selnedor.asthmatuner.view.pollen

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import di.NetworkModule
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.binding.FieldRowBinding
import app.binding.LocationScreenBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import se.selnedor.asthmatuner.model.repository.LocationRepository
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.LocationResource
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.logInPatient

@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class PollenWeatherActivityTest {
    /**
     * A field initialiser, so it runs before the application and Koin start for the test, and the
     * base URL is already in place.
     */
    private val server = BackendStandIn().start().also { System.setProperty(NetworkModule.BASE_URL_PROPERTY, it.url) }

    @After
    fun stop() { stopKoin(); server.stop() }

    /**
     * Advances the main looper in 16 ms steps and sleeps 10 ms between them, so background work
     * can post back, for at most 30 seconds; the final assert fails the test if done never became
     * true.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); Thread.sleep(10) }
        assertTrue(done())
    }

    @Test
    fun showsTheWeatherOfTheCurrentPlaceAndSavesAnAllergyTickedInEditMode() {
        val account = logInPatient(server)
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val users = GlobalContext.get().get<UserRepository>()
        // The empty observer only keeps the LiveData active so the load runs; the result is read
        // from currentPatient instead.
        users.loadPatient().observeForever { }
        idleUntil { users.currentPatient.value != null }
        val activity = Robolectric.buildActivity(PollenWeatherActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.pollen_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as ForecastFragment
        // The fused provider needs the device's Google services, which the host lacks: the fix it
        // would deliver is handed to the repository's location the way its callback does.
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 59.33; longitude = 18.06 }
        (GlobalContext.get().get<LocationRepository>().location as MutableLiveData).value =
            LocationResource(LocationResource.LocationStatus.SUCCESS, here, "")
        // The fragment's root view carries the LocationScreenBinding whose fields are polled and
        // clicked below.
        val binding = DataBindingUtil.getBinding<LocationScreenBinding>(fragment.requireView())!!
        // A non-empty current temperature shows the weather for the pushed position has arrived
        // and been bound.
        idleUntil { binding.currentTemp.text.isNotEmpty() }
        // The binding's location must be the SUCCESS resource set above, so the screen read the
        // repository's value.
        assertEquals(LocationResource.LocationStatus.SUCCESS, binding.location!!.status)

        val save = activity.supportActionBar!!.customView.findViewById<TextView>(R.id.save_button)
        // The first tap on the toolbar's save control switches to edit mode, after which the
        // forecast list fills with rows to tick; the second tap saves.
        save.performClick()
        idleUntil { binding.forecastList.childCount > 0 }
        // A row can be attached before its data binding is, so the test waits for both before
        // clicking the row's checkbox.
        idleUntil { binding.forecastList.getChildAt(0)?.let { DataBindingUtil.getBinding<FieldRowBinding>(it) } != null }
        DataBindingUtil.getBinding<FieldRowBinding>(binding.forecastList.getChildAt(0))!!.checkBox.performClick()
        save.performClick()
        // Passes once the server-side profile lists exactly one allergy, the one ticked.
        idleUntil { account.patient["currentProfile"].asJsonObject["allergies"].asJsonArray.size() == 1 }
    }
}
