// Alias: the shortened name the help screen's decompiled compose code calls; hands each member on to the served class.
package k0;

/** androidx.compose.ui.draw.ClipKt. */
public final class ClipKt {
    public static androidx.compose.ui.Modifier clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }
}
