package medications

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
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
fun logInWithInhalers(server: BackendStandIn, drugs: Int) {
    logInPatient(server)
    val cache = GlobalContext.get().get<MemoryCache>()
    val api = GlobalContext.get().get<NewApi>()
    runBlocking {
        cache.setUser(api.getUser(cache.tokenString))
        val mastery = api.getMedicationsMasteries(cache.tokenString, cache.currentPatientId)
        val inhalers = api.getDrugs(cache.tokenString, true).take(drugs).map { it.id }
        if (inhalers.isNotEmpty()) api.torvoDor(cache.tokenString, mastery.id, SelectDrugs(inhalers))
    }
}

/**
 * Compose keeps the main thread's frame dispatcher of the first test that composed, whose
 * choreographer later tests no longer drive: the screens' windows here recompose on frames the
 * main looper's clock gives (one each 16 ms).
 */
@OptIn(InternalComposeUiApi::class)
fun recomposeOnLooperFrames() = WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(Dispatchers.Main + LooperFrames) }

fun open(screen: AppScreen): AppCompatActivity {
    recomposeOnLooperFrames()
    val intent = ComposeActivity.createIntent(ApplicationProvider.getApplicationContext<Application>(), screen)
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

private fun View.composeRoot(): ViewRootForTest? =
    this as? ViewRootForTest ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).composeRoot() } }

private fun AppCompatActivity.nodes(): List<SemanticsNode> =
    window.decorView.composeRoot()?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty()

fun AppCompatActivity.texts(): List<String> = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Lets the main looper and the network calls run until [done] holds (or fifteen seconds pass); returns the screen's texts. */
fun AppCompatActivity.waitFor(done: (List<String>) -> Boolean): List<String> {
    repeat(750) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done(texts())) return texts()
        Thread.sleep(20)
    }
    return texts()
}

/** Lets the main looper and the network calls run until [done] holds (or fifteen seconds pass). */
fun settle(done: () -> Boolean) {
    repeat(750) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        Thread.sleep(20)
    }
}

/** Taps the node showing [text] (or the clickable node holding it). */
fun AppCompatActivity.tap(text: String) {
    val node = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
