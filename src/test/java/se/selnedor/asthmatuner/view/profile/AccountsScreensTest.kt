package se.selnedor.asthmatuner.view.profile

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import backend.BackendStandIn
import di.NetworkModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.composeReadsCurrentKoin
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.LoginWithSms
import se.selnedor.asthmatuner.model.models.LoginWithSmsVerification
import se.selnedor.asthmatuner.model.models.Token
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.network.Api
import se.selnedor.asthmatuner.network.ApiSuccessResponse
import se.selnedor.asthmatuner.network.BackendTest.Companion.await
import se.selnedor.asthmatuner.view.clinic.ClinicActivity
import se.selnedor.asthmatuner.view.clinic.SuggestClinicActivity
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.view.common.touchShown
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import view.profile.ProfileEditViewModel
import android.content.Intent
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.binding.DashboardTilesBinding
import com.google.android.material.navigation.NavigationView
import se.selnedor.asthmatuner.bindUpdateService
import se.selnedor.asthmatuner.view.dashboard.DashboardActivity

/** The accounts screens, each started as the program starts it, logged in against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class AccountsScreensTest {
    private val server = BackendStandIn().start().also { System.setProperty(NetworkModule.BASE_URL_PROPERTY, it.url) }
    private lateinit var me: BackendStandIn.Account

    @Before
    fun logIn() {
        composeReadsCurrentKoin()
        ShadowChoreographer.setPaused(true)
        me = login("Kim").apply { termsVersion = BackendStandIn.TERMS_VERSION }
        me.patient["currentProfile"].asJsonObject.addProperty("phoneNumber", "+46701234567")
        val user = GlobalContext.get().get<UserRepository>().loadUser().apply { observeForever { } }
        await { user.value?.data }
    }

    @After
    fun stop() { stopKoin(); server.stop() }

    private fun login(name: String): BackendStandIn.Account {
        val account = server.addAccount("19900101" + (1000..9999).random(), "SWEDEN", "asthma123", name, "1990-01-01T00:00:00Z")
        val api: Api = GlobalContext.get().get()
        api.loginWithSms(LoginWithSms(account.uniqueIdentifier, PatientNationality.SWEDEN, "asthma123")).await()
        val code = server.smsCodeSentTo(account.uniqueIdentifier)!!
        val token = api.loginWithSmsVerification(LoginWithSmsVerification(account.uniqueIdentifier, PatientNationality.SWEDEN, code)).await()
        GlobalContext.get().get<MemoryCache>().storeToken((token as ApiSuccessResponse<Token>).body)
        return account
    }

    private fun <T> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing came")
    }

    /** Opens the dashboard as the splash does, does [open] on it and returns the screen it starts (J25, J30 from the program's start). */
    private fun fromDashboard(screen: Class<*>, open: (DashboardActivity) -> Unit): Intent {
        bindUpdateService()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        await { dashboard.findViewById<TextView>(R.id.id_7f0a0179).text.takeIf { "Kim" in it } }
        open(dashboard)
        return await { shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity }
            .also { assertEquals(screen.name, it.component!!.className) }
    }

    private inline fun <reified V : ViewModel> Activity.viewModel() = ViewModelProvider(this as ViewModelStoreOwner)[V::class.java]

    /** The profile from the side menu, once its form holds the patient's name. */
    private fun openProfile(): Pair<ExtendedProfileActivity, ProfileEditViewModel> {
        val menu = { d: DashboardActivity -> d.findViewById<NavigationView>(R.id.Treatment_title).menu.findItem(R.id.navigation_draw_medical_info) }
        val screen = Robolectric.buildActivity(ExtendedProfileActivity::class.java, fromDashboard(ExtendedProfileActivity::class.java) { it.onNavigationItemSelected(menu(it)) }).setup().get()
        val form = screen.viewModel<ProfileEditViewModel>()
        await { form.name.value?.takeIf { it == "Kim" } }
        return screen to form
    }

    private fun fields(screen: ExtendedProfileActivity) = DataBindingUtil.getBinding<app.binding.ZalsarenFormBinding>(screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments[0].requireView())!!

    /** Touches the shown control with [word]; its click, posted behind the next frame (the choreographer is paused), then runs. */
    private fun Activity.tap(word: Int) {
        touchShown(word)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    /** Edited and saved by the toolbar's button, which the form keeps once the profile has loaded. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun profileFormRefusesAnEmptyNameOrAnOutOfRangeHeightAndSavesAValidOne() {
        val screen = openProfile().first
        val fields = fields(screen)
        val profile = { me.patient["currentProfile"].asJsonObject }
        screen.tap(R.string.edit_action)
        fields.fifthField.inputField.setText("")
        screen.tap(R.string.save)
        fields.fifthField.inputField.setText("Kim Berg")
        fields.fourthField.inputField.setText("400")
        screen.tap(R.string.save)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals("Kim", profile()["name"].asString)

        fields.fourthField.inputField.setText("180")
        screen.tap(R.string.save)
        await { profile()["name"].asString.takeIf { it == "Kim Berg" } }
        assertEquals(180f, profile()["height"].asFloat)
    }

    private fun View.box() = IntArray(2).also { getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + width, it[1] + height) }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aChangedPhoneNumbersCodeBoxLiesByItAndCoversNeitherThePersonalNumberNorTheName() {
        val screen = openProfile().first
        val fields = fields(screen)
        // Edit, a new phone number, save (as the test above, by the toolbar's button): the stand-in
        // sends a code and the code box shows.
        screen.tap(R.string.edit_action)
        fields.sixthField.inputField.setText("0701112233")
        screen.tap(R.string.save)
        val code = fields.sessionSelector
        await { code.submitButton.takeIf { it.isShown } }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        val personalNumber = generateSequence(listOf(fields.root)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().first { it is android.widget.EditText && it.text.toString() == me.uniqueIdentifier }
        for (covered in listOf(personalNumber, fields.fifthField.root))
            for (box in listOf(code.editText, code.submitButton))
                assertTrue("${box.box()} ${covered.box()}", !android.graphics.Rect.intersects(box.box(), covered.box()))
        assertTrue(code.editText.box().top >= fields.sixthField.root.box().bottom)
    }

    private fun View.list(): ListView? = this as? ListView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).list() } }

    @Test
    fun findsAClinicAndOffersToSuggestOne() {
        val lip = { d: DashboardActivity -> DataBindingUtil.getBinding<DashboardTilesBinding>(d.supportFragmentManager.findFragmentById(R.id.drawerLayout)!!.requireView())!! }
        val screen = Robolectric.buildActivity(ClinicActivity::class.java, fromDashboard(ClinicActivity::class.java) { lip(it).primaryButton.performClick() }).setup().get()
        val list = screen.window.decorView.list()!!
        assertEquals(3, await { list.adapter?.count })
        list.adapter.getView(2, null, list).findViewById<Button>(R.id.buttonVisit)!!.performClick()
        val suggest = shadowOf(screen).nextStartedActivity
        assertEquals(SuggestClinicActivity::class.java.name, suggest.component!!.className)
        // The suggestion mail names the patient.
        assertTrue(suggest.getStringExtra("NAME").orEmpty().startsWith("Kim"))
    }
}
