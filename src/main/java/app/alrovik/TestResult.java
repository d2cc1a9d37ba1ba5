/*
 * Result of a test: the code, value, bounds, error count and flags reported for a device, plus a
 * percentage derived once in the constructor. All reported values are final, and only the rank can
 * change later.
 */
package app.alrovik;

public class TestResult extends DeviceResult {
    private final int code;
    private final int value;
    private final int maxValue;
    private final int minValue;
    private final int errorCount;
    private final int flags;
    private final float percent;

    TestResult(int code, int value, int maxValue, int minValue, int errorCount, int flags, DeviceInfo device) {
        super(device);
        this.code = code;
        this.value = value;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.errorCount = errorCount;
        this.flags = flags;
        // Gives value as a percentage of maxValue, so 45 of 60 gives 75.0. The division is in
        // float, so a maxValue of 0 yields infinity or NaN rather than an exception.
        this.percent = (value / (float) maxValue) * 100;
    }

    /**
     * The rank is set only through the package-private setter and has no getter in this class.
     */
    private java.lang.Integer rank;


    public int getFlags() {
        return flags;
    }

    public float getPercent() {
        return percent;
    }

    public int getValue() {
        return value;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getCode() {
        return code;
    }

    public int getMinValue() {
        return minValue;
    }

    void setRank(java.lang.Integer value) {
        this.rank = value;
    }
}
