// Alias: the name the inhalation chart's decompiled code gives kotlin's coerceAtMost; hands it on.
package math;

public final class MathUtils {
    public static float clamp(float value, float maximumValue) { return kotlin.ranges.RangesKt.coerceAtMost(value, maximumValue); }
}
