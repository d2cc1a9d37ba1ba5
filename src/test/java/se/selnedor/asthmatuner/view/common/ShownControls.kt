package se.selnedor.asthmatuner.view.common

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import se.selnedor.asthmatuner.view.alritra.waitFor

/** The view and every view under it. */
fun View.views(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).views() } } ?: emptySequence())

/** Clicks the control that the activity's window shows with this word, once it shows; a hidden view with the word doesn't count. */
fun Activity.touchShown(word: Int) {
    val shown = { window.decorView.views().firstOrNull { it is TextView && it.isShown && it.text.toString() == getString(word) } }
    waitFor { shown() != null }
    shown()!!.performClick()
}
