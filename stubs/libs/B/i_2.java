// Alias: the shortened name decompiled compose code gives ColumnScope.
package B;

public interface i_2 {
    /** align. */
    default androidx.compose.ui.Modifier c(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment.Horizontal alignment) {
        return androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
