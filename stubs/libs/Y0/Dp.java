// Alias: the shortened name the action plan's decompiled compose code calls; hands each member on to the served class.
package Y0;

/** androidx.compose.ui.unit.Dp: the value in dp, as Java holds it. */
public final class Dp {
    public static float o(float value) { return value; }
}
