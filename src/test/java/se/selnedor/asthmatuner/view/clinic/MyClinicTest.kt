/*
 * Opens ClinicActivity for a patient whose account names a clinic and holds one clinic message. It
 * checks the message, then the message list that its button opens. Compose windows recompose on
 * the main dispatcher through LooperFrames, a frame clock that waits 16 ms and stamps each frame
 * with SystemClock's uptime, so frames follow the looper's clock. layOut forces the measure and
 * layout pass the host skips, which the lazy message list needs before it composes its rows. The
 * user is loaded and observed before the activity is built, so the screen starts with the patient
 * already loaded.
 */
package se.selnedor.asthmatuner.view.clinic

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.os.SystemClock
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import backend.BackendStandIn
import com.google.gson.JsonObject
import di.NetworkModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import medications.restoreRecomposers
import medications.settle
import medications.tap
import medications.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.composeReadsCurrentKoin
import se.selnedor.asthmatuner.logInPatient
import se.selnedor.asthmatuner.model.repository.UserRepository

/** J29: the patient's clinic, its current message and the messages list, as ClinicActivity shows them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class MyClinicTest {
    private val server = BackendStandIn().start().also { System.setProperty(NetworkModule.BASE_URL_PROPERTY, it.url) }

    @After
    fun stop() { restoreRecomposers(); stopKoin(); server.stop() }

    @OptIn(InternalComposeUiApi::class)
    @Test
    fun showsTheClinicsMessageWhoseButtonListsTheMessages() {
        composeReadsCurrentKoin()
        // Every window's recomposer is built on the main dispatcher with LooperFrames as its frame
        // clock. restoreRecomposers in stop() is paired with this change.
        WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(Dispatchers.Main + LooperFrames) }
        // The lambda adds a clinicInfo object with a name to the patient the server logs in.
        val me = logInPatient(server) { it.add("clinicInfo", JsonObject().apply { addProperty("name", "Lung Clinic West") }) }
        // The message is stored on the server for the patient's id, and it is listed along with
        // the account's sign-up message.
        server.notify(me.patient["id"].asString, "Message", "Bring your spirometer on Monday.")
        // observeForever keeps the LiveData active, so the load runs without any lifecycle owner.
        val user = GlobalContext.get().get<UserRepository>().loadUser().apply { observeForever { } }
        settle { user.value?.data != null }

        val screen = Robolectric.buildActivity(ClinicActivity::class.java).setup().get()
        // waitFor returns the texts that satisfied it, so the assertion checks the same texts the
        // wait saw.
        assertTrue(screen.waitFor { "Bring your spirometer on Monday." in it }.contains("Bring your spirometer on Monday."))
        screen.tap(screen.getString(se.selnedor.asthmatuner.R.string.clinic_message_button_text)) // the sign-up event: the messages
        // Layout runs inside the wait on every turn, because the list's rows arrive after the tap
        // and each arrival needs another layout before they compose.
        val list = screen.waitFor { layOut(screen.window.decorView); "Your account is ready." in it }
        // The list holds both the account's sign-up message and the clinic's message.
        assertTrue(list.containsAll(listOf("Your account is ready.", "Bring your spirometer on Monday.")))
    }

    /** The host runs no view traversals here: the lazy list composes its rows when its window is laid out. */
    private fun layOut(view: View) {
        // forceLayout marks every view in the tree, so the measure below cannot reuse cached sizes
        // and skip the lazy list.
        fun force(v: View) { v.forceLayout(); (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { force(g.getChildAt(it)) } } }
        force(view)
        // Measures at exactly the window's current width and height, so the pass keeps the size
        // and only redoes the layout inside it.
        view.measure(MeasureSpec.makeMeasureSpec(view.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(view.height, MeasureSpec.EXACTLY))
        view.layout(0, 0, view.width, view.height)
    }

    private object LooperFrames : MonotonicFrameClock {
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            // The 16 ms delay gives about 60 frames per second of the dispatcher's time.
            delay(16)
            // Converts milliseconds to nanoseconds. Example: an uptime of 2,000 ms gives a frame
            // time of 2,000,000,000 ns.
            return onFrame(SystemClock.uptimeMillis() * 1_000_000)
        }
    }
}
