/*
 * Provides the theme's fixed sizes: defaultDimensions builds a new DimensionSet on each call, and
 * getDimensions returns one Shapes value built in the static initialiser. Neither reads theme
 * state, so both depend only on the constants written here.
 */
package app.compose.theme;
import app.compose.Interop;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material3.Shapes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.Dp;

import app.compose.components.DimensionSet;

public abstract class Dimensions {
    /**
     * Despite its name this holds a Shapes value, not a DimensionSet; it is assigned once in the
     * static block below.
     */
    private static final Shapes dimensions;

    public static final DimensionSet defaultDimensions(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-1933373892);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1933373892, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.defaultDimensions (Dimensions.kt:9)");
        }
        // Values are positional and follow DimensionSet's constructor order; the first thirteen
        // run 2, 4, then rise by 4 up to 48. Nothing is remembered, so every call allocates a new
        // set.
        DimensionSet dimensionSet = new DimensionSet((((float) 2)), (((float) 4)), (((float) 8)), (((float) 12)), (((float) 16)), (((float) 20)), (((float) 24)), (((float) 28)), (((float) 32)), (((float) 36)), (((float) 40)), (((float) 44)), (((float) 48)), (((float) 80)), (((float) 400)), (((float) 296)), (((float) 56)), (((float) 296)), (((float) 160)), (((float) 48)), (((float) 16)), (((float) 36)), (((float) 48)), (((float) 100)), (((float) 2)), (((float) 4)), (((float) 6)), (((float) 16)), (((float) 70)), (((float) 100)), (((float) 44)), (((float) 48)), (((float) 296)), (((float) 48)), (((float) 14)), (((float) 110)), (((float) 200)), (((float) 200)), (((float) 112)), (((float) 300)), (((float) 48)), null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return dimensionSet;
    }

    static {
        Shapes dimensionGroup;
        float f = 6;
        // All four rounded-corner shapes passed here use the same radius f of 6, so changing f
        // changes every one of them together.
        dimensionGroup = Interop.shapes(null, Interop.roundedCornerShape((f)), Interop.roundedCornerShape((f)), Interop.roundedCornerShape((f)), Interop.roundedCornerShape((f)), 1, null);
        dimensions = dimensionGroup;
    }

    public static final Shapes getDimensions() {
        return dimensions;
    }
}
