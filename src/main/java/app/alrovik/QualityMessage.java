package app.alrovik;

/**
 * 0 - Don't hesitate
 * 1 - blow out faster
 * 2 - blow out longer
 * 3 - abrupt end
 * 4 - Good blow
 * 5 - Don't start to early
 * 6 - Avoid coughing
 * 7 - hesitation at max volume
 * 8 - slow filling
 * 9 - low final inspiration
 *
 */
public enum QualityMessage {
    NOT_AVAILABLE(-1),
    DONT_HESITATE(0),
    BLOW_OUT_FASTER(1),
    BLOW_OUT_LONGER(2),
    ABRUPT_END(3),
    GOOD_BLOW(4),
    DONT_START_TOO_EARLY(5),
    AVOID_COUGHING(6),
    HESITATION_AT_MAX_VOLUME(7),
    SLOW_FILLING(8),
    LOW_FINAL_INSPIRATION(9),
    INCOMPLETE_INSPIRATION_PRIOR_TO_FVC(10);

    /**
     * Fixed code returned by getValue. It is not the ordinal, which is one higher because
     * NOT_AVAILABLE (-1) comes first.
     */
    private final int value;

    QualityMessage(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
