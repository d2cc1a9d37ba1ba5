/*
 * Builds the theme's Shapes from a single rounded-corner shape whose radius is the theme corner
 * radius. The radius is read through the composer, so this only runs during composition. Each call
 * creates a new Shapes inside one replace group.
 */
package app.compose.theme;
import app.compose.Interop;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.ComposerKt;

import app.compose.components.OurTheme;
import app.compose.components.Shapes;

public abstract class ShapesKt {
    public static final Shapes provideShapes(Composer composer, int i) {
        composer.startReplaceGroup(-1256001774);
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(-1256001774, i, -1,
                    "com.example.app.compose.theme.implementation.shapes (Shapes.kt:8)");

        Shapes shapes = new Shapes(Interop.roundedCornerShape(OurTheme.INSTANCE.getDimens(composer, 6).getCornerRadius()));
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();

        composer.endReplaceGroup();
        return shapes;
    }

}
