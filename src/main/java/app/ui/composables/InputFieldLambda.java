/*
 * Holds fourteen values fixed at construction. When called with a composer and an integer, it
 * forwards all fourteen plus those two arguments to ButtonsKt.invokeSplitBottomSecondaryButtons
 * and returns its result. Each call reuses the same stored values.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InputFieldLambda implements Function2 {

    public final Function0 leading;
    public final String label;
    public final boolean enabled;
    public final Function0 trailing;
    public final String placeholder;
    public final boolean singleLine;
    public final long color;
    public final MutableState textStyle;
    public final MutableState labelStyle;
    public final float startPadding;
    public final float endPadding;
    public final int minLines;
    public final int maxLines;
    public final int imeAction;

    /**
     * Stores every argument in a final field without any checks, so nulls are kept as given.
     */
    public InputFieldLambda(final Function0 leading, final String label, final boolean enabled, final Function0 trailing, final String placeholder, final boolean singleLine, final long color, final MutableState textStyle, final MutableState labelStyle, final float startPadding, final float endPadding, final int minLines, final int maxLines, final int imeAction) {
        this.leading = leading;
        this.label = label;
        this.enabled = enabled;
        this.trailing = trailing;
        this.placeholder = placeholder;
        this.singleLine = singleLine;
        this.color = color;
        this.textStyle = textStyle;
        this.labelStyle = labelStyle;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.imeAction = imeAction;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The untyped Function2 arguments are cast to Composer and Integer; arguments of any other
        // type fail with ClassCastException before the forward.
        return ButtonsKt.invokeSplitBottomSecondaryButtons(this.leading, this.label, this.enabled, this.trailing, this.placeholder, this.singleLine, this.color, this.textStyle, this.labelStyle, this.startPadding, this.endPadding, this.minLines, this.maxLines, this.imeAction, (Composer)o, (Integer)o2);
    }
}
