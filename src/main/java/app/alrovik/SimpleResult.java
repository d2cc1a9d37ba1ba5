/*
 * Result holding five integer values and the source device, all fixed at construction. The
 * package-private constructor lets only this package create one, and the getters only read the
 * values.
 */
package app.alrovik;

public class SimpleResult extends DeviceResult {
    private final int value1;
    private final int value2;
    private final int value3;
    private final int value4;
    private final int value5;

    SimpleResult(int value1, int value2, int value3, int value4, int value5, DeviceInfo device) {
        super(device);
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
    }

    public int getValue2() {
        return value2;
    }

    public int getValue5() {
        return value5;
    }

    public int getValue1() {
        return value1;
    }

    public int getValue3() {
        return value3;
    }

    public int getValue4() {
        return value4;
    }
}
