/*
 * Renders QrCodeView for a fixed string in a Robolectric activity and draws the view into a
 * bitmap. The pixel at the centre of each cell is then compared with the matrix that
 * ZxingQrEncoder produces for the same string. A cell where b reads 1 must be pure black and any
 * other cell pure white.
 */
package app.qrcode

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import medications.recomposeOnLooperFrames
import medications.restoreRecomposers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * Native graphics mode is what makes draw() write real pixels into the bitmap.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrCodeViewTest {

    @Test
    fun drawsEachModuleOfTheCode() = try {
        recomposeOnLooperFrames()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { QrCodeView("bankid.order-1", Modifier.size(210.dp)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val view: View = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        val matrix = ZxingQrEncoder().encode("bankid.order-1")
        val module = view.width.toFloat() / matrix.e()
        for (row in 0 until matrix.e()) for (column in 0 until matrix.d()) {
            // Samples each cell at its centre, half a module in; the row index sets x and the
            // column index sets y.
            val pixel = picture.getPixel(((row + 0.5f) * module).toInt(), ((column + 0.5f) * module).toInt())
            assertEquals("module $row,$column", if (matrix.b(row, column).toInt() == 1) Color.BLACK else Color.WHITE, pixel)
        }
    } finally { restoreRecomposers() }
}
