package sparse;

import A8.k_2;

import android.util.SparseArray;

/**
 * Maps int keys to objects, backed by a {@link SparseArray}.
 */
public final class SparseObjectMap {
    private final SparseArray values;

    /**
     * Creates an instance with an initial capacity.
     */
    public SparseObjectMap(int capacity) {
        this(new SparseArray(capacity));
    }

    private SparseObjectMap(SparseArray values) {
        this.values = values;
    }

    /**
     * Default-argument constructor: when bit 0 of {@code mask} is set the capacity is 10.
     */
    public SparseObjectMap(int capacity, int mask, k_2 marker) {
        // When bit 0 of mask is set, the given capacity is ignored and 10 is used. The marker is
        // not used.
        this((mask & 1) != 0 ? 10 : capacity);
    }

    public final Object get(int index) {
        // Returns null for a key that was never put.
        return values.get(index);
    }

    public final void put(int index, Object value) {
        // Putting an existing key replaces its value. Negative keys are allowed.
        values.put(index, value);
    }
}
