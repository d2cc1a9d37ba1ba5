package se.selnedor.asthmatuner.view.login

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.binding.LoginBinding
import app.binding.LoginBinding2
import app.binding.LoginBindingBase
import android.net.Uri
import app.binding.PagerBinding2
import app.binding.PatientNationalityBinding
import app.binding.ResultsListBinding
import app.binding.ToolbarBinding
import app.binding.ToolbarRowBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.PatientNationality
import org.koin.core.context.GlobalContext
import se.selnedor.asthmatuner.model.models.LoginWithSms
import se.selnedor.asthmatuner.network.Api
import se.selnedor.asthmatuner.network.ApiSuccessResponse
import se.selnedor.asthmatuner.network.BackendTest.Companion.await
import medications.recomposeOnLooperFrames
import medications.restoreRecomposers
import medications.tap
import medications.waitFor
import org.robolectric.shadows.ShadowToast

class LoginTest : LoginScreens() {

    /**
     * setup runs the activity through create, start and resume, so its nav host already shows the
     * start destination.
     */
    private fun open(intent: Intent = Intent(ApplicationProvider.getApplicationContext(), LoginActivity::class.java)) =
        Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()

    /**
     * The looper is idled first, so navigations that clicks have queued take effect before the
     * current destination's id is read.
     */
    private fun LoginActivity.at() = shadowOf(mainLooper).idle().let { findNavController(R.id.login_nav_host).currentDestination!!.id }

