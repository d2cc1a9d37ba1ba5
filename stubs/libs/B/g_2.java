// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package B;

/** androidx.compose.foundation.layout.ColumnKt. */
public final class g_2 {
    public static androidx.compose.ui.layout.MeasurePolicy a(androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
