/*
 * Holds the arguments of one secondary-button call, including the leading and trailing Painter
 * icons. When invoked with a Composer and an Integer, it passes them all to
 * Buttons.restartSecondaryButton and returns that call's result.
 */
package app.compose.components;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public final Buttons buttons;
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final BadgeSize size;
    public final Painter leadingIcon;
    public final Painter trailingIcon;
    public final boolean enabled;
    public final boolean loading;
    /**
     * The original changed and defaults bit words, replayed unchanged on each rerun.
     */
    public final int changed;
    public final int defaults;

    public IconLambda(Buttons buttons, String text, Function0 onClick, Modifier modifier, BadgeSize size, Painter leadingIcon, Painter trailingIcon, boolean enabled, boolean loading, int changed, int defaults) {
        this.buttons = buttons;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.size = size;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.enabled = enabled;
        this.loading = loading;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Buttons.restartSecondaryButton(this.buttons, this.text, this.onClick, this.modifier, this.size, this.leadingIcon, this.trailingIcon, this.enabled, this.loading, this.changed, this.defaults, (Composer) composer, (Integer) changed);
    }
}
