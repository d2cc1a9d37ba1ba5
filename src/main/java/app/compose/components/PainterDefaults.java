/*
 * Builds one ColorPainter from a fixed colour when the class loads and hands that same instance to
 * each Painters slot left to its default.
 */
package app.compose.components;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.ColorPainter;
import app.compose.Interop;

import androidx.compose.ui.graphics.Color;

public abstract class PainterDefaults {
    private static final ColorPainter defaultPainter = Interop.colorPainter(ColorKt.Color(0xFF000000L));

    public static final ColorPainter defaultPainter() {
        return defaultPainter;
    }
}
