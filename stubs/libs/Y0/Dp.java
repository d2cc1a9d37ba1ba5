// Alias: the shortened name the medications screens' decompiled compose code calls; hands each member on to the served class.
package Y0;

/** androidx.compose.ui.unit.Dp: a value in dp (a float) and its boxed form. */
public final class Dp {
    public static float o(float value) { return app.compose.Interop.dp(value); }
    public static androidx.compose.ui.unit.Dp j(float value) { return app.compose.Interop.boxDp(value); }
    /** The dp value of a boxed Dp. */
    public static float u(Object dp) { return ((androidx.compose.ui.unit.Dp) dp).getValue(); }
    /** Density.toDp of a pixel count. */
    public static float z0(androidx.compose.ui.unit.Density density, int px) { return px / density.getDensity(); }
    /** Under the names the inhaler technique's steps call. */
    public static float constructorImpl(float value) { return o(value); }
    public static androidx.compose.ui.unit.Dp boxImpl(float value) { return j(value); }
}
