// Alias: the shortened name decompiled compose code gives RowScope.
package B;

public interface Q_2 {
    /** align. */
    default androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment.Vertical alignment) {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
