/*
 * Hosts a SymptomFragment alone in a plain FragmentActivity and answers three of the four
 * questions, expecting submit to stay disabled. It then answers the last one and expects submit to
 * be enabled.
 */
package se.selnedor.asthmatuner.view.obtarix

import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.After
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
import android.os.Looper

/** The treatment check's symptom step: saving is possible only once all four questions are answered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class SymptomFragmentTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun saveIsEnabledOnlyWhenAllFourAreAnswered() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SymptomFragment()
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = fragment.requireView()
        val binding = androidx.databinding.DataBindingUtil.getBinding<app.binding.AbstractObtaRixBinding>(root)!!
        // Each click idles the main looper so posted work runs, then executes pending bindings so
        // the button's enabled state is current before any assertion.
        fun click(view: View) { view.performClick(); shadowOf(Looper.getMainLooper()).idle(); binding.executePendingBindings() }

        // The answers come out of order and one is a yes, so enabling must depend on all four
        // being answered, whatever the order or the answer.
        click(binding.quaternaryInput.yesButton)
        click(binding.secondaryInput.noButton)
        click(binding.tertiaryInput.noButton)
        assertFalse(binding.submitButton.isEnabled)
        click(binding.primaryInput.noButton)
        assertTrue(binding.submitButton.isEnabled)
    }
}
