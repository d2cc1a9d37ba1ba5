/*
 * Captures the arguments of one tool-card call and passes them, in declaration order, to
 * CardComponents.recomposeToolCardImpl when invoked with a Composer and an Integer. Every field is
 * final and set only by the constructor, so repeated invokes repeat the same call.
 */
package app.compose.components;

import androidx.compose.ui.Modifier;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ChipLambda implements Function2 {
    public final CardComponents chip;
    public final Modifier modifier;
    public final CardComponents.ColorStyle style;
    public final String label;
    public final String value;
    public final Function2 icon;
    public final String hint;
    public final String description;
    public final List options;
    public final String selected;
    public final boolean checked;
    public final Function0 onClick;
    /**
     * changed and then changed1 go to recomposeToolCardImpl after the Function0 and before the
     * Composer.
     */
    public final int changed;
    public final int changed1;

    public ChipLambda(CardComponents chip, Modifier modifier, CardComponents.ColorStyle style, String label, String value, Function2 icon, String hint, String description, List options, String selected, boolean checked, Function0 onClick, int changed, int changed1) {
        this.chip = chip;
        this.modifier = modifier;
        this.style = style;
        this.label = label;
        this.value = value;
        this.icon = icon;
        this.hint = hint;
        this.description = description;
        this.options = options;
        this.selected = selected;
        this.checked = checked;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer, or the casts throw ClassCastException. The
        // callee's result is returned untouched.
        return CardComponents.recomposeToolCardImpl(this.chip, this.modifier, this.style, this.label, this.value, this.icon, this.hint, this.description, this.options, this.selected, this.checked, this.onClick, this.changed, this.changed1, (Composer) obj, (Integer) obj2);
    }
}
