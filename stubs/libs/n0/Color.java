// Alias: the shortened name the help screen's and the medications quiz's decompiled compose code call; hands each member on to the served class.
package n0;

/** androidx.compose.ui.graphics.Color: the companion's colours (as v0_2's); g boxes a colour. */
public final class Color {
    public static final v0_2.Colors Companion = v0_2.b;
    public static final v0_2.Colors b = v0_2.b;
    /** Color.copy(alpha, red, green, blue) with the mask's components left as they are. */
    public static long k(long color, float alpha, float red, float green, float blue, int mask, Object marker) { return app.compose.Interop.copy(color, alpha, red, green, blue, mask, marker); }
    public static androidx.compose.ui.graphics.Color g(long value) { return app.compose.Interop.color(value); }
}
