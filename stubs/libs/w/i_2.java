// Alias: the shortened name app/qrcode's decompiled code calls; hands each member on to the served class.
package w;

/** androidx.compose.foundation.CanvasKt. */
public final class i_2 {
    public static void a(androidx.compose.ui.Modifier modifier, z8.l_2 onDraw, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(modifier, z8.l_2.unwrap(onDraw), composer, changed);
    }
}
