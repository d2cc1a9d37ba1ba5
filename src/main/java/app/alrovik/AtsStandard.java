/*
 * Names the ATS standard a device applies, and each constant carries an integer code; TrialQuality
 * picks its evaluation path from this value.
 */
package app.alrovik;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum AtsStandard {
    UNKNOWN(0),
    ATS_2015(1),
    ATS_2019(2);

    public static final Companion Companion = new Companion(null);

    private final int code;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private AtsStandard(int code) {
        this.code = code;
    }
}
