package app.theme;

public final class SpacingTokens {

    /**
     * INSTANCE is built before the spacing fields are set; its empty constructor reads none of
     * them.
     */
    public static final SpacingTokens INSTANCE = new SpacingTokens();

    private static final float spacingNone = Y0.h_2.o((float) 0.0);

    private static final float spacingXxs = Y0.h_2.o((float) 1.0);

    private static final float spacingXs = Y0.h_2.o((float) 3.0);

    private static final float spacingSm = Y0.h_2.o((float) 6.0);

    private static final float spacingMd = Y0.h_2.o((float) 8.0);

    private static final float spacingLg = Y0.h_2.o((float) 12.0);

    private SpacingTokens() {}

    public final float getSpacingNone() {
        return spacingNone;
    }

    public final float getSpacingMd() {
        return spacingMd;
    }
}
