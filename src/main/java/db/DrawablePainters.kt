package db

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.core.content.ContextCompat

/** Paints a drawable resource (the emojis) as a compose painter of the given size in pixels. */
object DrawablePainters {
    fun fromDrawable(context: Context, drawableId: Int, width: Int, height: Int): BitmapPainter {
        val drawable = requireNotNull(ContextCompat.getDrawable(context, drawableId)) { "No drawable $drawableId" }
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        return BitmapPainter(bitmap.asImageBitmap())
    }
}
