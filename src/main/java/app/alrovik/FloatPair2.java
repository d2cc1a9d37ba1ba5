/*
 * Immutable pair of floats, both assigned once in the constructor.
 */
package app.alrovik;

public final class FloatPair2 {
    private final float first;
    private final float second;

    public FloatPair2(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
