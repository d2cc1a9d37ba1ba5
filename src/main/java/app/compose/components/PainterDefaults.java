package app.compose.components;

import androidx.compose.ui.graphics.Color;

public abstract class PainterDefaults {
    /**
     * Created once at class load, so every defaulted painter slot refers to this one object.
     */
    private static final s0.c_2 defaultPainter = new s0.c_2(Color.b.a(), null);

    public static final s0.c_2 defaultPainter() {
        return defaultPainter;
    }
}
