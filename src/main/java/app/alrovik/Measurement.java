/*
 * Abstract base holding a measurement type, a float value and a label. The one-argument
 * constructor leaves value at 0 until setValue is called.
 */
package app.alrovik;

public abstract class Measurement {
    private String label;
    private MeasurementType type;
    private float value;

    public Measurement(MeasurementType type) {
        this.type = type;
    }

    public Measurement(MeasurementType type, float value) {
        this(type);
        this.value = value;
    }

    /**
     * Returns the type's code x, not its ordinal; a null type gives NullPointerException here.
     */
    public int getTypeCode() {
        return type.x;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {

        this.value = value;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
