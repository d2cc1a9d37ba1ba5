/*
 * Static helpers over a raw List of Number readings, each read through intValue, with 0 for an
 * empty list.
 */
package app.utils;

import java.util.List;

/**
 * Mean, maximum and minimum of a list of integer readings. An empty list gives 0.
 */
public final class Statistics {
    private Statistics() {
    }

    public static float mean(List values) {
        if (values.isEmpty()) {
            return 0f;
        }
        // A long sum keeps many large int readings from overflowing before the division.
        long sum = 0;
        for (Object v : values) {
            sum += ((Number) v).intValue();
        }
        return (float) sum / values.size();
    }

    public static int max(List values) {
        int max = Integer.MIN_VALUE;
        for (Object v : values) {
            max = Math.max(max, ((Number) v).intValue());
        }
        // An empty list would leave the MIN_VALUE start, so 0 is returned in its place.
        return values.isEmpty() ? 0 : max;
    }

    public static int min(List values) {
        int min = Integer.MAX_VALUE;
        for (Object v : values) {
            min = Math.min(min, ((Number) v).intValue());
        }
        return values.isEmpty() ? 0 : min;
    }
}
