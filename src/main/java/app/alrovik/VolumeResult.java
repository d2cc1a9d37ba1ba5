/*
 * Immutable summary that only code in app.alrovik can create, through its package-private
 * constructor; every getter returns the stored value unchanged.
 */
package app.alrovik;

/**
 * Summary of an oximetry test: SpO2 (%) and heart rate (bpm), mean, maximum and minimum.
 */
public class VolumeResult {
    private final float avgSpo2;
    private final int maxSpo2;
    private final int minSpo2;
    private final float avgHr;
    private final int maxHr;
    private final int minHr;

    /**
     * The order is SpO2 mean, max, min, then heart rate mean, max, min; each max/min pair is two
     * ints, so swapped arguments still compile.
     */
    VolumeResult(float avgSpo2, int maxSpo2, int minSpo2, float avgHr, int maxHr, int minHr) {
        this.avgSpo2 = avgSpo2;
        this.maxSpo2 = maxSpo2;
        this.minSpo2 = minSpo2;
        this.avgHr = avgHr;
        this.maxHr = maxHr;
        this.minHr = minHr;
    }

    public float getAvgSpo2() {
        return avgSpo2;
    }

    public int getMaxSpo2() {
        return maxSpo2;
    }

    public int getMinSpo2() {
        return minSpo2;
    }

    public float getAvgHr() {
        return avgHr;
    }

    public int getMaxHr() {
        return maxHr;
    }

    public int getMinHr() {
        return minHr;
    }
}
