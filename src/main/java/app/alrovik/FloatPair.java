package app.alrovik;

/**
 * Immutable pair. Both fields are final and set only in the constructor.
 */
public final class FloatPair {
    private final float first;
    private final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Returns the value of the first float.
     */
    public final float getFirst() {
        return first;
    }

    /**
     * Returns the value of the second float.
     */
    public final float getSecond() {
        return second;
    }
}
