// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package androidx.compose.foundation;

/** BackgroundKt, whose JVM names the served class mangles or marks synthetic. */
public final class b_2 {
    public static androidx.compose.ui.Modifier c(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) { return app.compose.Interop.background(modifier, color, shape); }
    public static androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Brush brush, androidx.compose.ui.graphics.Shape shape, float alpha, int mask, Object marker) { return app.compose.Interop.background(modifier, brush, shape, alpha, mask, marker); }
    public static androidx.compose.ui.Modifier d(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape, int mask, Object marker) { return app.compose.Interop.background(modifier, color, shape, mask, marker); }
}
