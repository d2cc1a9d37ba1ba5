package se.selnedor.asthmatuner.view.common

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import se.selnedor.asthmatuner.view.alritra.waitFor

/** The view and every view under it. */
fun View.views(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).views() } } ?: emptySequence())

/** Where the view lies on the screen. */
fun View.onScreen() = IntArray(2).also { getLocationOnScreen(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + width, it[1] + height) }

/** Touches the control that the activity's window shows with this word, once it shows; a hidden or see-through view with the word doesn't count. */
fun Activity.touchShown(word: Int) {
    val shown = { window.decorView.views().firstOrNull { it is TextView && it.isShown && it.text.toString() == getString(word) && generateSequence<View>(it) { v -> v.parent as? View }.all { v -> v.alpha > 0f } } }
    waitFor { shown() != null }
    touch(shown()!!)
}

/**
 * Touches the control at its centre as a finger does, through its window's root: fails unless the view that takes the
 * touch there is the control, or the clickable view that holds it; a view lying over it (or a scrolling view holding a
 * control that takes no touch) would take it instead.
 */
fun touch(control: View) {
    val root = control.rootView
    val at = IntArray(2).also { control.getLocationInWindow(it) }
    val x = at[0] + control.width / 2f
    val y = at[1] + control.height / 2f
    val time = SystemClock.uptimeMillis()
    root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    val taker = generateSequence(root) { view -> (view as? ViewGroup)?.let { firstTouchTarget(it) } }.last()
    assertTrue("$taker, not $control, takes the touch at its centre ($x, $y)",
        taker === control || taker.isClickable && generateSequence(control) { it.parent as? View }.any { it === taker })
    root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    shadowOf(Looper.getMainLooper()).idle()
}

/** Drags the screen up as a finger does, the finger going down at [downAt] of its height, until [shows] holds (at most eight drags). */
fun Activity.dragUntil(downAt: Float = 0.7f, shows: () -> Boolean) {
    val root = window.decorView
    repeat(8) {
        if (shows()) return
        val time = SystemClock.uptimeMillis()
        val (x, from) = root.width / 2f to root.height * downAt
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, from, 0))
        for (step in 1..10) root.dispatchTouchEvent(MotionEvent.obtain(time, time + 40L * step, MotionEvent.ACTION_MOVE, x, from - root.height * 0.03f * step, 0))
        // Held still before it lifts, so nothing flings on.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 1000, MotionEvent.ACTION_MOVE, x, from - root.height * 0.3f, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 1100, MotionEvent.ACTION_UP, x, from - root.height * 0.3f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    }
}

/** The child that took the touch going on in this group (ViewGroup's private touch target), null when none did. */
private fun firstTouchTarget(group: ViewGroup): View? {
    val target = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }.get(group) ?: return null
    return target.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(target) as View?
}
