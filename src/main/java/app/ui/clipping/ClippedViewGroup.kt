package app.ui.clipping;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.nativeCanvas;

import androidx.compose.ui.R;

/**
 * A [ViewGroup] that takes no space and never measures or lays out its children. Children are
 * drawn explicitly through [drawNodeChild].
 */
abstract class ClippedViewGroup(context: Context) : ViewGroup(context) {

    /**
     * Clipping is off so children can draw outside this zero-size group.
     */
    init {
        clipChildren = false
        clipToPadding = false
        setTag(R.id.hide_in_inspector_tag, true)
    }

    /**
     * Draws [view] onto the native canvas behind the given Compose canvas.
     */
    fun drawNodeChild(node: Canvas, view: View, drawingTime: Long) {
        super.drawChild(node.nativeCanvas, view, drawingTime)
    }

    /**
     * Ignored so that child changes never start a layout pass.
     */
    override fun forceLayout() {
        // no op
    }

    /**
     * Reports the children only while [childrenVisible] is set.
     */
    override fun getChildCount(): Int {
        if (childrenVisible) {
            return super.getChildCount()
        } else {
            // Children stay attached, but the group reports none while the flag is false.
            return 0
        }
    }

    // Invalidation is not propagated to the parent.
    override fun invalidateChildInParent(location: IntArray?, dirty: Rect?): ViewParent? {
        // Returning null stops the invalidation walk here, so the parent is never invalidated.
        return null
    }

    /**
     * Always measures to a zero size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    /**
     * Children are never positioned and are drawn only through drawNodeChild.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        return
    }

    override fun requestLayout() {
        // no-op
    }

    /**
     * Whether the children are counted by [getChildCount].
     */
    private var childrenVisible = false

}
