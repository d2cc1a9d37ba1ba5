package se.selnedor.asthmatuner.view.zalsaren

import android.content.Intent
import android.os.SystemClock
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import android.view.MotionEvent
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import org.koin.core.context.GlobalContext
import androidx.recyclerview.widget.RecyclerView
import kotlinx.datetime.LocalDateTime
import se.selnedor.asthmatuner.model.models.AddFullZalsaren
import se.selnedor.asthmatuner.model.models.ZalsarenTest
import se.selnedor.asthmatuner.model.repository.ZalsarenRepository
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.model.repository.InstructionsRepository
import se.selnedor.asthmatuner.view.blowanimations.RollerCoasterAnimation
import android.widget.Button
import android.widget.TextView
import se.selnedor.asthmatuner.common.toLocaleString
import androidx.test.core.app.ApplicationProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.binding.AbstractZalsarenBinding
import se.selnedor.asthmatuner.bindUpdateService
import se.selnedor.asthmatuner.view.alritra.opened
import se.selnedor.asthmatuner.view.dashboard.DashboardActivity
import se.selnedor.asthmatuner.view.dashboard.DashboardZalsarenFragment
import androidx.viewpager.widget.ViewPager
import medications.restoreRecomposers
import medications.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.ui.composables.PanelState
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.R
import binding.FragmentExertionBinding
import se.selnedor.asthmatuner.network.SpirometerResource
import se.selnedor.asthmatuner.view.alritra.SpiroSession
import se.selnedor.asthmatuner.view.alritra.until
import se.selnedor.asthmatuner.view.common.SpirometerService
import se.selnedor.asthmatuner.view.common.startButton
import se.selnedor.asthmatuner.view.common.doneButton
import se.selnedor.asthmatuner.view.common.touchShown
import se.selnedor.asthmatuner.view.common.touch
import se.selnedor.asthmatuner.view.common.onScreen
import app.binding.OnboardingPagerBinding
import android.content.ComponentName
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.VideoItemBinding
import app.binding.ZalsarenTestsBinding2
import android.os.Looper
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import android.app.AlarmManager
import org.robolectric.shadows.ShadowAlarmManager
import se.selnedor.asthmatuner.view.common.ComposeActivity
import se.selnedor.asthmatuner.view.alritra.waitFor as waitUntil

