// Alias: the name decompiled compose code gives androidx.compose.ui.draw.ShadowKt; hands shadow on (app.compose.Interop).
package draw;

public final class ShadowKt {
    /** shadow(elevation, shape, clip, ambientColor, spotColor), the mask marking the defaults. */
    public static androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier modifier, float elevation, androidx.compose.ui.graphics.Shape shape, boolean clip, long ambientColor, long spotColor, int mask, Object marker) {
        return app.compose.Interop.shadow(modifier, elevation, shape, clip, ambientColor, spotColor, mask, marker);
    }
}
