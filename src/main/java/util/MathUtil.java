package util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounding for the reference equations. One shared instance serves the calculators that keep a
 * reference to it.
 */
public final class MathUtil {
    private static MathUtil instance;

    private MathUtil() {
    }

    public static MathUtil getInstance() {
        if (instance == null) {
            instance = new MathUtil();
        }
        return instance;
    }

    /**
     * Rounds half up to the given number of decimals; 3.875 with 2 gives 3.88. NaN and infinite
     * values are returned as they are.
     */
    public static double round(double value, int places) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }
}
