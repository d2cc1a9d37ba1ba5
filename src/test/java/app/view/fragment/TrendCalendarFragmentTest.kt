/*
 * Adds TrendCalendarFragment to a bare FragmentActivity, clicks its calendar container and checks
 * which activity the click asks to start.
 */
package app.view.fragment

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.binding.CalendarBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.view.myasthma.MyAsthmaActivity

/** A relative's month calendar (L3, as RelativesAsthmaActivity adds it): a tap opens the asthma overview (G1). */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class TrendCalendarFragmentTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun calendarTapOpensMyAsthma() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = TrendCalendarFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // performClick runs the click listener directly, so no layout or touch is needed.
        DataBindingUtil.getBinding<CalendarBinding>(fragment.requireView())!!.calendarContainer.performClick()
        // Robolectric records started intents without launching them. The recorded component must
        // name MyAsthmaActivity, and if no intent was recorded the test fails on the null.
        assertEquals(MyAsthmaActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
