// Alias: the shortened names the COPD check's and onboarding's decompiled compose code call on foundation's BackgroundKt, whose JVM names the served class mangles; hands each on.
package foundation;

public final class BackgroundKt {
    public static androidx.compose.ui.Modifier d(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape, int mask, Object marker) { return app.compose.Interop.background(modifier, color, shape, mask, marker); }
}
