package connectedaccounts

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import androidx.databinding.DataBindingUtil
import app.binding.SpinnerFormBinding
import di.NetworkModule
import medications.recomposeOnLooperFrames
import medications.open
import medications.restoreRecomposers
import medications.settle
import medications.tap
import medications.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.bindUpdateService
import se.selnedor.asthmatuner.composeReadsCurrentKoin
import se.selnedor.asthmatuner.logInPatient
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.view.common.AppScreen
import se.selnedor.asthmatuner.view.common.ComposeActivity
import se.selnedor.asthmatuner.view.connectedaccounts.SendInviteActivity
import se.selnedor.asthmatuner.view.dashboard.DashboardActivity

/** J27 and J28 from the dashboard's side menu: the connected accounts, removing a follower, then a follower invite; connections that cannot be loaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class ConnectedAccountsTest {
    private val server = BackendStandIn().start().also { System.setProperty(NetworkModule.BASE_URL_PROPERTY, it.url) }
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() { restoreRecomposers(); stopKoin(); server.stop(); composeReadsCurrentKoin() /* the next test's Koin, when it reads it */ }

    @Test
    fun removesAFollowerAndSendsAnInviteFromTheSideMenu() {
        composeReadsCurrentKoin()
        // With the choreographer paused, frame callbacks wait for the looper to be advanced by
        // settle, waitFor, tap or idleFor.
        ShadowChoreographer.setPaused(true)
        val me = logInPatient(server).apply { termsVersion = BackendStandIn.TERMS_VERSION }
        val sam = server.addAccount("197001011233", "SWEDEN", "asthma123", "Sam Berg", "1970-01-01T00:00:00Z")
        // The relation is written on both sides: this account follows the other, and the other
        // lists this patient's id among its relations, so removal must empty both lists.
        me.following.add(JsonObject().apply { addProperty("userId", sam.userId); addProperty("name", "Sam Berg") })
        sam.relations.add(JsonObject().apply { addProperty("id", me.patient["id"].asString); addProperty("name", "Kim") })
        bindUpdateService()
        // An empty observeForever makes the LiveData active without a lifecycle owner, so its
        // value fills in and settle can poll it.
        val user = GlobalContext.get().get<UserRepository>().loadUser().apply { observeForever { } }
        settle { user.value?.data != null }

        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // The menu item is handed straight to the dashboard's listener; no drawer is opened. The
        // dashboard then starts ComposeActivity, whose intent started() picks up.
        dashboard.onNavigationItemSelected(dashboard.findViewById<NavigationView>(R.id.Treatment_title).menu.findItem(R.id.navigation_draw_connected_accounts))
        recomposeOnLooperFrames()
        val screen = Robolectric.buildActivity(ComposeActivity::class.java, started()).setup().get()
        // Each poll forces a layout first, since the lazy grids compose their cells only when the
        // window is laid out.
        screen.waitFor { layOut(screen.window.decorView); "Sam" in it }

        val label = screen.getString(R.string.connected_accounts_screen_text_3)
        screen.tap(label) // the top bar's edit action
        // The name's parent is passed on, and click searches below it for the first node that
        // takes clicks.
        screen.click(screen.nodes().first { "Sam" in it.texts() }.parent!!) // the avatar beside the name
        // waitFor returns the shown texts once the yes string appears; the exact match is the one
        // tapped.
        screen.tap(screen.waitFor { screen.getString(R.string.yes_text) in it }.first { it == screen.getString(R.string.yes_text) })
        settle { me.following.size() == 0 }
        assertEquals(0, me.following.size())
        assertEquals(0, sam.relations.size())

        screen.tap(screen.getString(R.string.connected_accounts_screen_text_2)) // the top bar's done action: edit mode ends
        val add = screen.getString(R.string.connected_accounts_screen_text_4)
        // Requiring OnClick skips nodes that only show the same text and picks the button itself.
        screen.click(screen.nodes().first { add in it.texts() && SemanticsActions.OnClick in it.config }) // the bottom bar's add-connection button
        val invite = started()
        assertEquals(SendInviteActivity::class.java.name, invite.component!!.className)
        val form = Robolectric.buildActivity(SendInviteActivity::class.java, invite).setup().get()
        // The content view's first child is a data-binding root, so getBinding yields the form's
        // SpinnerFormBinding.
        val fields = DataBindingUtil.getBinding<SpinnerFormBinding>(form.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        fields.nameInput.setText(sam.uniqueIdentifier)
        // Idling lets the text change reach the form before the button's state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(fields.submitButton.isEnabled) // the phone number is still empty
        fields.spinner.setSelection(5) // +46
        fields.valueInput.setText("0701234567")
        settle { fields.submitButton.isEnabled }
        fields.submitButton.performClick()
        settle { sam.invites.size() == 1 }
        assertEquals(me.userId, sam.invites[0].asJsonObject["fromUserId"].asString)
    }

    @Test
    fun tellsWhenTheConnectionsCannotBeLoaded() {
        composeReadsCurrentKoin()
        ShadowChoreographer.setPaused(true)
        logInPatient(server)
        val user = GlobalContext.get().get<UserRepository>().loadUser().apply { observeForever { } }
        settle { user.value?.data != null }
        // The user is already loaded, so only the screen's own request for the connections meets
        // the stopped server.
        server.stop() // the connection is lost before the screen loads the connections

        val screen = open(AppScreen.CONNECTED_ACCOUNTS)
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(screen.getString(R.string.default_error_message), ShadowToast.getTextOfLatestToast())
    }

    /**
     * Robolectric removes each intent from its queue as nextStartedActivity returns it, so the
     * poll keeps the non-null one in next instead of reading it a second time.
     */
    private fun started(): Intent { var next: Intent? = null; settle { shadowOf(app).nextStartedActivity.also { next = it } != null }; return next!! }

    /** The host runs no view traversals here: the lazy grids compose their cells when the window is laid out. */
    private fun layOut(view: View) {
        // Every view in the tree is marked for layout, so measure and layout reach the compose
        // hosts and not only the decor view.
        fun force(v: View) { v.forceLayout(); (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { force(g.getChildAt(it)) } } }
        force(view)
        // Exact specs at the view's current width and height keep its size unchanged and only run
        // the layout pass.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, view.width, view.height)
    }

    /**
     * A node without a Text property yields an empty list.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * The search goes depth first and keeps looking inside a compose root, so nested roots such as
     * dialogs are found too.
     */
    private fun View.composeRoots(): List<ViewRootForTest> = listOfNotNull(this as? ViewRootForTest) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).composeRoots() } } ?: emptyList())

    /**
     * getAllSemanticsNodes(true) returns the merged tree, where a clickable row carries its
     * children's texts.
     */
    private fun AppCompatActivity.nodes() = window.decorView.composeRoots().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    /** Clicks [node], or the first node under it that takes clicks. */
    private fun AppCompatActivity.click(node: SemanticsNode) {
        // The sequence walks level by level, breadth first, and stops once a level has no
        // children; first throws if no node below takes clicks.
        generateSequence(listOf(node)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        // 100 ms of looper time lets the click's navigation and recomposition run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }
}
