// Alias: the name decompiled compose code gives LayoutCoordinatesKt; hands positionInRoot on, packed (geometry.Offset reads it).
package measure;

public final class LayoutCoordinatesKt {
    public static long e(androidx.compose.ui.layout.LayoutCoordinates coordinates) { return MeasureHelpers.positionInRoot(coordinates); }
}
