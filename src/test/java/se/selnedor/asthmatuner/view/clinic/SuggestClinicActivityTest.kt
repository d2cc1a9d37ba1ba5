/*
 * Checks that SuggestClinicActivity keeps its send button off while the email it was given is
 * incomplete. Once a full email is typed, it must send exactly one clinic suggestion to the
 * backend server, carrying the name, phone and message. After each text change the main looper is
 * idled, so the activity's reaction to the change runs before the button is read. Sending is
 * awaited by polling the server's received list for up to 30 s of real time.
 */
package se.selnedor.asthmatuner.view.clinic

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import di.NetworkModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R

/**
 * Each test instance starts its own backend server and publishes its url under
 * NetworkModule.BASE_URL_PROPERTY. Koin and the server are stopped after each test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class SuggestClinicActivityTest {
    private val server = BackendStandIn().start().also { System.setProperty(NetworkModule.BASE_URL_PROPERTY, it.url) }

    @After
    fun stop() { stopKoin(); server.stop() }

    @Test
    fun sendsTheSuggestionOnlyOnceTheEmailIsValid() {
        // The name and email come in as intent extras. The email has no domain, so it cannot yet
        // count as valid.
        val intent = Intent(ApplicationProvider.getApplicationContext(), SuggestClinicActivity::class.java)
            .putExtra("NAME", "Kim").putExtra("EMAIL", "kim@")
        val activity = Robolectric.buildActivity(SuggestClinicActivity::class.java, intent).setup().get()
        val send = activity.findViewById<Button>(R.id.suggest_send)!!
        activity.findViewById<EditText>(R.id.suggest_phone)!!.setText("0701234567")
        activity.findViewById<EditText>(R.id.suggest_message)!!.setText("My clinic is Lung Clinic West")
        shadowOf(Looper.getMainLooper()).idle()
        // With phone and message filled in, the incomplete email alone keeps the button off.
        assertFalse(send.isEnabled)

        activity.findViewById<EditText>(R.id.suggest_email)!!.setText("kim@clinic.test")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(send.isEnabled)
        send.performClick()
        // The request goes out on other threads, so the loop idles the main looper and sleeps 10
        // ms a turn. It stops at the first suggestion the server records or after 30 s.
        val deadline = System.currentTimeMillis() + 30_000
        while (server.received.none { it.first == "clinic suggestion" } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        // Each received entry pairs a kind with its JSON body. single() fails when no suggestion
        // arrived or when more than one did.
        val email = server.received.single { it.first == "clinic suggestion" }.second.asJsonObject
        assertEquals("kim@clinic.test", email["from"].asString)
        // The body's text joins the name, phone and message with ", ".
        assertTrue(email["htmlBody"].asString.contains("Kim, 0701234567, My clinic is Lung Clinic West"))
    }
}
