package app.compose.theme;

import G.g_2;

import Q.v_2;

import T.Composer;
import T.o_2;

import Y0.h_2;

import app.compose.components.DimensionSet;

public abstract class Dimensions {
    private static final v_2 dimensions;

    /**
     * Builds a new DimensionSet on every call; nothing is cached.
     */
    public static final DimensionSet defaultDimensions(Composer $composer, int $changed) {
        $composer.T(-1933373892);
        if (o_2.H()) {
            o_2.Q(-1933373892, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.defaultDimensions (Dimensions.kt:9)");
        }
        // All arguments share one type and are positional, so swapping two of them compiles and
        // silently changes sizes. The order must track the DimensionSet constructor.
        DimensionSet dimensionSet = new DimensionSet(h_2.o(((float) 2)), h_2.o(((float) 4)), h_2.o(((float) 8)), h_2.o(((float) 12)), h_2.o(((float) 16)), h_2.o(((float) 20)), h_2.o(((float) 24)), h_2.o(((float) 28)), h_2.o(((float) 32)), h_2.o(((float) 36)), h_2.o(((float) 40)), h_2.o(((float) 44)), h_2.o(((float) 48)), h_2.o(((float) 80)), h_2.o(((float) 400)), h_2.o(((float) 296)), h_2.o(((float) 56)), h_2.o(((float) 296)), h_2.o(((float) 160)), h_2.o(((float) 48)), h_2.o(((float) 16)), h_2.o(((float) 36)), h_2.o(((float) 48)), h_2.o(((float) 100)), h_2.o(((float) 2)), h_2.o(((float) 4)), h_2.o(((float) 6)), h_2.o(((float) 16)), h_2.o(((float) 70)), h_2.o(((float) 100)), h_2.o(((float) 44)), h_2.o(((float) 48)), h_2.o(((float) 296)), h_2.o(((float) 48)), h_2.o(((float) 14)), h_2.o(((float) 110)), h_2.o(((float) 200)), h_2.o(((float) 200)), h_2.o(((float) 112)), h_2.o(((float) 300)), h_2.o(((float) 48)), null);
        if (o_2.H()) {
            o_2.P();
        }
        $composer.J();
        return dimensionSet;
    }

    static {
        v_2 dimensionGroup;
        float f = 6;
        // The same value of 6 feeds all four corner arguments, so every corner gets the same
        // rounding.
        dimensionGroup = new v_2(null, g_2.c(h_2.o(f)), g_2.c(h_2.o(f)), g_2.c(h_2.o(f)), g_2.c(h_2.o(f)), 1, null);
        dimensions = dimensionGroup;
    }

    public static final v_2 getDimensions() {
        return dimensions;
    }
}
