package se.selnedor.asthmatuner.view.streakcount

import backend.BackendStandInTest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.TreeStatsBinding
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.composeReadsCurrentKoin
import se.selnedor.asthmatuner.logInPatient
import se.selnedor.asthmatuner.view.common.touch

@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class StreakCountActivityTest : BackendStandInTest() {
    @Before
    fun start() {
        composeReadsCurrentKoin()
        logInPatient(server)
    }

    /**
     * Alternates 16 ms of looper clock with 10 ms of real sleep until done holds or 30 s of wall
     * time pass, and returns either way without failing.
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }

    /** The tree icon, a touch at its centre, starts the streak. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun patientWithoutStreakStartsOneAndSeesItsProgress() {
        val activity = Robolectric.buildActivity(StreakCountActivity::class.java).setup().get()
        // The activity's layout is the first child of the content view; this finds that child's
        // data binding.
        val binding = DataBindingUtil.findBinding<TreeStatsBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        val streakLayout = binding.streakLayout
        val badgeLayout = binding.badgeLayout
        waitUntil { streakLayout.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, streakLayout.visibility)

        touch(binding.treeIcon)
        waitUntil { badgeLayout.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, badgeLayout.visibility)
        // The streak layout goes INVISIBLE rather than GONE, so it keeps its space in the layout.
        assertEquals(View.INVISIBLE, streakLayout.visibility)
    }
}
