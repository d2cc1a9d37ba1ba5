/*
 * Singleton of component tokens: float sizes, opacities, and color, shape and typography roles,
 * all set once in the static block, with two values read from SpacingTokens. Color fields either
 * name a role directly or copy an earlier field, and every copy chain ends at ColorRole.OnSurface
 * or ColorRole.OnSurfaceVariant. Only getContainerPadding and getSurfaceColor are exposed.
 */
package app.theme;
import androidx.compose.ui.unit.Dp;

public final class ComponentTokens {

    private static final float horizontalPadding;
    private static final float verticalPadding;
    private static final ColorRole secondaryColor;
    private static final ColorRole containerColor;
    private static final float containerPadding;
    private static final ShapeRole containerShape;
    private static final ColorRole disabledOnSurfaceColor;
    private static final float disabledIconOpacity;
    private static final ColorRole disabledContentColor;
    private static final float disabledLabelOpacity;
    private static final ColorRole disabledLabelColor;
    private static final float disabledTrailingOpacity;
    private static final float checkboxSpacing;
    private static final ColorRole disabledTrailingColor;
    private static final ColorRole onSurfaceVariantColor;
    private static final ColorRole labelColor;
    private static final ColorRole disabledLeadingColor;
    private static final ColorRole trailingColor;
    private static final ColorRole leadingColor;
    private static final ColorRole disabledFocusColor;
    private static final ColorRole focusColor;
    private static final ColorRole pressedColor;
    private static final ColorRole surfaceColor;
    private static final TypographyRole bodyTypography;
    private static final float itemHeight;
    private static final ColorRole primaryContainerColor;
    private static final ColorRole onPrimaryContainerColor;
    private static final TypographyRole titleTypography;
    private static final ShapeRole cornerFullShape;
    private static final float trailingSize;
    private static final ColorRole hoverColor;
    private static final float iconSize;
    private static final float minTouchTarget;
    private static final ShapeRole shapeNone;
    private static final float dialogMinHeight;
    private static final float dialogSpacing;
    private static final ShapeRole dialogShape;
    private static final float maxWidth;
    private static final float minSize;
    private static final ColorRole hoverOverlayColor;
    private static final TypographyRole labelTypography;
    private static final ColorRole surfaceTone;
    private static final ColorRole hoverOverlayTone;
    private static final ColorRole hoverTone;
    private static final ColorRole primaryColor;
    private static final float fabSize;
    private static final ColorRole fabColor;
    private static final TypographyRole bodyMediumTypography;
    private static final float extendedFabWidth;
    private static final ColorRole extendedFabColor;
    private static final float extendedFabPadding;
    private static final float extendedFabSpacing;
    private static final ColorRole extendedFabContainerColor;
    private static final TypographyRole extendedFabLabelTypography;
    private static final float navMinHeight;
    private static final ColorRole navColor;

    public static final ComponentTokens INSTANCE = new ComponentTokens();

    static {
        // Order matters: each copy must follow the field it reads, since reading a blank final
        // before its assignment in this block does not compile.
        horizontalPadding = ((float) 16.0);
        verticalPadding = ((float) 16.0);
        secondaryColor = ColorRole.Secondary;
        containerColor = ColorRole.Surface;
        // SpacingTokens gives 0.0 here and 8.0 for checkboxSpacing below; those values are
        // constants, so SpacingTokens' own initialization order does not affect them.
        containerPadding = SpacingTokens.INSTANCE.getSpacingNone();
        containerShape = ShapeRole.CornerNone;
        disabledOnSurfaceColor = ColorRole.OnSurface;
        // The icon, label and trailing disabled opacities are each 0.38.
        disabledIconOpacity = 0.38F;
        disabledContentColor = disabledOnSurfaceColor;
        disabledLabelOpacity = 0.38F;
        disabledLabelColor = disabledContentColor;
        disabledTrailingOpacity = 0.38F;
        checkboxSpacing = SpacingTokens.INSTANCE.getSpacingMd();
        disabledTrailingColor = disabledLabelColor;
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
        labelColor = onSurfaceVariantColor;
        disabledLeadingColor = disabledTrailingColor;
        trailingColor = labelColor;
        leadingColor = trailingColor;
        disabledFocusColor = disabledLeadingColor;
        focusColor = leadingColor;
        pressedColor = focusColor;
        // surfaceColor copies disabledFocusColor, which traces back through the disabled leading,
        // trailing, label and content fields to disabledOnSurfaceColor, so it holds
        // ColorRole.OnSurface, as surfaceTone and navColor do later.
        surfaceColor = disabledFocusColor;
        bodyTypography = TypographyRole.BodyLarge;
        itemHeight = ((float) 69.0);
        primaryContainerColor = ColorRole.PrimaryContainer;
        onPrimaryContainerColor = ColorRole.OnPrimaryContainer;
        titleTypography = TypographyRole.TitleMedium;
        cornerFullShape = ShapeRole.CornerFull;
        trailingSize = ((float) 40.0);
        // pressedColor traces through focus, leading, trailing and label colors to
        // ColorRole.OnSurfaceVariant, and the hover, overlay and FAB color fields after it inherit
        // that role.
        hoverColor = pressedColor;
        iconSize = ((float) 24.0);
        minTouchTarget = ((float) 56.0);
        // shapeNone, and dialogShape after it, copy containerShape and so hold
        // ShapeRole.CornerNone.
        shapeNone = containerShape;
        dialogMinHeight = ((float) 56.0);
        dialogSpacing = ((float) 16.0);
        dialogShape = shapeNone;
        maxWidth = ((float) 100.0);
        minSize = ((float) 56.0);
        hoverOverlayColor = hoverColor;
        labelTypography = TypographyRole.LabelSmall;
        surfaceTone = surfaceColor;
        hoverOverlayTone = hoverOverlayColor;
        hoverTone = hoverOverlayTone;
        primaryColor = ColorRole.Primary;
        fabSize = ((float) 56.0);
        fabColor = hoverTone;
        bodyMediumTypography = TypographyRole.BodyMedium;
        extendedFabWidth = ((float) 88.0);
        extendedFabColor = fabColor;
        extendedFabPadding = ((float) 24.0);
        extendedFabSpacing = ((float) 16.0);
        extendedFabContainerColor = extendedFabColor;
        // Copies labelTypography, so this is TypographyRole.LabelSmall.
        extendedFabLabelTypography = labelTypography;
        navMinHeight = ((float) 72.0);
        navColor = surfaceTone;
    }

    private ComponentTokens() {}

    /**
     * Returns 0.0, the SpacingTokens none value read during initialization.
     */
    public final float getContainerPadding() {
        return containerPadding;
    }

    /**
     * Returns ColorRole.OnSurface through the chain above; ColorRole.Surface is held only by
     * containerColor.
     */
    public final ColorRole getSurfaceColor() {
        return surfaceColor;
    }
}