/** The full spirometry screens as the program starts them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class ZalsarenScreensTest {
    private val session = SpiroSession(ApplicationProvider.getApplicationContext())

    @After
    fun stop() {
        restoreRecomposers()
        session.close()
    }

    /**
     * B1 from the start (B5 a partner's link): the preparation's reference form, typed into and saved by a finger (the
     * compose views over it, showing nothing, let the touches through), its onboarding and video, then "when not to
     * test", which shows over the form and takes the finger, open the test.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun thePreparationSavesTheReferenceValuesThenOpensTheTest() {
        useLooperFrames()
        // B5: a partner link's session goes on to the test, which pushes it to the partner (ZalsarenViewModelTest).
        val link = Intent(session.app, ZalsarenPreparationActivity::class.java).putExtra(ZalsarenActivity.PARTNER_SESSION_ID, "s-1")
        val preparation = Robolectric.buildActivity(ZalsarenPreparationActivity::class.java, link).setup().get()
        preparation.saveReferenceForm("180")
        // The first time, the onboarding pages come: the first page's button goes on, then the shown next arrow.
        waitUntil { preparation.window.decorView.find<ViewPager>() != null }
        val pager = preparation.window.decorView.find<ViewPager>()!!
        // Robolectric draws no frames: the window is drawn here, as the display does, which moves the pager's scroll.
        val frame = Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888))
        val settled = { preparation.window.decorView.draw(frame); pager.scrollX == pager.currentItem * pager.width }
        preparation.touchShown(R.string.fvc_onboarding_btn)
        // L4: the video page's play control, touched, plays the instruction video it loaded, and its title goes on.
        val page = { pager.views().firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? VideoItemBinding } }
        shows { pager.currentItem == 1 && settled() && page()?.video != null }
        touch(page()!!.container)
        val video: Intent = shadowOf(preparation).nextStartedActivity
        assertEquals(ComposeActivity::class.java.name, video.component!!.className)
        assertEquals(page()!!.video!!.videoUrl, video.getStringExtra("video_url"))
        shows { page()!!.titleView.text == preparation.getString(R.string.continue_button_text) }
        val arrow = DataBindingUtil.findBinding<OnboardingPagerBinding>(pager)!!.leftArrow
        for (turned in 2 until pager.adapter!!.count) {
            shows { arrow.isShown && arrow.alpha == 1f }
            touch(arrow)
            shows { pager.currentItem == turned && settled() }
        }
        preparation.touchShown(R.string.continue_button_text)
        // Then "when not to test" shows over the form, and its continue takes the finger.
        val go = preparation.getString(R.string.action_continue)
        shows { composeNodes().any { it.second.says(go) } }
        finger(go)
        val next: Intent = shadowOf(preparation).nextStartedActivity
        assertEquals(ZalsarenActivity::class.java.name, next.component!!.className)
        assertEquals("s-1", next.getStringExtra(ZalsarenActivity.PARTNER_SESSION_ID))
        assertTrue(preparation.isFinishing)
        val profile = GlobalContext.get().get<UserRepository>().currentPatient.value!!.currentProfile
        assertEquals(listOf(180f, 75f), listOf(profile.height, profile.weight))
    }

    /** B1: the device turned before the form is filled in (the preparation is made again), the form still saves. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun thePreparationTurnedStillSavesTheReferenceValues() {
        useLooperFrames()
        val controller = Robolectric.buildActivity(ZalsarenPreparationActivity::class.java).setup()
        controller.recreate()
        controller.get().saveReferenceForm("171")
        shows { GlobalContext.get().get<UserRepository>().currentPatient.value?.currentProfile?.height == 171f }
    }

    /**
     * B1, A3, B4: the test screen binds the measuring service; blows are saved to one session (the second
     * rejected, and its retry replaces it; a third rejected and kept) with the rest after each, its last row the
     * latest blow's message; at the end the session list opens, and its row the session's details, the blows in them.
     * The breath guide's target line lies at 70 % of the reference FVC that the saved form gives (two heights give two
     * lines), and the blow's track reaches its exhaled volume on the line's scale; a weaker blow's track then starts
     * again from the bottom, in the flow colour. With the session saved, the dashboard's spirometry card's thumbnail
     * opens the session list.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun twoBlowsOfASessionWithARetryThenTheListShowsTheSession() {
        useLooperFrames()
        val service = Robolectric.buildService(SpirometerService::class.java).create().get()
        shadowOf(session.app).setComponentNameAndServiceForBindService(ComponentName(session.app, SpirometerService::class.java), service.onBind(Intent()))
        // The user has been through the onboarding (the preparation's test goes through it): the saved form opens the test.
        GlobalContext.get().get<InstructionsRepository>().setFVCOnBoardingShown()
        val target = { GlobalContext.get().get<UserRepository>().currentPatient.value!!.currentProfile.referenceValue!!.fvc!! * 700 }
        val opened = { height: String ->
            // As on Android, the finished preparation is destroyed once the test it opened shows.
            val preparation = Robolectric.buildActivity(ZalsarenPreparationActivity::class.java).setup()
            preparation.get().saveReferenceForm(height)
            Robolectric.buildActivity(ZalsarenActivity::class.java, shadowOf(preparation.get()).nextStartedActivity).setup()
                .also { preparation.pause().stop().destroy() }
        }
        // A woman of 180 cm saves the form, which opens the test. No spirometer paired yet: the found one's block fades in
        // (a finger goes for what can be seen), and its Connect pairs it.
        val tallScreen = opened("180")
        val tall = tallScreen.get()
        val connect = { tall.window.decorView.views().firstOrNull { it is TextView && it.isShown && it.text == tall.getString(R.string.spirometer_connect) } }
        waitUntil { generateSequence(connect()) { it.parent as? View }.run { any() && all { it.alpha == 1f } } }
        tall.touchShown(R.string.spirometer_connect)
        tall.viewModel.deviceConnection.until { it.status == SpirometerResource.Status.SUCCESS }
        // Once connected, the shown start button, found by its word, shows the breath guide. She leaves by back, gives her
        // height as 163 cm, and the test opens again, the spirometer connected; its start starts the first blow.
        tall.touchShown(R.string.spirometer_start_test)
        tall.viewModel.showPerformTestView.until { true }
        val (tallLine, _, tallHeight) = tall.guide()
        val tallTarget = target()
        tall.onBackPressed()
        tallScreen.pause().stop().destroy()
        val test = opened("163").get()
        val screen = test.supportFragmentManager.fragments.filterIsInstance<FvcFragment>().single()
        val binding = FvcFragment::class.java.getDeclaredField("viewBinding").apply { isAccessible = true }.get(screen) as FragmentExertionBinding
        // 4 L/s for 0.5 s, 2 L/s for 1 s, 1 L/s for 1 s: FEV1 3 L, FVC 5 L.
        val blow = { session.standIn.blow(0.01, *DoubleArray(250) { if (it < 50) 4.0 else if (it < 150) 2.0 else 1.0 }) }
        test.touchShown(R.string.spirometer_start_test)
        test.viewModel.showPerformTestView.until { true }
        blow()
        val first = test.viewModel.zalsarenTests.until { it.isNotEmpty() }.single()
        val (line, track, height) = test.guide()
        // The lines, each at its part of its guide's height, lie as high as the two profiles' targets (mL).
        assertEquals(target() / tallTarget, (1 - line / height) / (1 - tallLine / tallHeight), 0.01f)
        assertEquals("the track's height over the line's: the blow's volume over the target", first.fvc * 1000 / target(), (height - track) / (height - line), 0.01f)
        assertTrue(test.viewModel.resting.until { true })
        // The session's rows show the blow's FEV1.
        waitUntil { binding.legendBlock.itemList.findViewHolderForAdapterPosition(0) != null }
        assertTrue(binding.legendBlock.itemList.findViewHolderForAdapterPosition(0)!!.itemView.views()
            .any { (it as? TextView)?.text?.startsWith(first.fev1.toLocaleString()) == true })
        // A weak blow (1.2 L) that fails the quality checks, answered by its popup's control with the given word.
        val rejectedThen = { size: Int, word: Int ->
            session.standIn.quality = 0
            touch(binding.legendBlock.startButton)
            session.standIn.blow(0.01, *DoubleArray(120) { 1.0 })
            val rejected = test.viewModel.zalsarenTests.until { it.size == size }.first()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            session.standIn.quality = 0xFFFF
            ShadowDialog.getLatestDialog().window!!.decorView.views()
                .first { it is TextView && it.isShown && it.text == session.app.getString(word) }.performClick()
            rejected
        }
        // The second blow fails: its popup's button retries, and the new blow takes its place. Its track, drawn at each
        // flow packet the screen gets (read off the view model), is in the flow colour while blown, from the bottom,
        // and stays under the target line.
        val drawn = ArrayList<Guide>()
        val record = Observer<Any?> { drawn += test.guide() }
        test.viewModel.flowUpdate.observeForever(record)
        drawn.clear()
        val rejected = rejectedThen(2, R.string.quality_message_popup_retry)
        test.viewModel.flowUpdate.removeObserver(record)
        assertEquals("the track's colours", setOf(ContextCompat.getColor(test, R.color.chart_bar_color)), drawn.map { it.colour }.toSet())
        val weak = drawn.last()
        assertEquals("the track's start over the guide's bottom", weak.height, weak.bottom, weak.height / 50)
        assertTrue("the weak blow's track (top ${weak.top}) stays under the line (${weak.line})", weak.top > weak.line)
        blow()
        val tests = test.viewModel.zalsarenTests.until { it.first() != rejected }
        assertEquals(listOf(rejected.id, first.id), tests.map { it.id })
        assertTrue(test.viewModel.resting.until { true })
        // A third blow fails too and is kept from its popup: the rest shows the session, newest first, and the row
        // under the list repeats the latest blow's message, the kept one's.
        val kept = rejectedThen(3, R.string.quality_message_popup_accept)
        assertTrue(test.viewModel.resting.until { true })
        assertTrue(!kept.qualityMessage.isNullOrEmpty())
        waitUntil { binding.legendBlock.itemList.isShown }
        binding.legendBlock.itemList.scrollToPosition(3)
        waitUntil { binding.legendBlock.itemList.findViewHolderForAdapterPosition(3) != null }
        assertTrue(binding.legendBlock.itemList.findViewHolderForAdapterPosition(3)!!.itemView.views()
            .any { (it as? TextView)?.text?.toString() == kept.qualityMessage })
        binding.legendBlock.doneButton.performClick()
        val next: Intent = shadowOf(test).nextStartedActivity
        val list = Robolectric.buildActivity(ZalsarenListActivity::class.java, next).setup().get()
        val rows = list.window.decorView.find<RecyclerView>()!!
        waitUntil { rows.findViewHolderForAdapterPosition(1) != null }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val info = list.getViewModel<ZalsarenInfoViewModel>()
        waitUntil { info.sessionDetailsBottomSheet.value == PanelState.OPEN }
        assertEquals(listOf(kept.id, rejected.id, first.id), info.zalsarenTestsContainer.value!!.spirometries.map { it.id })
        assertEquals(1, info.zalsarenTestsContainer.value!!.spirometries.count { it.isBestInSession })
        // On the dashboard's spirometry tab, the saved session's card shows its thumbnail, which takes a finger to the list.
        bindUpdateService()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        waitUntil { dashboard.window.decorView.findViewWithTag<View>("zalsaren")?.isShown == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // till the page's scroll stops, which takes a touch
        touch(dashboard.window.decorView.findViewWithTag("zalsaren"))
        val card = { (dashboard.supportFragmentManager.findFragmentByTag("asthma_tool") as? DashboardZalsarenFragment)?.view
            ?.let { DataBindingUtil.getBinding<AbstractZalsarenBinding>(it) } }
        waitUntil { card()?.thumbnail?.isShown == true }
        touch(card()!!.thumbnail)
        assertEquals(ZalsarenListActivity::class.java.name, session.opened(ZalsarenListActivity::class.java)?.component?.className)
    }

    /** B4: the sessions come page by page, newest first (one without a best test among them); tapping one opens its details. */
    @Test
    fun theSessionListPagesAndOpensASessionsDetails() {
        useLooperFrames()
        val sessions = GlobalContext.get().get<ZalsarenRepository>()
        for (day in 1..25) {
            val test = ZalsarenTest(order = 1, testQualityCode = 0, pef = 450f, fev1 = 3f + day / 100f, fev6 = 3.9f, fef2575 = 3.1f,
                fvc = 4.2f, fev1FvcPcnt = 76f, flowValues_LitresPerSecond = listOf(0f, 5.2f, 7.5f, 3.1f), isBestInSession = true,
                isZalsarenAccepted = day < 25) // the newest session's only blow was rejected: it has no best test
            sessions.postFullZalsaren(AddFullZalsaren(null, listOf(test), LocalDateTime(2026, 11, day, 9, 30), "SO-004", null, 0.01f, location = null))
                .until { it.status == OldResource.Status.SUCCESS }
        }
        val list = Robolectric.buildActivity(ZalsarenListActivity::class.java).setup().get()
        val rows = list.window.decorView.find<RecyclerView>()!!
        waitUntil { rows.adapter!!.itemCount == 26 } // the header, then both pages
        waitUntil { rows.findViewHolderForAdapterPosition(1) != null }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The details sheet opens on the newest session.
        val info = list.getViewModel<ZalsarenInfoViewModel>()
        waitUntil { info.sessionDetailsBottomSheet.value == PanelState.OPEN }
        assertEquals(3.25f, info.zalsarenTestsContainer.value!!.spirometries.single().fev1)
    }

    /**
     * B3 at the start command's window: a reversibility session's card, after the blow before the medication (FEV1
     * 3.05 L), takes "medication taken", which marks it and sets the after-test alarm 15 minutes on; after the blow
     * after it (3.55 L) the card shows each of its texts apart.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aReversibilityCardsMedicationTakenSetsTheAfterTestAlarm() {
        useLooperFrames()
        val blow = { fev1: Float, afterMedication: Boolean, sessionId: String? ->
            val test = ZalsarenTest(order = 1, testQualityCode = 0, pef = 450f, fev1 = fev1, fev6 = 3.9f, fef2575 = 3.1f, fvc = 4.2f,
                fev1FvcPcnt = 76f, flowValues_LitresPerSecond = listOf(0f, 5.2f, 7.5f, 3.1f), isBestInSession = true, hasTakenMedication = afterMedication)
            GlobalContext.get().get<ZalsarenRepository>().postFullZalsaren(AddFullZalsaren(sessionId, listOf(test), LocalDateTime(2026, 12, 1, 9, 30),
                "SO-004", null, 0.01f, isReversibilityTest = true, location = null)).until { it.status == OldResource.Status.SUCCESS }.data!!
        }
        val sessionId = blow(3.05f, false, null).testSessionId
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val card = { list: ZalsarenListActivity ->
            val rows = list.window.decorView.find<RecyclerView>()!!
            waitUntil { rows.findViewHolderForAdapterPosition(1) != null }
            DataBindingUtil.getBinding<ZalsarenTestsBinding2>(rows.findViewHolderForAdapterPosition(1)!!.itemView)!!
        }
        val activity = Robolectric.buildActivity(ZalsarenListActivity::class.java).setup().get()
        val before = System.currentTimeMillis()
        touch(card(activity).beforeInhalerLayout.closeButton)
        val alarms = shadowOf(session.app.getSystemService(AlarmManager::class.java))
        waitUntil { alarms.peekNextScheduledAlarm() != null }
        assertTrue(alarms.peekNextScheduledAlarm()!!.triggerAtTime - before in 14 * 60_000L..16 * 60_000L)
        // Back during the medication window asks first: the exit popup, closed by its word, leaves the user on the list.
        activity.onBackPressed()
        val popup = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!
        popup.window!!.decorView.find<Button> { it.text == activity.getString(R.string.close) }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!popup.isShowing && !activity.isFinishing)
        blow(3.55f, true, sessionId)
        val shown = card(Robolectric.buildActivity(ZalsarenListActivity::class.java).setup().get())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown.countDownLayout.root.isShown && shown.emptyLabel.text.startsWith(3.05f.toLocaleString()))
        val texts = shown.root.views().filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }.toList()
        for ((i, a) in texts.withIndex()) for (b in texts.drop(i + 1))
            assertTrue("\"${a.text}\" lies over \"${b.text}\"", !android.graphics.Rect.intersects(a.onScreen(), b.onScreen()))
    }
}

private fun View.views(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).views() } } ?: emptySequence())

private inline fun <reified T> View.find(crossinline match: (T) -> Boolean = { true }): T? = views().filterIsInstance<T>().firstOrNull { match(it) }

/** The preparation's reference form, a woman of [height] cm and 75 kg, filled in and saved by a finger. */
private fun ZalsarenPreparationActivity.saveReferenceForm(height: String) {
    val save = getString(2131952803)
    shows { !viewModel.loadingUser.value && composeNodes().any { it.second.says(save) } }
    // A finger touches each field, then types into the one that took it; the choices come from the fields' menus.
    for ((field, text) in listOf(R.string.height to height, R.string.weight to "75")) {
        finger(getString(field))
        val typing = composeNodes().map { it.second }.filter { it.config.getOrNull(SemanticsProperties.Focused) == true }
        assertTrue("the touched field takes the typing", typing.singleOrNull()?.config?.getOrNull(SemanticsProperties.EditableText) != null)
        typing.single().config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    }
    for ((field, choice) in listOf(R.string.gender to R.string.female, R.string.ethnicity to R.string.caucasian)) {
        finger(getString(field))
        finger(getString(choice))
    }
    // The save button, below the form, saves it.
    finger(save)
}

