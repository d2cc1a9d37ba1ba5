// Alias: the shortened name the help screen's decompiled compose code calls; hands each member on to the served class.
package n0;

/** androidx.compose.ui.graphics.Color: the companion's colours (as v0_2's). */
public final class Color {
    public static final v0_2.Colors Companion = v0_2.b;
}
