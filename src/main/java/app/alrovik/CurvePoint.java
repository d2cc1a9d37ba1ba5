package app.alrovik;

/**
 * One point of the 10 ms FvcPlus curve: flow and volume at a time in seconds.
 */
public class CurvePoint {
    private final float flow;
    private final float volume;
    private final float time;

    CurvePoint(float flow, float volume, float time) {
        this.flow = flow;
        this.volume = volume;
        this.time = time;
    }

    public float getFlow() {
        return flow;
    }

    public float getVolume() {
        return volume;
    }

    public float getTime() {
        return time;
    }
}
