/*
 * Two-argument function object that captures a fixed set of button settings and, when it is
 * invoked with a composer and change flags, passes all of them unchanged to
 * ButtonsKt.invokeBottomButtonsCombo. The fields are final and set once in the constructor, so
 * each invocation draws from the same captured values.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MultipleChoiceButtonContent implements Function2 {
    public final float alpha;
    public final boolean checked;
    public final Painter colors;
    public final int count;
    public final boolean enabled;
    public final int index;
    public final boolean loading;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onSecondaryClick;
    public final boolean secondaryEnabled;
    public final String secondaryText;
    public final boolean selected;
    public final String text;
    public final String tertiaryText;
    public final boolean tertiaryEnabled;
    public final int total;
    public final boolean visible;

    /**
     * Parameter order matches the order in which invoke forwards the fields, so any reordering
     * must be made in both places.
     */
    public MultipleChoiceButtonContent(Function0 onClick, String text, boolean enabled, Painter colors, boolean loading, Function0 onLongClick, String secondaryText, boolean secondaryEnabled, boolean selected, Function0 onSecondaryClick, String tertiaryText, boolean tertiaryEnabled, boolean checked, float alpha, boolean visible, int index, int count, int total) {
        this.onClick = onClick;
        this.text = text;
        this.enabled = enabled;
        this.colors = colors;
        this.loading = loading;
        this.onLongClick = onLongClick;
        this.secondaryText = secondaryText;
        this.secondaryEnabled = secondaryEnabled;
        this.selected = selected;
        this.onSecondaryClick = onSecondaryClick;
        this.tertiaryText = tertiaryText;
        this.tertiaryEnabled = tertiaryEnabled;
        this.checked = checked;
        this.alpha = alpha;
        this.visible = visible;
        this.index = index;
        this.count = count;
        this.total = total;
    }

    /**
     * The composer argument must be a Composer and the flags argument an Integer, otherwise the
     * casts throw ClassCastException. The result of the delegate is returned as is.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return ButtonsKt.invokeBottomButtonsCombo(this.onClick, this.text, this.enabled, this.colors, this.loading, this.onLongClick, this.secondaryText, this.secondaryEnabled, this.selected, this.onSecondaryClick, this.tertiaryText, this.tertiaryEnabled, this.checked, this.alpha, this.visible, this.index, this.count, this.total, (Composer) composer, (Integer) changed);
    }
}
