// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package B;

/** androidx.compose.foundation.layout.ColumnKt. */
public final class g_2 {
    public static D0.F_2 a(androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.Arrangement.Vertical served = arrangement instanceof b_2.m_2 ? ((b_2.m_2) arrangement).getArrangement() : arrangement;
        return new D0.F_2(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(served, alignment, composer, changed));
    }
}
