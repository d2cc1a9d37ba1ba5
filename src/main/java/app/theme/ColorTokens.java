/*
 * Singleton table of long color values copied from PaletteTokens.INSTANCE while the class
 * initializes. Field initializers run top to bottom, then INSTANCE is built, then the static block
 * fills the last six fields. Every value is therefore fixed before an outside caller can reach a
 * getter through INSTANCE. Several fields take the same palette entry, so equal values here may
 * share one source.
 */
package app.theme;

public final class ColorTokens {

    /**
     * Touching PaletteTokens.INSTANCE here initializes that class first; if its own initialization
     * read ColorTokens, it would see zeros for these fields.
     */
    private static final long primaryColor = PaletteTokens.INSTANCE.getPrimary();
    private static final long onPrimaryColor = PaletteTokens.INSTANCE.getOnPrimary();
    private static final long secondaryColor = PaletteTokens.INSTANCE.getSecondary();
    private static final long onSecondaryColor = PaletteTokens.INSTANCE.getOnSecondary();
    private static final long surfaceColor = PaletteTokens.INSTANCE.getSurface();
    private static final long onSurfaceColor = PaletteTokens.INSTANCE.getOnSurface();
    private static final long surfaceVariantColor = PaletteTokens.INSTANCE.getSurfaceVariant();
    private static final long outlineColor = PaletteTokens.INSTANCE.getOutline();
    private static final long tertiaryColor = PaletteTokens.INSTANCE.getTertiary();
    private static final long onTertiaryColor = PaletteTokens.INSTANCE.getOnTertiary();
    private static final long errorColor = PaletteTokens.INSTANCE.getError();
    private static final long onErrorColor = PaletteTokens.INSTANCE.getError();
    private static final long outlineVariantColor = PaletteTokens.INSTANCE.getOutlineVariant();
    private static final long inverseSurfaceColor = PaletteTokens.INSTANCE.getInverseSurface();
    private static final long inverseOnSurfaceColor = PaletteTokens.INSTANCE.getInverseOnSurface();
    private static final long inversePrimaryColor = PaletteTokens.INSTANCE.getInverseOnSurface();
    private static final long scrimBaseColor = PaletteTokens.INSTANCE.getScrimBase();
    private static final long backgroundColor = PaletteTokens.INSTANCE.getBackground();
    private static final long onBackgroundColor = PaletteTokens.INSTANCE.getOnBackground();
    private static final long primaryContainerColor = PaletteTokens.INSTANCE.getPrimaryContainer();
    private static final long onPrimaryContainerColor = PaletteTokens.INSTANCE.getOnPrimaryContainer();
    private static final long secondaryContainerColor = PaletteTokens.INSTANCE.getOnPrimaryContainer();
    private static final long onSecondaryContainerColor = PaletteTokens.INSTANCE.getOnSecondaryContainer();
    private static final long tertiaryContainerColor = PaletteTokens.INSTANCE.getTertiaryContainer();
    private static final long onTertiaryContainerColor = PaletteTokens.INSTANCE.getOnTertiaryContainer();
    private static final long surfaceDimColor = PaletteTokens.INSTANCE.getSurfaceDim();
    private static final long surfaceBrightColor = PaletteTokens.INSTANCE.getSurfaceBright();
    /**
     * surfaceContainerLowestColor reads getSurfaceBright() and so equals surfaceBrightColor; the
     * next field reads getSurface() and equals surfaceColor.
     */
    private static final long surfaceContainerLowestColor = PaletteTokens.INSTANCE.getSurfaceBright();
    private static final long surfaceContainerLowColor = PaletteTokens.INSTANCE.getSurface();
    private static final long surfaceContainerColor = PaletteTokens.INSTANCE.getSurfaceContainer();
    private static final long surfaceContainerHighColor = PaletteTokens.INSTANCE.getSurfaceContainerHigh();
    private static final long surfaceContainerHighestColor = PaletteTokens.INSTANCE.getSurfaceContainerHighest();
    /**
     * surfaceTintColor reads getSurfaceContainerHighest(), the same entry as
     * surfaceContainerHighestColor.
     */
    private static final long surfaceTintColor = PaletteTokens.INSTANCE.getSurfaceContainerHighest();
    private static final long surfaceIconColor = PaletteTokens.INSTANCE.getSurfaceIcon();
    /**
     * Shadow and focus both read getPrimary(), so they always equal primaryColor.
     */
    private static final long shadowColor = PaletteTokens.INSTANCE.getPrimary();
    private static final long focusColor = PaletteTokens.INSTANCE.getPrimary();
    private static final long dividerColor = PaletteTokens.INSTANCE.getDivider();
    private static final long disabledColor = PaletteTokens.INSTANCE.getDisabled();
    private static final long disabledContentColor = PaletteTokens.INSTANCE.getDisabledContent();
    private static final long errorContainerColor = PaletteTokens.INSTANCE.getErrorContainer();
    private static final long onErrorContainerColor = PaletteTokens.INSTANCE.getOnErrorContainer();
    private static final long onSurfaceVariantColor = PaletteTokens.INSTANCE.getOnSurfaceVariant();
    private static final long surfaceDimmedColor;
    private static final long hoverColor;
    private static final long onHoverColor;
    private static final long scrimColor;
    private static final long focusedColor;
    private static final long pressedColor;

