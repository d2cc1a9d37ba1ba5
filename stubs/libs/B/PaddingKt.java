// Alias: the shortened names onboarding2's decompiled screen calls; hands each member on to the served class.
package B;

import androidx.compose.ui.Modifier;

/** androidx.compose.foundation.layout.PaddingKt. */
public final class PaddingKt {
    public static Modifier i(Modifier modifier, float all) { return app.compose.Interop.padding(modifier, all); }
    public static Modifier k(Modifier modifier, float horizontal, float vertical, int mask, Object marker) { return app.compose.Interop.padding(modifier, horizontal, vertical, mask, marker); }
    public static Modifier m(Modifier modifier, float start, float top, float end, float bottom, int mask, Object marker) {
        return app.compose.Interop.padding(modifier, start, top, end, bottom, mask, marker);
    }
    public static Modifier j(Modifier modifier, float horizontal, float vertical) { return app.compose.Interop.padding(modifier, horizontal, vertical); }
    public static Modifier h(Modifier modifier, androidx.compose.foundation.layout.PaddingValues values) { return androidx.compose.foundation.layout.PaddingKt.padding(modifier, values); }
    /** padding(start, top, end, bottom). */
    public static Modifier l(Modifier modifier, float start, float top, float end, float bottom) { return m(modifier, start, top, end, bottom, 0, null); }

    /** PaddingValues(start, top, end, bottom), the mask marking the sides left at 0 (the technique setup's inhaler selection). */
    public static PaddingValues e(float start, float top, float end, float bottom, int mask, Object marker) {
        return new PaddingValues((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }
    public static Modifier padding$default(Modifier modifier, float horizontal, float vertical, int mask, Object marker) { return k(modifier, horizontal, vertical, mask, marker); }
    public static Modifier paddingOnly$default(Modifier modifier, float start, float top, float end, float bottom, int mask, Object marker) { return m(modifier, start, top, end, bottom, mask, marker); }
    public static Modifier padding$default(Modifier modifier, float start, float top, float end, float bottom, int mask, Object marker) { return m(modifier, start, top, end, bottom, mask, marker); }
    public static Modifier paddingSymmetric$default(Modifier modifier, float horizontal, float vertical, int mask, Object marker) { return k(modifier, horizontal, vertical, mask, marker); }
}
