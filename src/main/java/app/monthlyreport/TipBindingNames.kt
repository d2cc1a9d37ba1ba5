package app.monthlyreport

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.binding.DrawableTextBinding2

/* The tips screen's names: an answer card's tappable view, and the pager's page listener. */
val DrawableTextBinding2.animationView: View get() = container

internal fun ViewPager.b(listener: ViewPager.OnPageChangeListener) = addOnPageChangeListener(listener)
