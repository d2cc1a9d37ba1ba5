// Alias: the name the inhaler technique's decompiled steps give foundation's ColumnScope; hands weight on to the served scope.
package column;

public final class ColumnScope {
    /** weight, with its defaults mask (bit 2: fill, true by default). */
    public static androidx.compose.ui.Modifier weight$default(ColumnScopeInstance scope, androidx.compose.ui.Modifier modifier, float weight, boolean fill, int mask, Object marker) {
        return androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifier, weight, (mask & 2) != 0 || fill);
    }
}
