package se.selnedor.asthmatuner.view.login

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.binding.ConnectedAccountsBinding
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.network.NewApi
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import se.selnedor.asthmatuner.view.connectedaccounts.AddRelativeActivity

class RelativeAccountTest : LoginScreens() {

    @Test
    fun createARelativesAccountAfterTheTerms() {
        val account = storeLogin()
        // The splash has loaded the user when it opens this screen.
        val cache = GlobalContext.get().get<MemoryCache>()
        runBlocking { cache.setUser(GlobalContext.get().get<NewApi>().getUser(cache.tokenString)) }
        val intent = Intent(ApplicationProvider.getApplicationContext(), AddRelativeActivity::class.java).putExtra("FROM_LOGIN_SCREEN", true)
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
