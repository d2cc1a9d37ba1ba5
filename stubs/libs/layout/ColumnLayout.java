// Alias: the name the inhalation training's decompiled compose code gives foundation's ColumnKt; hands its member on.
package layout;

public final class ColumnLayout {
    public static measure.LayoutPolicy measurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer, int changed) {
        return new measure.LayoutPolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
