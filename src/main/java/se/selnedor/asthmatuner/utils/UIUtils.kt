/*
 * Stateless UI helpers for formatting text and numbers, converting screen units, reading system
 * settings and drawing drawables into bitmaps. Most of them read from a passed Context or from
 * Resources.getSystem(), so the system helpers reflect the device display rather than any app
 * configuration. The number formatters catch exceptions and return an empty string, so a null or
 * non-numeric input gives "" instead of throwing.
 */
package se.selnedor.asthmatuner.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import se.selnedor.asthmatuner.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt

object UIUtils {

    /**
     * Formats the name with a text chosen by whether the name already ends in s
     */
    fun addSAfterName(context: Context, name: String): String {
        // Looks only at the last character, lowercased in the default locale. An empty name yields
        // "" and takes the else branch.
        return when (name.lowercase(Locale.getDefault()).takeLast(1)) {
            "s"-> String.format(context
                .getString(R.string.text_apostrophe_s), name) // name already ends in s
            else -> String.format(context
                .getString(R.string.text_hi_and_s), name)
        }

    }

    // disabled only when all three animation scales are set to zero
    fun animationsEnabled(context: Context) = try{
            !(Settings.Global.getFloat(context.contentResolver,
                Settings.Global.ANIMATOR_DURATION_SCALE) == 0f &&
                    Settings.Global.getFloat(context.contentResolver,
                        Settings.Global.TRANSITION_ANIMATION_SCALE) == 0f &&
                    Settings.Global.getFloat(context.contentResolver,
                        Settings.Global.WINDOW_ANIMATION_SCALE) == 0f)
        } catch (e:Exception){
            // Any failure while reading the settings, such as a missing setting, is treated as
            // animations being enabled.
            true
        }

    fun formatForEditableField(value: Float?): String =
        try {
            // US symbols force a dot as the decimal separator, with at most two fraction digits
            // and no cap on integer digits. Example: 3.456 gives "3.46" and 1234.5 gives "1234.5".
            // A null value makes format throw, which yields "".
            DecimalFormat("##.##", DecimalFormatSymbols(Locale.US)).format(value)
        }catch (e:Exception){
            ""
        }


    // Extension function to capitalize the first letter of a string
    fun String.capitalized(): String {
        // Only a lowercase first character is converted, using titlecase in the default locale.
        // The rest of the string stays unchanged, so "éMILE" becomes "ÉMILE".
        return if (isNotEmpty()) {
            StringBuilder()
                .append(if (this[0].isLowerCase()) this[0].titlecase(Locale.getDefault()) else this[0])
                .append(substring(1)).toString()
        } else {
            this
        }
    }

    /**
     * Scales by the system display density, and toInt truncates toward zero.
     */
    fun convertDpToPx(dp: Int): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).toInt()

    /**
     * Divides by xdpi / 160, the horizontal physical dots per inch, rather than by the density
     * scale, then rounds to the nearest integer. Example: with an xdpi of 320, 100 px gives 50.
     */
    fun convertPxToDp(px: Int): Int = (px / (Resources.getSystem().displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()

    /**
     * Splits on a single space and keeps the first piece, so a name with a leading space yields
     * "".
     */
    fun getFirstName(completeName: String?): String = if (completeName.isNullOrEmpty()) "" else completeName.split(" ")[0]

    /**
     * The dimension is clamped so the result is never negative.
     */
    fun getNavigationBarsHeight(context: Context): Float =
        context.resources
            .getDimension(R.dimen.navigation_bars_height)
            .coerceAtLeast(0f)


    fun getScreenHeight() = Resources.getSystem().displayMetrics.heightPixels


    fun removeLineBreaksFromString(string: String): String = string.replace("\n", " ")

    /**
     * Example: 125 gives "2 min / 5 s", 60 gives "1 min", 45 gives "45 s", and zero or negative
     * input gives "0 s", using the passed unit labels.
     */
    fun secondsIntToMinutesAndSeconds(seconds:Int, secondsShort:String, minutesShort:String):String{
        if(seconds <= 0) return "0 $secondsShort"
        val minutes = seconds/60
        val remainingSeconds = (seconds - minutes*60)
        if(minutes == 0) return "$remainingSeconds $secondsShort"
        if(remainingSeconds == 0) return "$minutes $minutesShort"
        return "$minutes $minutesShort / $remainingSeconds $secondsShort"
    }

    /**
     * Pads each part to two digits without capping minutes. Example: 125 gives "02:05" and 6000
     * gives "100:00".
     */
    fun secondsIntToMinutesString(seconds: Int): String {
        if (seconds <= 0) return "00:00"
        val minutes = seconds /60
        val remainingSeconds = seconds - minutes * 60
        val minutesString = if (minutes < 10) "0$minutes" else minutes
        val secondsString = if (remainingSeconds < 10) "0$remainingSeconds" else remainingSeconds
        return "$minutesString:$secondsString"
    }

    fun hideKeyboardFrom(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The bitmap takes the drawable's intrinsic size, and Bitmap.createBitmap throws if that width
     * or height is not positive. A resource that resolves to no drawable returns null.
     */
    fun getBitmapFromVectorDrawable(context: Context, drawableId: Int, color:Int? = null): Bitmap? {
        var drawable = ContextCompat.getDrawable(context, drawableId)

        if(drawable != null){
            color?.let{
                drawable.setTint(it)
            }

            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)

            return bitmap

        } else {
            return null
        }
    }

    /**
     * Maps null to "" and leaves any other string unchanged.
     */
    fun String?.toStringOrEmpty() = this ?: ""

    /**
     * toFloatOrNull accepts only a dot decimal, so "3,5" yields "". A parsed value is reformatted
     * with the default locale's separator.
     */
    fun String.toFloatLocaleString(): String = this.toFloatOrNull()?.toLocaleString() ?: ""

    /** [toLocaleString] called with the number as its argument. */
    @JvmName("toLocaleStringOf") fun toLocaleString(value: Number?): String = value.toLocaleString()

    /**
     * Uses the default locale's symbols, keeps at least one integer digit and up to two fraction
     * digits. Example: 2.0 gives "2" and 0.456 gives "0.46". A null receiver makes format throw,
     * which yields "".
     */
    fun Number?.toLocaleString(): String =
        try {
            DecimalFormat("0.##").format(this)
        }catch (e:Exception){
            ""
        }


}
