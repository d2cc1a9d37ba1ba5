// Alias: the shortened name the help screen's and the medications quiz's decompiled compose code call; hands each member on to the served class.
package B;

/** androidx.compose.foundation.layout.BoxKt. */
public final class BoxKt {
    public static androidx.compose.ui.layout.MeasurePolicy h(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
    public static androidx.compose.ui.layout.MeasurePolicy maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) { return h(alignment, propagateMinConstraints); }
}
