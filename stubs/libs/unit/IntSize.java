// Alias: the name decompiled compose code gives IntSize, boxed (measure.OnRemeasuredModifierKt hands it in).
package unit;

public final class IntSize {
    private final long packed;

    public IntSize(long packed) { this.packed = packed; }

    /** unbox-impl. */
    public long j() { return packed; }

    /** getHeight of a packed size. */
    public static int f(long packed) { return (int) (packed & 0xffffffffL); }
}
