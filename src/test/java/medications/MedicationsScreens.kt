package medications

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import backend.BackendStandInTest
import org.junit.After
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import se.selnedor.asthmatuner.logInPatient
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.SelectDrugs
import se.selnedor.asthmatuner.network.NewApi
import se.selnedor.asthmatuner.view.common.AppScreen
import se.selnedor.asthmatuner.view.common.ComposeActivity

/** Logs a patient in as the splash leaves it (token and user in the cache), with [drugs] inhalers in their mastery. */
fun logInWithInhalers(server: BackendStandIn, drugs: Int): BackendStandIn.Account {
    val account = logInPatient(server).apply { termsVersion = BackendStandIn.TERMS_VERSION }
    val cache = GlobalContext.get().get<MemoryCache>()
    val api = GlobalContext.get().get<NewApi>()
    runBlocking {
        cache.setUser(api.getUser(cache.tokenString))
        val mastery = api.getMedicationsMasteries(cache.tokenString, cache.currentPatientId)
        val inhalers = api.getDrugs(cache.tokenString, true).take(drugs).map { it.id }
        if (inhalers.isNotEmpty()) api.torvoDor(cache.tokenString, mastery.id, SelectDrugs(inhalers))
    }
    return account
}

/**
 * Compose keeps the main thread's frame dispatcher of the first test that composed, whose
 * choreographer later tests no longer drive: the screens' windows here recompose on frames the
 * main looper's clock gives (one each 16 ms).
 */
@OptIn(InternalComposeUiApi::class)
fun recomposeOnLooperFrames() = WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(Dispatchers.Main + LooperFrames) }

fun open(screen: AppScreen): AppCompatActivity = open(ComposeActivity.createIntent(ApplicationProvider.getApplicationContext<Application>(), screen))

fun open(intent: Intent): AppCompatActivity {
    recomposeOnLooperFrames()
    return Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
}

private object LooperFrames : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        delay(16)
        return onFrame(SystemClock.uptimeMillis() * 1_000_000)
    }
}

@OptIn(InternalComposeUiApi::class)
fun restoreRecomposers() = WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)

/** A test class of these screens: one backend stand-in for the class; the recomposers put back, then Koin stopped, after each test. */
abstract class MedicationsScreensTest : BackendStandInTest() {
    @After
    fun restore() = restoreRecomposers()
}

fun View.composeRoot(): ViewRootForTest? =
    this as? ViewRootForTest ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).composeRoot() } }

/** The screen's nodes, then those of the windows it opened (dialogs). */
private fun AppCompatActivity.nodes(): List<SemanticsNode> =
    (listOf(window.decorView) + windowViews().filter { it !== window.decorView })
        .flatMap { it.composeRoot()?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty() }

@Suppress("UNCHECKED_CAST")
private fun windowViews(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }
    return (views.get(global.getMethod("getInstance").invoke(null)) as List<View>).toList()
}

fun AppCompatActivity.texts(): List<String> = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Lets the main looper and the network calls run until [done] holds (or fifteen seconds pass); returns the screen's texts. */
fun AppCompatActivity.waitFor(done: (List<String>) -> Boolean): List<String> {
    val deadline = System.currentTimeMillis() + 30_000
    var turns = 0
    // At least 750 turns and 30 s, however slowly a loaded machine turns the looper.
    while (turns++ < 750 || System.currentTimeMillis() < deadline) {
        // What other threads wrote to compose state reaches the screens (a test host's earlier
        // compositions may have left compose's own notifier on a stopped dispatcher).
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // Robolectric draws no frames, so what compose measures at draw time (a lazy list's items) is measured here.
        window.decorView.composeRoot()?.measureAndLayoutForTest()
        if (done(texts())) return texts()
        Thread.sleep(20)
    }
    return texts()
}

/** Lets the main looper and the network calls run until [done] holds (or 750 turns and 30 s pass). */
fun settle(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    var turns = 0
    while (turns++ < 750 || System.currentTimeMillis() < deadline) {
        // What other threads wrote to compose state reaches the screens (a test host's earlier
        // compositions may have left compose's own notifier on a stopped dispatcher).
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        Thread.sleep(20)
    }
}

/** Whether a node showing [text] takes room on the screen (compose keeps nodes that are laid out at 0×0 or clipped away). */
fun AppCompatActivity.shown(text: String) = nodes().any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && !n.boundsInRoot.isEmpty }

