/*
 * Filters a stream one sample at a time: each call stores the sample in a circular history as long
 * as the coefficient array and returns the coefficient-weighted sum of the newest samples. KERNEL
 * is a ready-made 66-coefficient array that reads the same forwards and backwards.
 */
package app.alrovik;

class FirFilter {

    // Коэффициенты фильтра FIR
    static final double KERNEL[] = {
            -0.010474,  0.012522, -0.012399, -0.025656, -0.027342, -0.018518, -0.005357,  0.002067,
            -0.002426, -0.014666, -0.023019, -0.019138, -0.006696,  0.001282, -0.004940, -0.021102,
            -0.031708, -0.024956, -0.005925,  0.006260, -0.003392, -0.028898, -0.045892, -0.034114,
            -5.737913e-05,  0.023755,  0.006826, -0.046083, -0.088589, -0.064550,  0.044087,  0.193297,
            0.300243,  0.300243,  0.193297,  0.044087, -0.064550, -0.088589, -0.046083,  0.006826,
            0.023755, -5.737913e-05, -0.034114, -0.045892, -0.028898, -0.003392,  0.006260, -0.005925,
            -0.024956, -0.031708, -0.021102, -0.004940,  0.001282, -0.006696, -0.019138, -0.023019,
            -0.014666, -0.002426,  0.002067, -0.005357, -0.018518, -0.027342, -0.025656, -0.012399,
            0.012522, -0.010474
    };

    private final double[] taps;
    /**
     * Zero-filled at construction, so the first outputs act as if preceded by zeros.
     */
    private final double[] history;
    private final int size;
    private int position = 0;

    FirFilter(final double[] taps) {
        this.size = taps.length;
        this.taps = taps;
        this.history = new double[size];
    }

    // фильтровать текущий отсчет
    double filter(final double sample) {
        history[position] = sample;
        double y = 0d;
        // taps[0] pairs with the newest sample and taps[i] with the sample i calls back, wrapping
        // from 0 to size-1; with taps {a,b,c} after samples s1 and s2, filtering s3 returns
        // a*s3+b*s2+c*s1.
        int index = position;

        for (int i = 0; i < size; i++) {
            y += taps[i] * history[index--];

            if (index < 0) {
                index = size - 1;
            }
        }

        // Advancing with wrap makes the oldest sample the next one overwritten.
        if (++position >= size) {
            position = 0;
        }

        return y;
    }
}
