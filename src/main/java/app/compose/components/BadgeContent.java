/*
 * Keeps all the arguments of one call, with its changed flags and default mask, so the call can be
 * replayed. invoke takes a Composer and a changed value, casts them, and passes them after the
 * stored fields, in constructor order, to Buttons.restartPrimaryButton, returning whatever that
 * returns. The fields are final and set only in the constructor, so each instance replays exactly
 * the arguments it was built with.
 */
package app.compose.components;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BadgeContent implements Function2 {
    public final Buttons $receiver;
    public final String $text;
    public final Function0<Unit> $onClick;
    public final Modifier $modifier;
    public final Buttons.ButtonType $variant;
    public final BadgeSize $size;
    public final Painter $leading;
    public final Painter $trailing;
    public final boolean $enabled;
    public final boolean $loading;
    /**
     * Changed flags and default mask of the captured call, replayed as given; the fresh changed
     * value arrives separately through invoke.
     */
    public final int $$changed;
    public final int $$default;

    public BadgeContent(
            Buttons buttons,
            String text,
            Function0<Unit> onClick,
            Modifier modifier,
            Buttons.ButtonType variant,
            BadgeSize size,
            Painter leading,
            Painter trailing,
            boolean enabled,
            boolean loading,
            int changed,
            int defaults
    ) {
        this.$receiver = buttons;
        this.$text = text;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$variant = variant;
        this.$size = size;
        this.$leading = leading;
        this.$trailing = trailing;
        this.$enabled = enabled;
        this.$loading = loading;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * The interface is used raw, so both arguments arrive as Object; anything other than a
     * Composer and an Integer fails the casts with ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return Buttons.restartPrimaryButton(
                this.$receiver,
                this.$text,
                this.$onClick,
                this.$modifier,
                this.$variant,
                this.$size,
                this.$leading,
                this.$trailing,
                this.$enabled,
                this.$loading,
                this.$$changed,
                this.$$default,
                (Composer) composer,
                (Integer) changed
        );
    }
}
