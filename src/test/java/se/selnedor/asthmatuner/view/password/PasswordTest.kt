/*
 * Drives the password screen under Robolectric against the login stored by the inherited
 * storeLogin, and checks which form the navigation graph opens and what the server's account ends
 * up holding. Each test stores a login, builds PasswordActivity and waits for a destination. It
 * then flushes the nav host's pending fragment transactions, walks the decor view's tree to fill
 * the EditText fields and clicks the first enabled, shown Button. With a phone number on the
 * profile, a stored password leads to the change form and an empty one to the set form; without a
 * phone number the screen lands on the no-phone destination.
 */
package se.selnedor.asthmatuner.view.password

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.view.login.LoginScreens

class PasswordTest : LoginScreens() {

    /**
     * Flattens the view tree depth-first, each view before its children, so filterIsInstance keeps
     * the layout's tree order; a view that is not a ViewGroup yields only itself.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    @Test
    fun changeThePassword() {
        // The phone number goes on the stored profile because without one the screen routes to the
        // no-phone destination, as the third test shows.
        val account = storeLogin { it["currentProfile"].asJsonObject.addProperty("phoneNumber", "+46701234567") }
        val screen = Robolectric.buildActivity(PasswordActivity::class.java).setup().get()
        waitFor("change form") { screen.findNavController(R.id.navHostFragment).currentDestination?.id == R.id.changePasswordFragment }
        // Until the nav host's child transactions run, the form fragment's views may not be
        // attached, and the tree walk below would miss its fields.
        screen.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.executePendingTransactions()
        val views = screen.window.decorView.all()
        // Destructuring takes the first three EditTexts in tree order as current, new and confirm;
        // fewer than three throws and any further ones are ignored.
        val (current, new, confirm) = views.filterIsInstance<EditText>()
        current.setText("asthma123"); new.setText("newpass1"); confirm.setText("newpass1")
        // The save button only turns enabled once the form accepts the entries, so the click waits
        // for it.
        waitFor("save button") { views.filterIsInstance<Button>().any { it.isEnabled && it.isShown } }
        views.filterIsInstance<Button>().first { it.isEnabled && it.isShown }.performClick()
        // Polls until the account held by the server carries the new password, which proves the
        // save reached it.
        serverSees("the new password") { account.password == "newpass1" }
    }

    @Test
    fun aUserWithoutAPasswordSetsOne() {
        val account = storeLogin { it["currentProfile"].asJsonObject.addProperty("phoneNumber", "+46701234567") }
        account.password = "" // as a BankID user's account has none
        val screen = Robolectric.buildActivity(PasswordActivity::class.java).setup().get()
        waitFor("set form") { screen.findNavController(R.id.navHostFragment).currentDestination?.id == R.id.setPasswordFragment }
        screen.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.executePendingTransactions()
        val views = screen.window.decorView.all()
        // Every field of the set form gets the same value, so the new password and its repetition
        // match whatever the number of fields.
        views.filterIsInstance<EditText>().forEach { it.setText("newpass1") }
        waitFor("save button") { views.filterIsInstance<Button>().any { it.isEnabled && it.isShown } }
        views.filterIsInstance<Button>().first { it.isEnabled && it.isShown }.performClick()
        serverSees("the password") { account.password == "newpass1" }
    }

    @Test
    fun withoutAPhoneNumberThePasswordWaitsForTheProfile() {
        storeLogin()
        val screen = Robolectric.buildActivity(PasswordActivity::class.java).setup().get()
        // The extended-profile button appearing shows the user has loaded; the sleep and the idle
        // then let the navigation settle before the destination is read.
        waitFor("user") { screen.window.decorView.findViewById<View>(R.id.startExtendedProfileFragmentButton) != null }
        Thread.sleep(300); shadowOf(screen.mainLooper).idle()
        assertEquals(R.id.noPhoneNrFragment, screen.findNavController(R.id.navHostFragment).currentDestination!!.id)
    }
}
