package se.selnedor.asthmatuner.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.GridView

/**
 * GridView that takes as much height as it needs to fit all items when its layout
 * height is wrap_content.
 */
class WrappingGridView : GridView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
        super(context, attrs, defStyle)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // MeasureSpec keeps its mode in the top two bits, so the size must fit in 30 bits. AT_MOST
        // with that size lets every row be measured. Other heights are left unchanged.
        val expandSpec = if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST)
        } else heightMeasureSpec

        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
