package app.compose.components;

import n0.v0_2;

public abstract class PainterDefaults {
    /**
     * Created once at class load, so every defaulted painter slot refers to this one object.
     */
    private static final s0.c_2 defaultPainter = new s0.c_2(v0_2.b.a(), null);

    public static final s0.c_2 defaultPainter() {
        return defaultPainter;
    }
}
