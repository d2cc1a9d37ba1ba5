package app.compose.theme;

import G.g_2;

import T.o_2;

import app.compose.components.OurTheme;
import app.compose.components.Shapes;

public abstract class ShapesKt {
    public static final Shapes provideShapes(T.l_2 composer, int i) {
        composer.T(-1256001774);
        if (o_2.H())
            o_2.Q(-1256001774, i, -1,
                    "com.example.app.compose.theme.implementation.shapes (Shapes.kt:8)");

        // The corner radius comes from the theme dimensions, so shapes follow the theme rather
        // than a fixed value.
        Shapes shapes = new Shapes(g_2.c(OurTheme.INSTANCE.getDimensions(composer, 6).getCornerRadius()));
        if (o_2.H())
            o_2.P();

        composer.J();
        return shapes;
    }

}
