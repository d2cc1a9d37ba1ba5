/*
 * Shared view helpers: rendering a vector drawable to a tinted bitmap, converting between pixels
 * and dp, animating views open and shut, and formatting numbers, names and durations as text. It
 * also shows and hides the soft keyboard and supplies a swipe-left-to-delete callback for
 * RecyclerView. expand and collapse each get an unstarted height animator from slideView, attach
 * an end listener that sets the final layout state, then start it. The swipe callback calls
 * getBitmapFromVectorDrawable once to build its delete icon.
 */
package se.selnedor.asthmatuner.common

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.roundToInt
import se.selnedor.asthmatuner.R

/**
 * Returns null when the resource cannot be loaded; the tint is applied before drawing, and the
 * bitmap takes the drawable's intrinsic size, which must be positive for createBitmap.
 */
fun getBitmapFromVectorDrawable(context: Context, drawableId: Int, color: Int? = null): Bitmap? {
    val drawable = ContextCompat.getDrawable(context, drawableId)

    return drawable?.run {
        color?.also {
            setTint(it)
        }
        val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)
        bitmap
    }
}

fun convertPxToDp(px: Int): Int {
    // The scale factor is horizontal dpi over 160: at 320 dpi, 100 px gives 50 dp.
    val dpi = Resources.getSystem().displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT
    return (px / dpi).roundToInt()
}

fun convertDpToPx(dp: Int): Int {
    // The result is truncated: 10 dp at density 2.625 gives 26.25, returned as 26.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}

fun expand(view: View) {
    // Made visible first so the view takes part in layout while its height grows from 0.
    view.visibility = View.VISIBLE
    // Unspecified specs measure the view's natural height, which becomes the animation target.
    val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    view.measure(widthSpec, heightSpec);

    val animator = slideView(view, 0, view.measuredHeight)
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            val layoutParams = view.layoutParams
            // Reset to wrap_content so the view can still resize with later content changes
            // instead of keeping the animated pixel height.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.layoutParams = layoutParams;
        }

        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

    })

    animator.start()
}

fun collapse(view: View) {
    val animator = slideView(view, view.height, 0)

    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            // Hidden once the height reaches 0; expand measures again, so the leftover 0 height
            // does not block reopening.
            view.visibility = View.GONE
        }

        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

    })
    animator.start()
}

fun slideView(v: View, height: Int, newHeight: Int): ValueAnimator {
    // Returned without being started so callers can attach listeners first; runs for 500 ms.
    val slideAnimator = ValueAnimator.ofInt(height, newHeight).setDuration(500)

    slideAnimator.addUpdateListener {
        // Each frame writes the current height into the layout params and requests a layout to
        // apply it.
        val value = it.animatedValue as Int
        val layoutParams = v.layoutParams
        layoutParams.height = value
        v.requestLayout()
    }

    val animationSet = AnimatorSet()
    animationSet.interpolator = AccelerateDecelerateInterpolator()
    animationSet.play(slideAnimator)

    return slideAnimator
}

/**
 * Null or unparsable text gives an empty string; "3.456" gives "3.46".
 */
inline fun String?.toFloatLocaleString() = this?.toFloatOrNull()?.toLocaleString().orEmpty()

inline fun String?.toStringOrEmpty() = this ?: ""

/**
 * Formats with at most two decimals and default-locale symbols, so 2.0 prints as "2"; a null
 * receiver makes format throw, which is caught and returned as an empty string.
 */
fun <T : Number> T?.toLocaleString(): String = try {
    val formatter = DecimalFormat("0.##")
    formatter.format(this)
} catch (e: Exception) {
    ""
}

@JvmName("firstNameOf") fun String?.getFirstName(): String = getFirstName(this)

fun getFirstName(completeName: String?): String {
    // Returns the text before the first space: "A B" gives "A", and a leading space gives an empty
    // string.
    return if (!completeName.isNullOrEmpty()) {
        completeName.split(" ")[0]
    } else ""
}

fun showKeyboard(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    // Posted so the request runs on the view's UI thread after work already queued, such as focus
    // and layout.
    view.post {
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun hideKeyboardFrom(context: Context, view: View) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hides the keyboard for the window the given view belongs to.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * 125 gives "02:05"; zero or negative gives "00:00"; minutes are not capped, so 6000 gives
 * "100:00".
 */
fun secondsIntToMinutesString(seconds: Int): String {
    return if (seconds > 0) {
        val minutes = seconds / 60
        val minutesive = seconds - minutes * 60
        val minutesString = if (minutes < 10) "0$minutes" else "$minutes"
        val minutesiveString = if (minutesive < 10) "0$minutesive" else "$minutesive"
        "$minutesString:$minutesiveString"
    } else "00:00"
}

fun removeLineBreaksFromString(string: String): String {
    // Only \n is replaced; a \r stays in the string.
    return string.replace("\n", " ")
}

fun addSAfterName(context: Context, name: String): String {
    val lowerCaseName = name.lowercase(Locale.getDefault())
    // The return inside apply exits addSAfterName; names ending in s or S use string_end_with_s,
    // and all others use string_end_with_no_s, both with the unchanged name.
    lowerCaseName.takeLast(1).apply {
        return if (this == "s") {
            String.format(context.getString(R.string.string_end_with_s), name)
        } else {
            String.format(context.getString(R.string.string_end_with_no_s), name)
        }
    }
}

fun swipeToDeleteItemTouchCallback(context: Context, onSwiped: (Int) -> Unit) =
    object : ItemTouchHelper.SimpleCallback(
        0, ItemTouchHelper.LEFT
    ) {
        // Built once when the callback is created and reused for every frame.
        val bitmap: Bitmap? = getBitmapFromVectorDrawable(
            context,
            R.drawable.ic_delete_base_24dp,
            ContextCompat.getColor(context, R.color.fontColorPrimary)
        )

        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            // Custom drawing happens only while swiping.
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE)  {
                val itemView: View = viewHolder.itemView
                val p = Paint().apply {
                    color = ContextCompat.getColor(context, R.color.colorRed)
                }

                // dX is negative when swiping left, so the red rectangle grows from the row's
                // right edge toward the finger.
                c.drawRect(
                    itemView.right.toFloat() + dX,
                    itemView.top.toFloat(),
                    itemView.right.toFloat(),
                    itemView.bottom.toFloat(),
                    p
                )

                bitmap?.also {
                    // Drawn right-aligned inside activity_horizontal_margin and centred vertically
                    // on the row.
                    c.drawBitmap(
                        it,
                        (recyclerView.right - it.width - context.resources.getDimension(
                            R.dimen.activity_horizontal_margin
                        )),
                        itemView.top + (itemView.bottom - itemView.top - it.height) / 2f,
                        p
                    )
                }
                // The default drawing, which moves the row by dX, runs only in the swipe state.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ) = false

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Passes the row's layout position; the caller must remove or restore the item,
            // because otherwise the row stays swiped away.
            onSwiped.invoke(viewHolder.layoutPosition)
        }
    }

fun getScreenHeight(): Int {
    // Physical pixel height taken from the system display metrics.
    return Resources.getSystem().displayMetrics.heightPixels
}

/** [convertPxToDp] called on the pixels. */
@JvmName("convertPxToDpOf")
fun Int.convertPxToDp(): Int = convertPxToDp(this)
