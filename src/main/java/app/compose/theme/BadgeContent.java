/*
 * Bundles every argument of a shared button into a Function2, so the button can be passed around
 * as composable content. Calling invoke with a Composer and an Integer flag value forwards the
 * stored arguments, plus those two values, to ButtonComponents.showSharedButton and returns
 * whatever that call returns.
 */
package app.compose.theme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BadgeContent implements Function2 {
    public final Function0 action;
    public final long containerColor;
    public final Modifier modifier;
    public final boolean isFilled;
    public final boolean isEnabled;
    public final float borderWidth;
    public final MutableInteractionSource contentPadding;
    public final Function2 leadingIcon;
    public final String text;
    public final TextStyle style;
    public final Function2 trailingIcon;
    /**
     * variant, size and flags are kept as plain ints; this class only passes them on and never
     * reads them.
     */
    public final int variant;
    public final int size;
    public final int flags;

    /**
     * Stores each argument as given, with no checks. Reference arguments such as action or the
     * icons are shared, not copied, and this class accepts them even when they are null.
     */
    public BadgeContent(Function0 action, String text, TextStyle style, long containerColor,
                 boolean isEnabled, boolean isFilled, Modifier modifier,
                 float borderWidth, MutableInteractionSource contentPadding, Function2 leadingIcon,
                 Function2 trailingIcon, int variant, int size, int flags) {
        this.action = action;
        this.text = text;
        this.style = style;
        this.containerColor = containerColor;
        this.isEnabled = isEnabled;
        this.isFilled = isFilled;
        this.modifier = modifier;
        this.borderWidth = borderWidth;
        this.contentPadding = contentPadding;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.variant = variant;
        this.size = size;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Arguments go out in constructor order, not field order. p1 must be a Composer and p2 an
        // Integer, or the casts throw ClassCastException.
        return ButtonComponents.showSharedButton(this.action, this.text, this.style, this.containerColor,
                this.isEnabled, this.isFilled, this.modifier, this.borderWidth, this.contentPadding,
                this.leadingIcon, this.trailingIcon, this.variant, this.size, this.flags,
                (Composer) p1, (Integer) p2);
    }
}
