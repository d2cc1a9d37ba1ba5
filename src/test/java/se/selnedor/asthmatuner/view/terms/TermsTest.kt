package se.selnedor.asthmatuner.view.terms

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.ResourceDetailBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import se.selnedor.asthmatuner.bindUpdateService
import se.selnedor.asthmatuner.view.dashboard.DashboardActivity
import se.selnedor.asthmatuner.view.splash.SplashActivity
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.login.LoginScreens

class TermsTest : LoginScreens() {

    @Test
    fun acceptingTheTermsApprovesTheLatestVersion() {
        // Onboarding is marked done so the splash goes on to the dashboard rather than to
        // onboarding.
        val account = storeLogin { it.addProperty("hasCompletedOnboarding", true) }
        // The splash opens the dashboard, which opens the terms the patient has not approved yet.
        bindUpdateService()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        Robolectric.buildActivity(DashboardActivity::class.java, started(DashboardActivity::class.java.name)).setup()
        val screen = Robolectric.buildActivity(TermsConditionsActivity::class.java, started(TermsConditionsActivity::class.java.name)).setup().get()
        val terms = DataBindingUtil.getBinding<ResourceDetailBinding>(screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        waitFor("terms") { terms.resource?.status == OldResource.Status.SUCCESS }
        terms.actionButton.click()
        waitFor("approval") { screen.isFinishing }
        assertEquals(2.0f, account.termsVersion)
        assertTrue(account.termsTimestamp != null)
    }
}