    /**
     * Depth first, this view included; EditText is a TextView, so the list holds every input field
     * of the subtree.
     */
    private fun View.fields(): List<TextView> =
        listOfNotNull(this as? TextView) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).fields() } } ?: emptyList())

    /**
     * Children's texts are joined by spaces, and views that are neither text nor group add an
     * empty string, so rows and dialogs can be matched by the words inside them.
     */
    private fun View.texts(): String = when (this) {
        is TextView -> text.toString()
        is ViewGroup -> (0 until childCount).joinToString(" ") { getChildAt(it).texts() }
        else -> ""
    }

    /** Picks [country] in the region list, which closes after a moment. */
    private fun LoginActivity.pick(country: String) {
        // Goes straight to the region list through the nav controller instead of through the row
        // that opens it.
        findNavController(R.id.login_nav_host).navigate(R.id.start_select_region)
        val list = screen<ResultsListBinding>(R.id.login_nav_host).list
        // A headless RecyclerView has no children until it is laid out; a tall 720 by 4000 pass
        // lets it bind rows that can be searched.
        list.measure(0, 0); list.layout(0, 0, 720, 4000)
        (0 until list.childCount).map { list.getChildAt(it) }.first { country in it.texts() }.click()
        waitFor("way back") { at() == R.id.patientNationalityFragment }
    }

    @Test
    fun welcomeSlidesAndCountryPick() {
        val login = open()
        val start = login.screen<PatientNationalityBinding>(R.id.login_nav_host)
        // The welcome pager has four slides.
        assertEquals(4, start.pager.adapter!!.count)
        start.pager.currentItem = 2
        // After the pager moves to its third page, the third child of the indicator row has to
        // carry the text colour -1.
        assertEquals(-1, (start.listLayout.getChildAt(2) as TextView).currentTextColor)
        login.pick("Nor")
        // The screen is fetched again after the pick, because the region list replaced it and then
        // returned.
        assertEquals(PatientNationality.NORWAY, login.screen<PatientNationalityBinding>(R.id.login_nav_host).nationality)
    }

    @Test
    fun smsLoginRefusesAWrongCodeThenLogsIn() {
        val login = open()
        login.pick("Swe")
        login.screen<PatientNationalityBinding>(R.id.login_nav_host).containerLayout.click() // the "Log in" row
        assertEquals(R.id.loginSmsAuthFragment, login.at())
        val sms = login.screen<LoginBinding2>(R.id.login_nav_host)
        sms.emailInput.setText("199001012385")
        sms.passwordInput.setText("asthma123")
        sms.registerButton.click()
        waitFor("SMS code") { server.smsCodeSentTo("199001012385") != null }
        sms.hostInput.setText("0000")
        sms.loginButton.click()
        waitFor("refusal") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.texts().contains("Wrong verification code"))
        // A refused code must not start any activity.
        assertNull(shadowOf(login).nextStartedActivity)
        // The refusal dialog is dismissed before the second try, so the wait below is not
        // satisfied by the old dialog.
        ShadowDialog.getLatestDialog().dismiss()
        sms.hostInput.setText(server.smsCodeSentTo("199001012385"))
        // performClick without idling, because waitFor drives the looper itself while the network
        // answer arrives.
        sms.loginButton.performClick()
        waitFor("the login") { login.isFinishing }
        assertEquals("se.selnedor.asthmatuner.view.splash.SplashActivity", shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test
    fun createAccountInSwedenOffersTheWays() {
        val login = open()
        login.pick("Swe")
        login.screen<PatientNationalityBinding>(R.id.login_nav_host).actionButton.click()
        assertEquals(R.id.chooseCreateAccountFragment, login.at())
        // The create-account choices screen wires its primary button, the way offered to Swedes.
        assertTrue(login.screen<ToolbarRowBinding>(R.id.login_nav_host).primaryButton.hasOnClickListeners())
    }

    @Test
    fun withoutBankIdSwedesMayFindAClinicOrReadTheIntroFirst() {
        val login = open()
        login.pick("Swe")
        login.screen<PatientNationalityBinding>(R.id.login_nav_host).actionButton.click()
        // The secondary button is the way without BankID, which leads to the code-first screen.
        login.screen<ToolbarRowBinding>(R.id.login_nav_host).secondaryButton.click()
        assertEquals(R.id.codeFirstScreenFragment, login.at())
        // performClick, not click, because the started activity is read straight from the shadow;
        // nothing has to be idled.
        login.screen<ToolbarBinding>(R.id.login_nav_host).bodyLayout.performClick()
        assertEquals("se.selnedor.asthmatuner.view.clinic.SuggestClinicActivity", shadowOf(login).nextStartedActivity.component!!.className)
        login.screen<ToolbarBinding>(R.id.login_nav_host).containerView.click()
        assertEquals(R.id.introFlowFragment, login.at())
        val intro = login.screen<PagerBinding2>(R.id.login_nav_host)
        // The intro pager has six pages.
        assertEquals(6, intro.pager.adapter!!.count)
        intro.titleText.click() // "Skip" ends the intro with the login screen
        assertTrue(login.isFinishing)
    }

    @Test
    fun registerWithAnInvitationCode() {
        val login = open() // the locale's nationality: USA, which signs up with a code
        login.screen<PatientNationalityBinding>(R.id.login_nav_host).actionButton.click()
        assertEquals(R.id.codeSignUpFragment, login.at())
        val form = login.screen<LoginBinding>(R.id.login_nav_host)
        // Filled by the fields' hints, as a user sees them.
        fun field(hint: Int) = form.root.fields().single { it.hint?.toString() == login.getString(hint) }
        field(R.string.code_sign_up_code_hint).setText("CLINIC-1")
        field(R.string.code_sign_up_name_hint).setText("Sam Doe")
        field(R.string.formFieldEmailLabel).setText("sam@example.com") // the login id's hint in the USA
        field(R.string.code_sign_up_new_password).setText("secret1")
        field(R.string.code_sign_up_confirm_password).setText("secret1")
        // Clicking the birth date field opens a date picker dialog rather than taking typed text.
        field(R.string.code_sign_up_birth_date).click()
        waitFor("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are zero-based, so 4 sets the fifth month.
        picker.updateDate(1990, 4, 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).click()
        waitFor("the date") { !picker.isShowing }
        // The typed name has reached the shared view model through the form's binding.
        assertEquals("Sam Doe", login.getViewModel<LoginViewModel>().name.value)
        form.submitButton.performClick()
        val api: Api = GlobalContext.get().get()
        serverSees("the new account") {
            api.loginWithSms(LoginWithSms("sam@example.com", PatientNationality.USA, "secret1")).await() is ApiSuccessResponse
        }
    }

    @Test
    fun norwegianBankIdLogsInThroughTheSignInPage() {
        // An account marked as having completed onboarding, so after the login the splash leads to
        // the dashboard.
        server.addAccount("01019010046", "NORWAY", "asthma123", "Ola", "1990-01-01T00:00:00Z").patient.addProperty("hasCompletedOnboarding", true)
        val login = open()
        login.pick("Nor")
        login.screen<PatientNationalityBinding>(R.id.login_nav_host).actionButton.click()
        login.screen<ToolbarRowBinding>(R.id.login_nav_host).primaryButton.click()
        val bankId = login.screen<LoginBindingBase>(R.id.login_nav_host)
        bankId.inputField.setText("01019010046")
        bankId.loginButton.click()
        // The BankID step starts the sign-in page for a result; peek leaves the intent queued for
        // the next line.
        waitFor("the sign-in page") { shadowOf(login).peekNextStartedActivityForResult() != null }
        val request = shadowOf(login).nextStartedActivityForResult.intent
        // The sign-in page is run on the very request intent that the login screen sent.
        val page = Robolectric.buildActivity(OpenIDActivity::class.java, request).setup()
        // The page opens a browser on a URL whose query carries a state of 20 characters.
        val browser = shadowOf(page.get()).nextStartedActivity.data!!
        val state = browser.getQueryParameter("state")!!
        assertEquals(20, state.length)
        // The code is taken from the URL extra of the request itself, so the redirect below hands
        // back the same code.
        val code = Uri.parse(request.getStringExtra(OpenIDActivity.URL)).getQueryParameter("code")
        // Plays the browser's redirect back into the page: a view intent carrying the code and the
        // matching state.
        page.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://login.vendor.example/done?code=$code&state=$state")))
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(page.get()).resultCode)
        assertEquals(code, shadowOf(page.get()).resultIntent.getStringExtra("code"))
        // Hands the page's result back to the login screen, as if its for-result request had
        // returned.
        shadowOf(login).receiveResult(request, android.app.Activity.RESULT_OK, shadowOf(page.get()).resultIntent)
        waitFor("the login") { login.isFinishing }
        // The splash is run on the intent that the login started, and it must then lead on to the
        // dashboard.
        Robolectric.buildActivity(se.selnedor.asthmatuner.view.splash.SplashActivity::class.java, shadowOf(login).nextStartedActivity).setup()
        waitFor("the dashboard") { shadowOf(login).nextStartedActivity?.component?.className == "se.selnedor.asthmatuner.view.dashboard.DashboardActivity" }
    }

    /** Sweden's BankID screen of the account creation, its compose frames on the looper's clock. */
    private fun swedishBankId(): LoginActivity {
        // Compose frames follow the looper's clock from here on; every caller restores the
        // recomposers in a finally block.
        recomposeOnLooperFrames()
        val login = open()
        login.pick("Swe")
        login.screen<PatientNationalityBinding>(R.id.login_nav_host).actionButton.click()
        login.screen<ToolbarRowBinding>(R.id.login_nav_host).primaryButton.click()
        // From the start screen, the account-creation path for Sweden with the primary button ends
        // on the BankID fragment.
        assertEquals(R.id.swedishBankIdLoginFragment, login.at())
        return login
    }

    @Test
    fun swedishBankIdWithoutTheAppSaysSo() = try {
        // With checkActivities on, Robolectric's startActivity throws ActivityNotFoundException
        // for an intent that no activity resolves, as it would on a device without the BankID app.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).checkActivities(true)
        val login = swedishBankId()
        login.waitFor { "Open the BankID app" in it }
        login.tap("Open the BankID app")
        // The screen answers the failed start with this toast instead of crashing.
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() == "The BankID app was not found on this device" }
    } finally { restoreRecomposers() }

    @Test
    fun swedishBankIdOnAnotherDeviceLogsIn() = try {
        val login = swedishBankId()
        login.waitFor { "BankID on another device" in it }
        login.tap("BankID on another device")
        assertEquals(R.id.qrCodeBankIdFragment, login.at())
        waitFor("the login") { login.isFinishing }
        Robolectric.buildActivity(se.selnedor.asthmatuner.view.splash.SplashActivity::class.java, shadowOf(login).nextStartedActivity).setup()
        waitFor("the dashboard") { shadowOf(login).nextStartedActivity?.component?.className == "se.selnedor.asthmatuner.view.dashboard.DashboardActivity" }
    } finally { restoreRecomposers() }
}
