// Alias: the name decompiled compose code gives Dp; its values are floats in dp, boxed into the served class where a state holds them.
package unit;

public final class Dp {
    public static float o(float value) { return value; }

    public static androidx.compose.ui.unit.Dp j(float value) { return app.compose.Interop.boxDp(value); }

    /** The value in dp of a boxed Dp. */
    public static float u(Object dp) { return ((androidx.compose.ui.unit.Dp) dp).getValue(); }

    /** A Dp's value, as the inhalation screens name it. */
    public static float of(float value) { return value; }
    public static float dp(float value) { return value; }
    public static androidx.compose.ui.unit.Dp box(float value) { return j(value); }
    public static float unbox(Object dp) { return u(dp); }
    /** Under the names the inhaler technique's steps call. */
    public static float constructorImpl(float value) { return o(value); }
}
