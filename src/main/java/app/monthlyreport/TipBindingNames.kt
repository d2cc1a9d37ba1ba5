package app.monthlyreport

import android.view.View
import app.binding.DrawableTextBinding2

/* The tips screen's names: an answer card's tappable view. */
val DrawableTextBinding2.animationView: View get() = container
