/*
 * Runs the design-system theme in a Robolectric ComponentActivity and reads back what it provides.
 * One test reads colours and typography captured inside AppTheme and finds a badge rendered
 * through the Java-style entry point; the other checks how often a primary button takes a click.
 * Each test composes, idles the main looper so that composition runs, then walks the window's
 * views to the Compose root and queries its merged semantics tree. Because the @Before hook puts
 * Compose on the looper's frames, advancing the looper clock also advances the button's delay.
 */
package app.compose

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.sp
import app.compose.components.AppTheme
import app.compose.components.Badges
import app.compose.components.CLICK_DELAY_MILLIS
import app.compose.components.ChipColors
import app.compose.components.OurTheme
import app.compose.components.Typography
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import medications.recomposeOnLooperFrames
import medications.restoreRecomposers
import org.junit.After
import org.junit.Before

@RunWith(RobolectricTestRunner::class)
class AppThemeTest {

    // Compose runs on the main looper's frames, as in the screen tests, so its delays follow the looper's clock.
    @Before
    fun useLooperFrames() = recomposeOnLooperFrames()

    /**
     * JUnit runs this after a failed test as well, so the setup from useLooperFrames is undone
     * either way.
     */
    @After
    fun restore() = restoreRecomposers()

    @Test
    fun appThemeGivesTheDesignSystemItsColoursTypeAndComponents() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // These are filled inside the composition, which only runs on the idle below; hence they
        // are nullable and read with !!.
        var colors: ChipColors? = null
        var typography: Typography? = null
        activity.setContent {
            AppTheme {
                colors = AppTheme.colors
                typography = AppTheme.typography
                // A Java component of the design system, reached the way the Java screens reach it.
                OurTheme.INSTANCE.getBadges(currentComposer, 0).Badge(
                    Modifier, "Done", Badges.Size.SMALL, Badges.Type.DEFAULT, Badges.Status.SUCCESS, null, null,
                    currentComposer, 0, 0,
                )
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Color(0xFF2E2E2E), colors!!.textPrimary)
        assertEquals(Color(0xFF417880), colors!!.primary)
        assertEquals(16.sp, typography!!.body.fontSize)
        // The body style's colour is the theme's textColor, which ties the typography to the
        // colour set.
        assertEquals(colors!!.textColor, typography!!.body.color)
        // true asks for the merged tree; each node's text values are joined into one string.
        val texts = composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        // On failure the message lists every text that was found.
        assertTrue(texts.toString(), "Done" in texts)
    }

    @Test
    fun aButtonTakesOneClickUntilItsClickDelayHasPassed() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var clicks = 0
        activity.setContent {
            // The final 0b111111100 passed to primaryButton is 508, with bits 2 through 8 set:
            // seven bits for the seven arguments between onClick and the composer.
            AppTheme {
                // Everything after text and onClick left at its default (defaults mask bits 2 to 8).
                AppTheme.buttons.primaryButton(
                    "Go", { clicks++ }, Modifier, null, null, null, null, true, false, currentComposer, 0, 0b111111100,
                )
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The first node that has an OnClick action supplies the lambda, which is then invoked
        // directly, without touch input.
        val click = composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!

        // Two clicks with no time between them: the second falls within the click delay and does
        // not count.
        click(); click()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, clicks)

        // Moving the looper clock 200 ms past CLICK_DELAY_MILLIS lets the delay run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CLICK_DELAY_MILLIS + 200))
        click()
        // The count is read with no idle after the click, so the callback runs inside the action
        // call.
        assertEquals(2, clicks)
    }

    /**
     * Searches the view tree depth first and returns the first Compose root it finds, or null if
     * there is none.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }
}
