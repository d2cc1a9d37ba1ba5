/*
 * Immutable holder that only code in app.alrovik can create, since its constructor is
 * package-private; each getter returns the value given to the constructor, and the device passes
 * up to DeviceResult.
 */
package app.alrovik;

import java.util.List;

/**
 * Result of a VC test with its volume-time curve (FloatPair points: volume and time).
 */
public class FlowResult extends DeviceResult {
    private final float pef;
    private final float flowAt10;
    private final float exInFlow;
    private final float extrapolatedVolume;
    private final int backExtrapolatedVolume;
    private final List curve;

    FlowResult(DeviceInfo device, float pef, float flowAt10, float exInFlow, float extrapolatedVolume, int backExtrapolatedVolume, List curve) {
        super(device);
        this.pef = pef;
        this.flowAt10 = flowAt10;
        this.exInFlow = exInFlow;
        this.extrapolatedVolume = extrapolatedVolume;
        this.backExtrapolatedVolume = backExtrapolatedVolume;
        this.curve = curve;
    }

    public float getPef() {
        return pef;
    }

    public float getFlowAt10() {
        return flowAt10;
    }

    public float getExInFlow() {
        return exInFlow;
    }

    public float getExtrapolatedVolume() {
        return extrapolatedVolume;
    }

    public int getBackExtrapolatedVolume() {
        return backExtrapolatedVolume;
    }

    /**
     * Returns the very list handed to the constructor, uncopied, so a change made through it is
     * seen by every holder of this result; its elements are untyped.
     */
    public List getCurve() {
        return curve;
    }
}
