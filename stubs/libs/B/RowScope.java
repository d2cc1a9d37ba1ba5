// Alias: the shortened name the action plan's decompiled compose code calls; hands each member on to the served class.
package B;

/** androidx.compose.foundation.layout.RowScope's weight, whose $default bridge Java can't call. */
public final class RowScope {
    public static androidx.compose.ui.Modifier weight$default(RowScopeInstance scope, androidx.compose.ui.Modifier modifier, float weight, boolean fill, int mask, Object marker) {
        return app.compose.Interop.weight(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, modifier, weight, fill, mask, marker);
    }
}
