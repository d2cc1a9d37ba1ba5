// Alias: the shortened name decompiled compose code gives RowKt; hands each member on to the served class.
package B;

public final class O_2 {
    public static D0.F_2 b(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.runtime.Composer composer, int changed) {
        return new D0.F_2(androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
