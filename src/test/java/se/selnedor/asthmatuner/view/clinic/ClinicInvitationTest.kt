/*
 * Starts the app at the splash for a logged-in patient with one pending clinic invitation, follows
 * it to the invitation screen, reads more, accepts, and returns to the splash. Each test instance
 * starts its own backend server and publishes its url under NetworkModule.BASE_URL_PROPERTY. After
 * the test, recomposers are restored, Koin is stopped and the server is stopped, in that order.
 * Started screens are read through started(), which waits for the next started intent. Acceptance
 * is checked in the server's account data: the invite list is emptied and the clinic's name is
 * copied into the patient's clinicInfo.
 */
package se.selnedor.asthmatuner.view.clinic

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.google.gson.JsonObject
import di.NetworkModule
import medications.open
import medications.restoreRecomposers
import medications.settle
import medications.tap
import medications.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.composeReadsCurrentKoin
import se.selnedor.asthmatuner.logInPatient
import se.selnedor.asthmatuner.view.splash.SplashActivity

/** J32 from the start: the splash opens a patient's clinic invitation; read more, accept, back to the start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class ClinicInvitationTest {
    private val server = BackendStandIn().start().also { System.setProperty(NetworkModule.BASE_URL_PROPERTY, it.url) }
    /**
     * A getter rather than a stored value, so every use reads the application of the test that is
     * currently running.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() { restoreRecomposers(); stopKoin(); server.stop() }

    @Test
    fun theSplashOpensTheInvitationAndAcceptingJoinsTheClinic() {
        composeReadsCurrentKoin()
        val me = logInPatient(server)
        // The invite goes into the server's account before the splash starts, so the splash finds
        // it when it loads the user.
        me.clinicInvites.add(JsonObject().apply { addProperty("id", 7); addProperty("inviteFromClinicName", "Lung Clinic West") })
        ShadowChoreographer.setPaused(true) // frames come as the clock moves: the splash's spinner doesn't hold the looper
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash's first started intent names the invitation screen through its app_screen
        // extra.
        val invitation = started()
        assertEquals("CLINIC_INVITATION", invitation.getStringExtra("app_screen"))

        val screen = open(invitation)
        val readMore = app.getString(R.string.questions_text_id_2)
        // The read-more text appears only once the screen has composed with the invitation's data.
        screen.waitFor { readMore in it }
        screen.tap(readMore)
        // The expanded title is formatted with the clinic's name, so it shows only after read more
        // has been tapped.
        val title = app.getString(R.string.clinic_invitation_screen_title_2, "Lung Clinic West")
        assertEquals(true, title in screen.waitFor { title in it })
        screen.tap(app.getString(R.string.clinic_invitation_screen_primary_text))
        // The server removes the invite when the acceptance reaches it, so an empty list means the
        // request arrived.
        settle { me.clinicInvites.size() == 0 }
        assertEquals("Lung Clinic West", me.patient["clinicInfo"].asJsonObject["name"].asString)
        // After accepting, the screen starts the splash again.
        assertEquals(SplashActivity::class.java.name, started().component!!.className)
    }

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so the one read inside the
     * settle must be kept in next. Reading it a second time would give the following intent or
     * null.
     */
    private fun started(): Intent {
        var next: Intent? = null
        // Settles until some activity has been started.
        settle { shadowOf(app).nextStartedActivity.also { next = it } != null }
        // This is reached only if settle returned without any intent having been seen.
        return next ?: throw AssertionError("nothing was started")
    }
}
