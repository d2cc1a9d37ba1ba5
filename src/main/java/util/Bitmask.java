package util;

public final class Bitmask {
    private Bitmask() {
    }

    /**
     * Bit 0 is the lowest; isBitSet(0b100, 2) is true.
     */
    public static boolean isBitSet(int value, int bit) {
        return ((value >> bit) & 1) != 0;
    }
}
