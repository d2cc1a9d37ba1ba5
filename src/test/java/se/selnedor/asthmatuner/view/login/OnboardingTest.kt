package se.selnedor.asthmatuner.view.login

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.ResourceDetailBinding
import medications.recomposeOnLooperFrames
import medications.restoreRecomposers
import medications.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.ComposeActivity
import se.selnedor.asthmatuner.view.splash.SplashActivity
import se.selnedor.asthmatuner.view.terms.TermsConditionsActivity

class OnboardingTest : LoginScreens() {

    @Test
    fun acceptingTheTermsFinishesTheOnboarding() = try {
        val account = storeLogin { it.addProperty("hasCompletedOnboarding", false) }
        // The splash loads the user and opens the onboarding still to do.
        recomposeOnLooperFrames()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // started waits until the splash starts the ComposeActivity, and the activity is then
        // built on that intent.
        val onboarding = Robolectric.buildActivity(ComposeActivity::class.java, started(ComposeActivity::class.java.name)).setup().get()
        // A user with a password is sent straight to the terms.
        onboarding.waitFor { shadowOf(onboarding).peekNextStartedActivity() != null }
        val intent = shadowOf(onboarding).nextStartedActivity
        assertEquals(TermsConditionsActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(TermsConditionsActivity::class.java, intent).setup().get()
        val terms = DataBindingUtil.getBinding<ResourceDetailBinding>(screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        waitFor("terms") { terms.resource?.status == OldResource.Status.SUCCESS }
        terms.actionButton.click()
        assertTrue(onboarding.waitFor { "Welcome, Kim!" in it }.contains("Your account is ready."))
        assertTrue(account.patient["hasCompletedOnboarding"].asBoolean)
    } finally { restoreRecomposers() }
}