/** The texts the topmost window (the screen's, or a dialog's it opened) shows, each with where it lies; measured first, as [waitFor] measures the screen. */
fun AppCompatActivity.topmostTexts() = (listOf(window.decorView) + windowViews()).mapNotNull { it.composeRoot() }.last()
    .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
    .mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString()?.to(n.boundsInRoot)?.takeIf { !it.second.isEmpty } }

/** Taps the node showing [text] (or the clickable node holding it). */
fun AppCompatActivity.tap(text: String) {
    val node = nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        ?: throw AssertionError("no \"$text\" in ${texts()}")
    generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}

fun AppCompatActivity.sliders() = nodes().filter { SemanticsActions.SetProgress in it.config }

/** Touches the screen as a finger does, down then up a moment later, over the node showing [text] (or described so: an icon) at its centre. */
fun AppCompatActivity.touch(text: String) = touch(nodes().first { n ->
    n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || text in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
}.boundsInRoot.center)

/** Touches the [index]th slider near its start, where its first value lies. */
fun AppCompatActivity.touchSliderStart(index: Int) = sliders()[index].boundsInRoot.let { touch(Offset(it.left + it.width * 0.03f, it.center.y)) }

/** Waits until a window (the screen, or a dialog it opened) shows [text], then touches it there as a finger does: in the topmost such window. */
fun AppCompatActivity.touchWhenShown(text: String) {
    val holds = { r: ViewRootForTest -> r.semanticsOwner.getAllSemanticsNodes(true).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } } }
    waitFor { text in it }
    val root = (listOf(window.decorView) + windowViews()).mapNotNull { it.composeRoot() }.last { holds(it) != null }
    touch(holds(root)!!.boundsInRoot.center, root.view)
}

fun AppCompatActivity.touch(at: Offset, view: View = window.decorView.composeRoot()!!.view) {
    val down = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(80))
    view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at.x, at.y, 0))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}

/** Touches the top bar's action as a finger does: the topmost, then rightmost, button that shows no text. */
fun AppCompatActivity.touchTopBarAction() = touch(nodes().filter { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text) == null }
    .minWith(compareBy({ it.boundsInRoot.top }, { -it.boundsInRoot.right })).boundsInRoot.center)

/** Touches the top bar's back as a finger does: the topmost, then leftmost, button that shows no text. */
fun AppCompatActivity.touchTopBarBack() = touch(nodes().filter { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text) == null }
    .minWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left })).boundsInRoot.center)

/** Where the node showing [text] lies on the screen. */
fun AppCompatActivity.bounds(text: String) = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.boundsInRoot

/** Types [text] into the screen's text field. */
fun AppCompatActivity.type(text: String) {
    nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}

/** Waits until the screen shows [text], then taps it. */
fun AppCompatActivity.tapWhenShown(text: String) {
    waitFor { text in it }
    tap(text)
}

/** Moves the screen's [index]th slider to [value]. */
fun AppCompatActivity.slide(index: Int, value: Float) {
    sliders()[index].config[SemanticsActions.SetProgress].action!!(value)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}

/** Whether the node showing [text] (or the clickable node holding it) takes clicks now. */
fun AppCompatActivity.enabled(text: String): Boolean {
    val node = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    return generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config.getOrNull(SemanticsProperties.Disabled) == null
}

/** Taps the button without text on the row that shows [text] (a list row's icon button). */
fun AppCompatActivity.tapButtonBeside(text: String) {
    buttonBeside(text).config[SemanticsActions.OnClick].action!!()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}

/** Touches as a finger does the button without text on the row that shows [text]. */
fun AppCompatActivity.touchButtonBeside(text: String) = touch(buttonBeside(text).boundsInRoot.center)

/** Touches as a finger does the button without text on the card that shows [text] (a tile's icon button). */
fun AppCompatActivity.touchButtonOn(text: String) {
    val card = generateSequence(nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }) { it.parent }
        .first { SemanticsActions.OnClick in it.config }.boundsInRoot
    touch(nodes().first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text) == null && card.contains(it.boundsInRoot.center) }.boundsInRoot.center)
}

private fun AppCompatActivity.buttonBeside(text: String): SemanticsNode {
    val row = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.boundsInRoot
    return nodes().first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text) == null && it.boundsInRoot.top < row.bottom && it.boundsInRoot.bottom > row.top }
}
