/*
 * Captures one call's receiver, modifier, two long values, icon type, icon size, onClick, changed
 * flags and default mask. invoke casts its raw Object arguments to Composer and Integer and passes
 * them after the stored fields to Icons.iconButtonRestart, returning its result. The fields are
 * final and set once, so every replay repeats the constructor's arguments.
 */
package app.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipContentLong implements Function2 {
    public final Icons $receiver;
    public final Modifier $modifier;
    public final long $background;
    public final long $foreground;
    public final Icons.IconType $interactionState;
    public final Icons.IconSize $contentType;
    public final Function0<Unit> $onClick;
    public final int $$changed;
    public final int $$default;

    public ChipContentLong(
            Icons icons,
            Modifier modifier,
            long background,
            long foreground,
            Icons.IconType interactionState,
            Icons.IconSize contentType,
            Function0<Unit> onClick,
            int changed,
            int defaults
    ) {
        this.$receiver = icons;
        this.$modifier = modifier;
        this.$background = background;
        this.$foreground = foreground;
        this.$interactionState = interactionState;
        this.$contentType = contentType;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * An argument that is not a Composer or not an Integer fails the casts with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return Icons.iconButtonRestart(
                this.$receiver,
                this.$modifier,
                this.$background,
                this.$foreground,
                this.$interactionState,
                this.$contentType,
                this.$onClick,
                this.$$changed,
                this.$$default,
                (Composer) composer,
                (Integer) changed
        );
    }
}
