// Alias: the name decompiled compose code gives PaddingKt; hands each called member on (B's alias).
package layout;

import androidx.compose.ui.Modifier;

public final class PaddingKt {
    public static Modifier m(Modifier modifier, float start, float top, float end, float bottom, int mask, Object marker) { return B.PaddingKt.m(modifier, start, top, end, bottom, mask, marker); }

    /** PaddingValues(start, top, end, bottom): the code reads its top and bottom. */
    public static Sizes e(float start, float top, float end, float bottom, int mask, Object marker) { return new Sizes((mask & 2) != 0 ? 0f : top, (mask & 8) != 0 ? 0f : bottom); }
}
