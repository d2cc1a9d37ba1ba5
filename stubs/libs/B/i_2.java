// Alias: the shortened name decompiled compose code gives ColumnScope.
package B;

public interface i_2 {
    /** align. */
    default androidx.compose.ui.Modifier c(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment.Horizontal alignment) {
        return androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /** weight, with its defaults mask (2: fill). */
    static androidx.compose.ui.Modifier b(Object scope, androidx.compose.ui.Modifier modifier, float weight, boolean fill, int mask, Object marker) {
        return androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifier, weight, (mask & 2) != 0 || fill);
    }
}
