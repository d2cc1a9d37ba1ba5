// Alias: the name decompiled compose code gives the lazy grid's GridItemSpan, boxed; LazyGridScope hands it on as the served one.
package grid;

public final class GridItemSpan {
    final int span;

    private GridItemSpan(int span) { this.span = span; }

    /** box-impl. */
    public static GridItemSpan a(long span) { return new GridItemSpan((int) span); }
}
