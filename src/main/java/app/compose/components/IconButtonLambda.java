/*
 * Captures every argument of one text-button call so that Compose can rerun it. When invoked with
 * a Composer and an Integer flag word, it hands all stored values, in constructor order, to
 * Buttons.restartTextButton and returns that call's result.
 */
package app.compose.components;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class IconButtonLambda implements Function2 {
    /**
     * Passed as the first argument to the static restart method; no instance method of Buttons is
     * called here.
     */
    public final Buttons buttons;
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final BadgeSize size;
    public final boolean enabled;
    public final boolean loading;
    public final boolean fullWidth;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    /**
     * The changed and defaults words from the original call, stored so that the rerun receives the
     * same bits as the first pass.
     */
    public final int changed;
    public final int defaults;

    public IconButtonLambda(Buttons buttons, String text, Function0 onClick, Modifier modifier, BadgeSize size, boolean enabled, boolean loading, boolean fullWidth, Function2 leadingContent, Function2 trailingContent, int changed, int defaults) {
        this.buttons = buttons;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.size = size;
        this.enabled = enabled;
        this.loading = loading;
        this.fullWidth = fullWidth;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Buttons.restartTextButton(this.buttons, this.text, this.onClick, this.modifier, this.size, this.enabled, this.loading, this.fullWidth, this.leadingContent, this.trailingContent, this.changed, this.defaults, (Composer) composer, (Integer) changed);
    }
}