/** The shown breath guide as it draws itself: its target line's y, its track's top y, its height, track's bottom y and colour. */
private data class Guide(val line: Float, val top: Float, val height: Float, val bottom: Float, val colour: Int)

private fun ZalsarenActivity.guide(): Guide {
    val guide = window.decorView.find<RollerCoasterAnimation> { it.isShown }!!
    var line = Float.NaN
    val track = RectF(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
    var colour = 0
    guide.draw(object : Canvas() {
        override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) { line = startY }
        override fun drawPath(path: Path, paint: Paint) { path.computeBounds(track, true); colour = paint.color }
    })
    return Guide(line, track.top, guide.height.toFloat(), track.bottom, colour)
}

/** Lets the looper's clock and the network run until [done] holds. */
private fun shows(done: () -> Boolean) {
    settle(done)
    assertTrue("Not shown within 30 s", done())
}

private fun SemanticsNode.says(word: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == word }

/** The nodes of every compose view in the app's windows (the screen's, then its popups'), each with its compose view. */
@Suppress("UNCHECKED_CAST")
private fun composeNodes(): List<Pair<ViewRootForTest, SemanticsNode>> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val windows = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
    return windows.toList().flatMap { it.views().filterIsInstance<ViewRootForTest>().toList() }
        .flatMap { root -> root.semanticsOwner.getAllSemanticsNodes(true).map { root to it } }
}

/** A finger's down and up, through its window's root, at the centre of the last node (the topmost) that shows [word]. */
private fun finger(word: String) {
    val (root, node) = composeNodes().lastOrNull { it.second.says(word) } ?: throw AssertionError("no \"$word\" shown")
    val at = node.boundsInWindow.center
    val down = SystemClock.uptimeMillis()
    root.view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(80))
    root.view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at.x, at.y, 0))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
}

/** The windows recompose on the main looper's clock (see medications' MedicationsScreens). */
@OptIn(InternalComposeUiApi::class)
fun useLooperFrames() = WindowRecomposerPolicy.setFactory {
    it.createLifecycleAwareWindowRecomposer(Dispatchers.Main + object : MonotonicFrameClock {
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            delay(16)
            return onFrame(SystemClock.uptimeMillis() * 1_000_000)
        }
    })
}
