// Alias: the shortened names the COPD check's decompiled compose code calls on foundation's BackgroundKt; hands each on.
package foundation;

public final class BackgroundKt {
    public static androidx.compose.ui.Modifier d(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape, int mask, Object marker) { return app.compose.Interop.background(modifier, color, shape, mask, marker); }
}
