// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package androidx.compose.foundation.layout;

/** SizeKt, whose JVM names the served class mangles or marks synthetic. */
public final class p_2 {
    public static androidx.compose.ui.Modifier h(androidx.compose.ui.Modifier modifier, float fraction, int mask, Object marker) { return app.compose.Interop.fillMaxWidth(modifier, fraction, mask, marker); }
    public static androidx.compose.ui.Modifier i(androidx.compose.ui.Modifier modifier, float height) { return app.compose.Interop.height(modifier, height); }
    public static androidx.compose.ui.Modifier f(androidx.compose.ui.Modifier modifier, float fraction, int mask, Object marker) { return app.compose.Interop.fillMaxSize(modifier, fraction, mask, marker); }
    public static androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier modifier, float minWidth, float minHeight, int mask, Object marker) { return app.compose.Interop.defaultMinSize(modifier, minWidth, minHeight, mask, marker); }
    public static androidx.compose.ui.Modifier g(androidx.compose.ui.Modifier modifier, float fraction) { return app.compose.Interop.fillMaxWidth(modifier, fraction, 0, null); }
    public static androidx.compose.ui.Modifier p(androidx.compose.ui.Modifier modifier, float size) { return app.compose.Interop.size(modifier, size); }
    public static androidx.compose.ui.Modifier u(androidx.compose.ui.Modifier modifier, float width) { return app.compose.Interop.width(modifier, width); }
    /** size(width, height). */
    public static androidx.compose.ui.Modifier r(androidx.compose.ui.Modifier modifier, float width, float height) { return app.compose.Interop.size(modifier, width, height); }
}
