// Alias: the name decompiled compose code gives PaddingValues, as it passes a screen's measured top and bottom insets on.
package layout;

/** The top and bottom insets in dp. */
public final class Sizes {
    private final float top;
    private final float bottom;

    public Sizes(float top, float bottom) { this.top = top; this.bottom = bottom; }

    public float getTop() { return top; }

    public float getBottom() { return bottom; }

    @Override public boolean equals(Object other) { return other instanceof Sizes && ((Sizes) other).top == top && ((Sizes) other).bottom == bottom; }

    @Override public int hashCode() { return Float.hashCode(top) * 31 + Float.hashCode(bottom); }
}
