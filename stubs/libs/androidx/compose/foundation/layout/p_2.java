// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package androidx.compose.foundation.layout;

/** SizeKt, whose JVM names the served class mangles or marks synthetic. */
public final class p_2 {
    public static androidx.compose.ui.Modifier h(androidx.compose.ui.Modifier modifier, float fraction, int mask, Object marker) { return app.compose.Interop.fillMaxWidth(modifier, fraction, mask, marker); }
    public static androidx.compose.ui.Modifier i(androidx.compose.ui.Modifier modifier, float height) { return app.compose.Interop.height(modifier, height); }
    public static androidx.compose.ui.Modifier f(androidx.compose.ui.Modifier modifier, float fraction, int mask, Object marker) { return app.compose.Interop.fillMaxSize(modifier, fraction, mask, marker); }
    public static androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier modifier, float minWidth, float minHeight, int mask, Object marker) { return app.compose.Interop.defaultMinSize(modifier, minWidth, minHeight, mask, marker); }
}
