// Alias: the shortened names onboarding2's decompiled screen calls; hands each member on to the served class.
package w;

import androidx.compose.ui.Modifier;

/** androidx.compose.foundation.BackgroundKt. */
public final class BackgroundKt {
    public static Modifier c(Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) { return app.compose.Interop.background(modifier, color, shape); }
    public static Modifier d(Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape, int mask, Object marker) {
        return app.compose.Interop.background(modifier, color, shape, mask, marker);
    }
    public static Modifier background$default(Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape, int mask, Object marker) { return d(modifier, color, shape, mask, marker); }
}
