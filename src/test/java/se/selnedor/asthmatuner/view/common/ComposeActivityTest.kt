/*
 * Checks ComposeActivity as the host of AppScreen screens. The video screen plays the url from its
 * intent extra. NavigationHelper's back finishes the activity, and its start reopens the splash in
 * a cleared task. Errors that AppTriggers reports show as toasts. Before each test Compose is set
 * to read the current Koin and the choreographer is paused, so frames come only as the looper
 * clock advances. Each step is therefore followed by idleFor of 100 ms. Koin is stopped after
 * every test so the next one starts a fresh graph.
 */
package se.selnedor.asthmatuner.view.common

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import navigation.NavigationHelper
import navigation.navigateBack
import navigation.navigateToStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast
import se.selnedor.asthmatuner.common.AppTriggers
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.composeReadsCurrentKoin
import se.selnedor.asthmatuner.view.splash.SplashActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class ComposeActivityTest {

    @Before
    fun start() {
        composeReadsCurrentKoin()
        // With the choreographer paused, frames are delivered only when the looper's clock is
        // moved, not when it is merely idled.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stop() = stopKoin()

    /**
     * A depth-first search that checks the view itself, then each child's subtree in order, and
     * returns the first view of the given type. Returns null when there is none.
     */
    private fun View.find(type: Class<out View>): View? =
        if (type.isInstance(this)) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

    @Test
    fun opensTheScreenAnAppScreenNamesAndBackFromItCloses() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // createIntent names the VIDEO screen, and the url travels as an extra on the same intent.
        val intent = ComposeActivity.createIntent(app, AppScreen.VIDEO).putExtra("video_url", "http://127.0.0.1:9/intro.mp4")
        val activity = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()
        // 100 ms of looper time lets the screen compose and create its player view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // The cast fails the test if no PlayerView was composed.
        val player = activity.window.decorView.find(PlayerView::class.java) as PlayerView
        // The player's media item carries the extra's url unchanged.
        assertEquals("http://127.0.0.1:9/intro.mp4", player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertFalse(activity.isFinishing)

        // The helper comes from Koin, so the screen and the test reach the same instance.
        GlobalContext.get().get<NavigationHelper>().navigateBack()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun navigatingToTheStartOpensTheSplashInAClearedTask() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = ComposeActivity.createIntent(app, AppScreen.VIDEO).putExtra("video_url", "http://127.0.0.1:9/intro.mp4")
        val activity = Robolectric.buildActivity(ComposeActivity::class.java, intent).setup().get()

        // Going to the start finishes this activity and starts the splash.
        GlobalContext.get().get<NavigationHelper>().navigateToStart()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        // The intent's flags must include the clear-task bit, so the splash starts with nothing
        // left behind it.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theHostShowsTheErrorsTheScreensReport() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = ComposeActivity.createIntent(app, AppScreen.VIDEO).putExtra("video_url", "http://127.0.0.1:9/intro.mp4")
        Robolectric.buildActivity(ComposeActivity::class.java, intent).setup()

        // The error is reported through AppTriggers, not by the screen, and the host turns it into
        // a toast.
        GlobalContext.get().get<AppTriggers>().showErrorToast("No connection")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("No connection", ShadowToast.getTextOfLatestToast())
    }
}
