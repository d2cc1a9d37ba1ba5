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
import se.selnedor.asthmatuner.view.common.dragUntil
import se.selnedor.asthmatuner.view.common.touch
import se.selnedor.asthmatuner.view.common.touchShown
import se.selnedor.asthmatuner.view.common.views
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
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
        loadUser(phone = "+46701234567")
    }

    private fun loadUser(phone: String?) {
        me.patient["currentProfile"].asJsonObject.addProperty("phoneNumber", phone)
        val user = GlobalContext.get().get<UserRepository>().loadUser().apply { observeForever { } }
        await { user.value?.data?.takeIf { it.patient.currentProfile.phoneNumber == phone } }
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
        val controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        val dashboard = controller.get()
        await { dashboard.findViewById<TextView>(R.id.id_7f0a0179).text.takeIf { "Kim" in it } }
        open(dashboard)
        return await { shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity }
            .also { assertEquals(screen.name, it.component!!.className) }
            // As on Android, the dashboard behind the screen it started is paused and stopped.
            .also { controller.pause().stop() }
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
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        touchShown(word)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    /** Touches [field] as a finger does and types [text] into it. */
    private fun type(field: TextView, text: String) {
        touch(field)
        field.setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    /** Edited and saved by the toolbar's button, which the form keeps once the profile has loaded; then edited and saved again. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun profileFormRefusesAnEmptyNameOrAnOutOfRangeHeightAndSavesValidOnesTwiceInARow() {
        val screen = openProfile().first
        val fields = fields(screen)
        val profile = { me.patient["currentProfile"].asJsonObject }
        screen.tap(R.string.edit_action)
        type(fields.fifthField.inputField, "")
        screen.tap(R.string.save)
        type(fields.fifthField.inputField, "Majken Ivarsson Berg")
        type(fields.fourthField.inputField, "400")
        screen.tap(R.string.save)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals("Kim", profile()["name"].asString)

        type(fields.fourthField.inputField, "164")
        screen.tap(R.string.save)
        await { profile()["name"].asString.takeIf { it == "Majken Ivarsson Berg" } }
        assertEquals(164f, profile()["height"].asFloat)
        // Saved once, the patient without an FEV1 best edits and saves again.
        screen.tap(R.string.edit_action)
        type(fields.fifthField.inputField, "Majken Berg")
        type(fields.fourthField.inputField, "171")
        screen.tap(R.string.save)
        await { profile()["name"].asString.takeIf { it == "Majken Berg" } }
        assertEquals(171f, profile()["height"].asFloat)
    }

    /** In edit mode a touch on the avatar opens the avatar picker. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun avatarTouchedInEditModeOpensTheAvatarPicker() {
        val screen = openProfile().first
        val fields = fields(screen)
        screen.tap(R.string.edit_action)
        // The form takes edit mode over its next frames.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        screen.dragTo(fields.statusIcon)
        touch(fields.statusIcon)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        assertEquals(R.id.action_extendedProfileFragment_to_avatarFragment,
            androidx.navigation.Navigation.findNavController(screen, R.id.nav_host_fragment).currentDestination!!.id)
    }

    /** Drags the screen up as a finger does, until [control] shows whole. */
    private fun Activity.dragTo(control: View) = dragUntil { android.graphics.Rect().let { control.getGlobalVisibleRect(it) && it.height() == control.height } }

    /** Touches, as a finger does (down and up at its centre through the window's root), the shown compose node with [text]. */
    private fun Activity.touchNode(text: String) {
        fun node() = window.decorView.views().filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .firstOrNull { n -> text in n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } && !n.boundsInWindow.isEmpty }
        await { node() }
        dragUntil { node()!!.boundsInWindow.bottom <= window.decorView.height }
        val at = node()!!.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }

    /** From the dashboard's add-phone card: +46 picked from the country drop-down, the number typed, saved, and the SMS code typed. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun addsAPhoneNumberFromTheDashboardsCardWithItsCountryCodeAndSmsCode() {
        loadUser(phone = null)
        val screen = Robolectric.buildActivity(ExtendedProfileActivity::class.java,
            fromDashboard(ExtendedProfileActivity::class.java) { it.touchNode(it.getString(R.string.check_user_profile)) }).setup().get()
        val fields = fields(screen)
        await { fields.fifthField.inputField.text.toString().takeIf { it == "Kim" } }
        // The form opens in edit mode; "+1" is preset (the locale's country), so +46 is picked from the drop-down.
        screen.dragTo(fields.sessionSpinner)
        touch(fields.sessionSpinner)
        // The popup can show before its list lays out its rows: the "+46" row is touched once it is drawn.
        touch(await { shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).latestPopupWindow?.contentView?.takeIf { it.isShown }
            ?.views()?.firstOrNull { it is TextView && it.text.toString() == "+46" && it.isShown && it.width > 0 } })
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        screen.dragTo(fields.sixthField.inputField)
        type(fields.sixthField.inputField, "709915532")
        screen.tap(R.string.save)
        // The stand-in sends a code, which the code box takes in the form's place.
        val code = fields.sessionSelector
        await { code.editText.takeIf { it.isShown } }
        type(code.editText, server.smsCodeSentTo(me.uniqueIdentifier)!!)
        touch(code.submitButton)
        await { me.patient["currentProfile"].asJsonObject["phoneNumber"].takeIf { !it.isJsonNull }?.asString }
        assertEquals("+46709915532", me.patient["currentProfile"].asJsonObject["phoneNumber"].asString)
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
