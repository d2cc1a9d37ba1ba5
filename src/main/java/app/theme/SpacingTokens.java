/*
 * Singleton of float spacing steps 0, 1, 3, 6, 8 and 12; only spacingNone and spacingMd have
 * getters.
 */
package app.theme;
import androidx.compose.ui.unit.Dp;

public final class SpacingTokens {

    /**
     * INSTANCE comes before the values, which does no harm because each value is a constant
     * expression fixed before any initializer runs.
     */
    public static final SpacingTokens INSTANCE = new SpacingTokens();

    private static final float spacingNone = ((float) 0.0);

    private static final float spacingXxs = ((float) 1.0);

    private static final float spacingXs = ((float) 3.0);

    private static final float spacingSm = ((float) 6.0);

    private static final float spacingMd = ((float) 8.0);

    private static final float spacingLg = ((float) 12.0);

    private SpacingTokens() {}

    public final float getSpacingNone() {
        return spacingNone;
    }

    public final float getSpacingMd() {
        return spacingMd;
    }
}
