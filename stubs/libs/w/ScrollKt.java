// Alias: the shortened names onboarding2's decompiled screen calls; hands each member on to the served class.
package w;

import androidx.compose.ui.Modifier;

/** androidx.compose.foundation.ScrollKt. */
public final class ScrollKt {
    public static androidx.compose.foundation.ScrollState rememberScrollState(int initial, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(initial, composer, changed, defaults);
    }

    /** Bits 1, 2 and 3 of mask leave enabled (true), the fling behaviour (the default) and reverseScrolling (false) out. */
    public static Modifier verticalScroll$default(Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean reverseScrolling, int mask, Object marker) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, (mask & 2) != 0 || enabled,
                (mask & 4) != 0 ? null : flingBehavior, (mask & 8) == 0 && reverseScrolling);
    }
    /**
     * Unlike the library's verticalScroll, which takes no mask, this one reads the mask and fills
     * in the left-out arguments' defaults, as verticalScroll$default does.
     */
    public static Modifier verticalScroll(Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean reverseScrolling, int mask, Object marker) {
        return verticalScroll$default(modifier, state, enabled, flingBehavior, reverseScrolling, mask, marker);
    }
    public static androidx.compose.foundation.ScrollState a(int initial, androidx.compose.runtime.Composer composer, int changed, int defaults) { return rememberScrollState(initial, composer, changed, defaults); }
    public static Modifier d(Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled, androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean reverseScrolling, int mask, Object marker) {
        return verticalScroll$default(modifier, state, enabled, flingBehavior, reverseScrolling, mask, marker);
    }
}
