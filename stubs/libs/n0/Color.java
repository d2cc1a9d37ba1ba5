// Alias: the shortened name the medications quiz's decompiled compose code calls; boxes a colour into the served class.
package n0;

/** androidx.compose.ui.graphics.Color. */
public final class Color {
    public static androidx.compose.ui.graphics.Color g(long value) { return app.compose.Interop.color(value); }
}
