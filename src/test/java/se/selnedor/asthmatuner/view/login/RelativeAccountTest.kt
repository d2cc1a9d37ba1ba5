package se.selnedor.asthmatuner.view.login

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.binding.ConnectedAccountsBinding
import androidx.databinding.DataBindingUtil
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import medications.composeRoot
import medications.open
import medications.restoreRecomposers
import medications.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.bindUpdateService
import se.selnedor.asthmatuner.model.models.bankid.BankIdRequestModel
import se.selnedor.asthmatuner.model.repository.AuthenticationRepository
import se.selnedor.asthmatuner.view.connectedaccounts.AddRelativeActivity
import se.selnedor.asthmatuner.view.common.touch
import se.selnedor.asthmatuner.view.dashboard.DashboardActivity
import se.selnedor.asthmatuner.view.splash.SplashActivity

class RelativeAccountTest : LoginScreens() {

    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Builds the splash on the intent, returns the next activity it starts, and destroys the
     * splash, so it does not linger in the following steps.
     */
    private fun splashOpens(intent: Intent): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        var next: Intent? = null
        waitFor("the splash's next screen") { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        splash.pause().stop().destroy() // the splash finishes as it leads on
        return next!!
    }

    /** From the connected accounts after a BankID login, the relative's account made through the form and its SMS code; the screen's form. */
    private fun createARelativesAccount(): ConnectedAccountsBinding {
        val auth: AuthenticationRepository = GlobalContext.get().get()
        // Collects the same-device BankID order flow to its end; the last emission's data holds
        // the order reference that the login needs.
        val order = runBlocking { auth.getBankIdInfoSameDevice().toList().last() }.data!!
        runBlocking { auth.loginBankIdSameDevice(BankIdRequestModel(order.orderRef)).toList().last() }
        val account = server.bankIdAccount
        // Each case makes one more relative on the shared stand-in, from a code of its own.
        val relatives = account.relations.size()
        // Cleared so that the wait below is satisfied only by the code sent for this relative.
        account.smsCode = null
        bindUpdateService()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, splashOpens(Intent(app, SplashActivity::class.java))).setup().get()
        // Selecting the drawer item is what starts the connected accounts ComposeActivity that the
        // next line builds.
        dashboard.onNavigationItemSelected(dashboard.findViewById<NavigationView>(R.id.Treatment_title).menu.findItem(R.id.navigation_draw_connected_accounts))
        val accounts = open(started("se.selnedor.asthmatuner.view.common.ComposeActivity"))
        val bankId = accounts.getString(R.string.connected_accounts_screen_text)
        accounts.waitFor { bankId in it }
        // The BankID button: the last that shows its words (the add-connection button above it may show the same).
        val button = accounts.window.decorView.composeRoot()!!.semanticsOwner.getAllSemanticsNodes(true)
            .last { n -> SemanticsActions.OnClick in n.config && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == bankId } }
        assertNull(button.config.getOrNull(SemanticsProperties.Disabled)) // enabled after a BankID login only
        // Runs the node's click action directly, without a touch event.
        button.config[SemanticsActions.OnClick].action!!()
        val screen = Robolectric.buildActivity(AddRelativeActivity::class.java, started(AddRelativeActivity::class.java.name)).setup().get()
        val form = DataBindingUtil.getBinding<ConnectedAccountsBinding>(screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        // The submit listener is set once the user has loaded, so clicking earlier would do
        // nothing.
        waitFor("the user") { form.submitButton.hasOnClickListeners() }
        form.lastNameField.setText("Alva Kim")
        form.firstNameField.setText("201001012382")
        form.noteField.setText("0701234567")
        form.phoneField.setText("secret1")
        form.emailField.setText("secret1")
        form.submitButton.click()
        waitFor("the SMS code") { account.smsCode != null }
        waitFor("the code step") { form.headerItem.root.isShown }
        // The form fields are hidden while the code step is shown.
        assertTrue(!form.lastNameField.isShown) // one step at a time
        form.headerItem.editText.setText(account.smsCode)
        // The code step's button is enabled only after the code has been entered.
        waitFor("the code step's button") { form.headerItem.submitButton.isEnabled }
        form.headerItem.submitButton.click()
        waitFor("the relative") { account.relations.size() == relatives + 1 }
        // The new relation is appended at the end, so its index is the count taken before this
        // run.
        assertEquals("Alva Kim", account.relations[relatives].asJsonObject["name"].asString)
        return form
    }

    @Test
    fun createARelativesAccountFromTheConnectedAccountsAfterABankIdLogin() = try {
        createARelativesAccount()
        // The try expression would otherwise have the binding's type, and a JUnit test method must
        // return Unit.
        Unit
    } finally { restoreRecomposers() }

    /** The BankID account has done the onboarding: the thanks it sees is the verified one, as its subtitle and Done button are. */
    @Test
    fun thanksAUserWhoHasDoneTheOnboardingAsVerified() = try {
        val form = createARelativesAccount()
        // The relative has a phone of their own: that step, then the thanks.
        waitFor("the phone choice") { form.section3.primaryButton.run { isShown && width > 0 } }
        touch(form.section3.primaryButton)
        waitFor("the own phone step") { form.section1.actionButton.run { isShown && width > 0 } }
        touch(form.section1.actionButton)
        val thanks = form.section2.titleView
        waitFor("the thanks") { thanks.isShown }
        // The title is formatted with "Alva", the first word of the name given in the form.
        assertEquals(thanks.context.getString(R.string.thank_you_title, "Alva"), thanks.text.toString())
        assertEquals(thanks.context.getString(R.string.done), form.section2.confirmButton.text.toString())
    } finally { restoreRecomposers() }
}
