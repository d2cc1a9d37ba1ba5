// Alias: the shortened name the help screen's decompiled compose code gives compose's Image.
package foundation;

public final class ImageKt {
    public static void Image(androidx.compose.ui.graphics.painter.Painter painter, String description, androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale scale, float alpha, androidx.compose.ui.graphics.ColorFilter filter, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.ImageKt.Image(painter, description, modifier, alignment, scale, alpha, filter, composer, changed, defaults);
    }
}
