// Alias: the shortened name decompiled compose code gives RowScope.
package B;

public interface Q_2 {
    /** align. */
    default androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment.Vertical alignment) {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /** RowScope's weight, on the row scope the code takes. */
    static androidx.compose.ui.Modifier c(Q_2 scope, androidx.compose.ui.Modifier modifier, float weight, boolean fill, int mask, Object marker) {
        return app.compose.Interop.weight(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, modifier, weight, fill, mask, marker);
    }
}
