/*
 * Adds EvaluationListFragment to a bare FragmentActivity and selects a relative through the
 * Koin-provided UserRepository. It then counts the rows in the fragment's recycler view. The
 * relative carries a single measurement, yet three rows are expected.
 */
package app.view.fragment

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.binding.PercentBarListBinding
import kotlinx.datetime.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.model.models.MinimalDiagnosisMeasurement
import se.selnedor.asthmatuner.model.models.Relation
import se.selnedor.asthmatuner.model.repository.UserRepository

/** A relative's evaluation tests today (L3): one row per test of the day, the ones not taken yet as placeholders. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class EvaluationListFragmentTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun selectedRelativesTestsFillTheDaysRows() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = EvaluationListFragment()
        // commitNow attaches the fragment and creates its view before the selection below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        GlobalContext.get().get<UserRepository>().selectRelative(Relation("r-1", "Kim", null, null, null,
            listOf(MinimalDiagnosisMeasurement(LocalDateTime(2026, 12, 15, 8, 0), 412.6f)), 3, false, true, false))
        // Idling the main looper lets the selection reach the fragment's list before the count is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // The !! fails the test if the fragment's view is not a data-binding root.
        val list = DataBindingUtil.getBinding<PercentBarListBinding>(fragment.requireView())!!.recyclerView
        assertEquals(3, list.adapter!!.itemCount)
    }
}
