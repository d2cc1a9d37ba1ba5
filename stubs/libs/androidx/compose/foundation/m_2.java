// Alias: the shortened name the action plan's decompiled compose code calls; hands each member on to the served class.
package androidx.compose.foundation;

/** ScrollKt, whose $default bridges Java can't call. */
public final class m_2 {
    public static ScrollState a(int initial, androidx.compose.runtime.Composer composer, int changed, int defaults) { return ScrollKt.rememberScrollState(initial, composer, changed, defaults); }
    public static androidx.compose.ui.Modifier d(androidx.compose.ui.Modifier modifier, ScrollState state, boolean enabled, androidx.compose.foundation.gestures.FlingBehavior fling, boolean reverse, int mask, Object marker) {
        return app.compose.Interop.verticalScroll(modifier, state, enabled, fling, reverse, mask, marker);
    }
}
