package se.selnedor.asthmatuner.view.login

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.binding.ConnectedAccountsBinding
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import se.selnedor.asthmatuner.view.connectedaccounts.AddRelativeActivity
import se.selnedor.asthmatuner.view.splash.SplashActivity

class RelativeAccountTest : LoginScreens() {

    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun splashOpens(intent: Intent): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        var next: Intent? = null
        waitFor("the splash's next screen") { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        splash.pause().stop().destroy() // the splash finishes as it leads on
        return next!!
    }

    @Test
    fun createARelativesAccountAfterTheTerms() {
        // The program's start opens the login; a login for a relative ends at the splash, which opens this screen.
        assertEquals(LoginActivity::class.java.name, splashOpens(Intent(app, SplashActivity::class.java)).component!!.className)
        val account = storeLogin()
        val intent = splashOpens(SplashActivity.createIntent(app))
        assertEquals(AddRelativeActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(AddRelativeActivity::class.java, intent).setup().get()
        assertEquals("se.selnedor.asthmatuner.view.terms.TermsConditionsActivity", shadowOf(screen).nextStartedActivity.component!!.className)
        val form = DataBindingUtil.getBinding<ConnectedAccountsBinding>(screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        waitFor("the user") { form.submitButton.hasOnClickListeners() }
        form.lastNameField.setText("Alva Kim")
        form.firstNameField.setText("201001012382")
        form.noteField.setText("0701234567")
        form.phoneField.setText("secret1")
        form.emailField.setText("secret1")
        form.submitButton.click()
        waitFor("the SMS code") { account.smsCode != null }
        form.headerItem.editText.setText(account.smsCode)
        form.headerItem.backButton.click()
        waitFor("the relative") { account.relations.size() == 1 }
        assertEquals("Alva Kim", account.relations[0].asJsonObject["name"].asString)
    }
}
