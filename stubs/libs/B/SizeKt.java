// Alias: the shortened names onboarding2's decompiled screen calls; hands each member on to the served class.
package B;

import androidx.compose.ui.Modifier;

/** androidx.compose.foundation.layout.SizeKt. */
public final class SizeKt {
    public static Modifier f(Modifier modifier, float fraction, int mask, Object marker) { return app.compose.Interop.fillMaxSize(modifier, fraction, mask, marker); }
    public static Modifier h(Modifier modifier, float fraction, int mask, Object marker) { return app.compose.Interop.fillMaxWidth(modifier, fraction, mask, marker); }
    public static Modifier i(Modifier modifier, float height) { return app.compose.Interop.height(modifier, height); }
    public static Modifier fillMaxSize(Modifier modifier, float fraction, int mask, Object marker) { return f(modifier, fraction, mask, marker); }
    public static Modifier fillMaxWidth(Modifier modifier, float fraction, int mask, Object marker) { return h(modifier, fraction, mask, marker); }
    public static Modifier fillMaxWidth(Modifier modifier, float fraction) { return app.compose.Interop.fillMaxWidth(modifier, fraction, 0, null); }
    public static Modifier p(Modifier modifier, float size) { return app.compose.Interop.size(modifier, size); }
    public static Modifier g(Modifier modifier, float fraction) { return app.compose.Interop.fillMaxWidth(modifier, fraction, 0, null); }
    public static Modifier u(Modifier modifier, float width) { return app.compose.Interop.width(modifier, width); }
    /** defaultMinSize, with its defaults mask. */
    public static Modifier b(Modifier modifier, float minWidth, float minHeight, int mask, Object marker) { return app.compose.AapInterop.defaultMinSize(modifier, minWidth, minHeight, mask); }
    /** fillMaxHeight. */
    public static Modifier c(Modifier modifier, float fraction) { return app.compose.Interop.fillMaxHeight(modifier, fraction, 0, null); }
    public static Modifier fillMaxSize$default(Modifier modifier, float fraction, int mask, Object marker) { return f(modifier, fraction, mask, marker); }
    public static Modifier height(Modifier modifier, float height) { return i(modifier, height); }
    public static Modifier width(Modifier modifier, float width) { return u(modifier, width); }
    public static Modifier size(Modifier modifier, float size) { return p(modifier, size); }
}
