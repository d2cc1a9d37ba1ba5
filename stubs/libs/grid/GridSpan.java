// Alias: the name decompiled compose code gives the lazy grid's span helper (GridItemSpan(currentLineSpan)).
package grid;

public final class GridSpan {
    /** The span of currentLineSpan columns, as GridItemSpan.a takes it. */
    public static long span(int currentLineSpan) { return currentLineSpan; }
}
