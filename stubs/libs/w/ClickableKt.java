// Alias: the shortened name the help screen's decompiled compose code calls; hands each member on to the served class.
package w;

import androidx.compose.ui.Modifier;

/** androidx.compose.foundation.ClickableKt. */
public final class ClickableKt {
    public static Modifier d(Modifier modifier, boolean enabled, String onClickLabel, androidx.compose.ui.semantics.Role role, kotlin.jvm.functions.Function0 onClick, int mask, Object marker) {
        return app.compose.Interop.clickable(modifier, enabled, onClickLabel, role, onClick, mask, marker);
    }
}
