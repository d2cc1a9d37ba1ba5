// Alias: the name the inhalation screens' decompiled compose code gives foundation's RowScope; hands weight on.
package layout;

public final class RowScope {
    public static androidx.compose.ui.Modifier weight$default(RowScopeInstance scope, androidx.compose.ui.Modifier modifier, float weight, boolean fill, int mask, Object marker) {
        return app.compose.Interop.weight(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, modifier, weight, fill, mask, marker);
    }
}
