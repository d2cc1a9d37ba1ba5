// Alias: the name the COPD plan's decompiled compose code gives Dp (an inline class: a float, boxed by j).
package dimension;

public final class Dp {
    public static float o(float value) { return value; }
    public static androidx.compose.ui.unit.Dp j(float value) { return app.compose.Interop.boxDp(value); }
}
