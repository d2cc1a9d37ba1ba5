/*
 * Turns NestedScrollView scroll changes into hide and show callbacks with hysteresis.
 * scrolledDistance adds up only movement that could change the visible state. When that total
 * passes 20 in one direction, onScrollDown or onScrollUp fires once, visible flips and the total
 * resets. topOfScrollView fires on every change that lands at scrollY 0.
 */
package se.selnedor.asthmatuner.common

import androidx.core.widget.NestedScrollView

/**
 * An [OnScrollChangeListener] that reports scrolling up or down once the scrolled distance passes a threshold.
 */
abstract class OnScrollListener : NestedScrollView.OnScrollChangeListener {
    private var scrolledDistance = 0
    var visible = true
    private val distanceThreshold = 20

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (scrollY == 0) {
            topOfScrollView()
        }

        // The check uses the total from earlier events, before this event's delta is added. With
        // deltas of 15 and 10 the total reaches 25, and the callback fires on the third event.
        if (scrolledDistance > distanceThreshold && visible) {
            scrolledDistance = 0
            onScrollDown()
            visible = false
        } else if (scrolledDistance < -distanceThreshold && !visible) {
            onScrollUp()
            scrolledDistance = 0
            visible = true
        }

        // && binds before ||. Movement against the current direction is ignored, not subtracted,
        // so small reversals never lower the total.
        if (visible && scrollY - oldScrollY > 0 || !visible && scrollY - oldScrollY < 0) {
            scrolledDistance += scrollY - oldScrollY
        }
    }

    abstract fun onScrollUp()

    abstract fun onScrollDown()

    abstract fun topOfScrollView()

}
