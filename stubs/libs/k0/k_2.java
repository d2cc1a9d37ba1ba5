// Alias: the shortened name decompiled compose code gives ShadowKt; hands shadow on to the served one.
package k0;

public final class k_2 {
    public static androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier modifier, float elevation, androidx.compose.ui.graphics.Shape shape, boolean clip, long ambientColor, long spotColor, int mask, Object marker) {
        return app.compose.Interop.shadow(modifier, elevation, shape, clip, ambientColor, spotColor, mask, marker);
    }
}
