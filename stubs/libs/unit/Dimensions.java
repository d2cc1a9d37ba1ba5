// Alias: the shortened name the help screen's decompiled compose code gives the dp unit (a Dp is a float in calls).
package unit;

public final class Dimensions {
    public static float dp(float value) { return app.compose.Interop.dp(value); }
}
