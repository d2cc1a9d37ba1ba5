// Alias: the shortened name the COPD check's decompiled data card calls for kotlin.math.MathKt; hands it on.
package C8;

public final class a_2 {
    /** roundToInt. */
    public static int d(float value) { return kotlin.math.MathKt.roundToInt(value); }
}