    public static final ColorTokens INSTANCE = new ColorTokens();

    static {
        // surfaceDimColor is already assigned here because field initializers run before this
        // block, so surfaceDimmedColor always equals it.
        surfaceDimmedColor = surfaceDimColor;
        hoverColor = PaletteTokens.INSTANCE.getHover();
        onHoverColor = PaletteTokens.INSTANCE.getOnHover();
        scrimColor = PaletteTokens.INSTANCE.getScrim();
        focusedColor = PaletteTokens.INSTANCE.getScrim();
        pressedColor = PaletteTokens.INSTANCE.getPressed();
    }

    private ColorTokens() {}

    /**
     * Every field is final, so each getter returns the value read once during class
     * initialization.
     */
    public final long getPrimaryColor() {
        return primaryColor;
    }

    public final long getOnPrimaryColor() {
        return onPrimaryColor;
    }

    public final long getSecondaryColor() {
        return secondaryColor;
    }

    public final long getOnSecondaryColor() {
        return onSecondaryColor;
    }

    public final long getSurfaceColor() {
        return surfaceColor;
    }

    public final long getOnSurfaceColor() {
        return onSurfaceColor;
    }

    public final long getSurfaceVariantColor() {
        return surfaceVariantColor;
    }

    public final long getOutlineColor() {
        return outlineColor;
    }

    public final long getTertiaryColor() {
        return tertiaryColor;
    }

    public final long getOnTertiaryColor() {
        return onTertiaryColor;
    }

    public final long getErrorColor() {
        return errorColor;
    }

    public final long getInverseSurfaceColor() {
        return inverseSurfaceColor;
    }

    public final long getInverseOnSurfaceColor() {
        return inverseOnSurfaceColor;
    }

    public final long getBackgroundColor() {
        return backgroundColor;
    }

    public final long getOnBackgroundColor() {
        return onBackgroundColor;
    }

    public final long getPrimaryContainerColor() {
        return primaryContainerColor;
    }

    public final long getOnPrimaryContainerColor() {
        return onPrimaryContainerColor;
    }

    public final long getTertiaryContainerColor() {
        return tertiaryContainerColor;
    }

    public final long getOnTertiaryContainerColor() {
        return onTertiaryContainerColor;
    }

    public final long getSurfaceDimColor() {
        return surfaceDimColor;
    }

    public final long getSurfaceBrightColor() {
        return surfaceBrightColor;
    }

    public final long getSurfaceContainerColor() {
        return surfaceContainerColor;
    }

    public final long getSurfaceContainerHighColor() {
        return surfaceContainerHighColor;
    }

    public final long getSurfaceContainerHighestColor() {
        return surfaceContainerHighestColor;
    }

    public final long getShadowColor() {
        return shadowColor;
    }

    public final long getFocusColor() {
        return focusColor;
    }

    public final long getDividerColor() {
        return dividerColor;
    }

    public final long getDisabledColor() {
        return disabledColor;
    }

    public final long getDisabledContentColor() {
        return disabledContentColor;
    }

    public final long getErrorContainerColor() {
        return errorContainerColor;
    }

    public final long getOnErrorContainerColor() {
        return onErrorContainerColor;
    }

    public final long getOnSurfaceVariantColor() {
        return onSurfaceVariantColor;
    }

    public final long getHoverColor() {
        return hoverColor;
    }

    public final long getOnHoverColor() {
        return onHoverColor;
    }

    public final long getScrimColor() {
        return scrimColor;
    }
}
