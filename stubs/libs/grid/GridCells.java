// Alias: the name decompiled compose code gives the lazy grid's GridCells; hands Fixed on to the served one.
package grid;

public final class GridCells {
    /** GridCells.Fixed: count columns of equal width. */
    public static final class Fixed implements androidx.compose.foundation.lazy.grid.GridCells {
        private final androidx.compose.foundation.lazy.grid.GridCells.Fixed served;

        public Fixed(int count) { served = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(count); }

        @Override
        public java.util.List<Integer> calculateCrossAxisCellSizes(androidx.compose.ui.unit.Density density, int availableSize, int spacing) {
            return served.calculateCrossAxisCellSizes(density, availableSize, spacing);
        }
    }
}
