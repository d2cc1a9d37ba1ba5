/*
 * Captures the receiver, modifier, two long values, icon type, icon size, changed flags and
 * default mask of one call, so the call can be replayed. invoke receives a Composer and a changed
 * value as Object, casts them to Composer and Integer, and passes them after the stored fields to
 * Icons.iconRestart, returning its result.
 */
package app.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ChipContentInt implements Function2 {
    public final Icons $receiver;
    public final Modifier $modifier;
    public final long $background;
    public final long $foreground;
    public final Icons.IconType $interactionState;
    public final Icons.IconSize $contentType;
    public final int $$changed;
    public final int $$default;

    public ChipContentInt(
            Icons icons,
            Modifier modifier,
            long background,
            long foreground,
            Icons.IconType interactionState,
            Icons.IconSize contentType,
            int changed,
            int defaults
    ) {
        this.$receiver = icons;
        this.$modifier = modifier;
        this.$background = background;
        this.$foreground = foreground;
        this.$interactionState = interactionState;
        this.$contentType = contentType;
        // Flags and mask from the original call; the fresh changed value comes in through invoke.
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Icons.iconRestart(
                this.$receiver,
                this.$modifier,
                this.$background,
                this.$foreground,
                this.$interactionState,
                this.$contentType,
                this.$$changed,
                this.$$default,
                (Composer) composer,
                (Integer) changed
        );
    }
}
