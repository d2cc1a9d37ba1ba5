/*
 * Singleton of button tokens: color and shape roles plus float sizes, set once in a static block.
 * Only icon size 24, ShapeRole.CornerFull and container height 40 have getters.
 */
package app.theme;
import androidx.compose.ui.unit.Dp;

public final class ButtonTokens {

    private static final ColorRole iconColor;
    private static final float iconSize;
    private static final ColorRole primaryColor;
    private static final ColorRole containerColor;
    private static final ColorRole disabledContainerColor;
    private static final ColorRole disabledIconColor;
    private static final ShapeRole shape;
    private static final float containerHeight;
    private static final ColorRole onSurfaceVariantColor;
    private static final ColorRole disabledOnSurfaceVariantColor;
    private static final ColorRole pressedColor;
    private static final ColorRole hoverColor;

    public static final ButtonTokens INSTANCE = new ButtonTokens();

    static {
        // Each role copies the field set just before it, and reading a blank final before its
        // assignment will not compile, so the order is fixed. Container, disabled container and
        // disabled icon colors all end as ColorRole.Primary; pressed and hover colors end as
        // ColorRole.OnSurfaceVariant.
        iconColor = ColorRole.OnSurface;
        iconSize = ((float) 24.0);
        primaryColor = ColorRole.Primary;
        containerColor = primaryColor;
        disabledContainerColor = containerColor;
        disabledIconColor = disabledContainerColor;
        shape = ShapeRole.CornerFull;
        containerHeight = ((float) 40.0);
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
        disabledOnSurfaceVariantColor = onSurfaceVariantColor;
        pressedColor = disabledOnSurfaceVariantColor;
        hoverColor = pressedColor;
    }

    private ButtonTokens() {}

    public final float getIconSize() {
        return iconSize;
    }

    public final ShapeRole getShape() {
        return shape;
    }

    public final float getContainerHeight() {
        return containerHeight;
    }
}
