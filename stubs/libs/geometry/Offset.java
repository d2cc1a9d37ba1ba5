// Alias: the name decompiled compose code gives Offset; reads a packed offset (measure.LayoutCoordinatesKt packs it).
package geometry;

public final class Offset {
    /** getY. */
    public static float n(long packed) { return Float.intBitsToFloat((int) packed); }
}
