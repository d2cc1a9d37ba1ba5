// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package w;

/** androidx.compose.foundation.ImageKt. */
public final class D_2 {
    public static void a(androidx.compose.ui.graphics.painter.Painter painter, String description, androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale scale, float alpha, androidx.compose.ui.graphics.ColorFilter filter, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, description, modifier, alignment, scale, alpha, filter, composer, changed, defaults);
    }
}
