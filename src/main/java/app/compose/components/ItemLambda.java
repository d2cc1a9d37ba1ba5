/*
 * Keeps the arguments of one CardComponents tool-card call, including the options list, the icon
 * content lambda and the click callback. Each time invoke is called with a Composer and an
 * Integer, it replays them through CardComponents.recomposeToolCard. Every field is set once in
 * the constructor and passed on in constructor order.
 */
package app.compose.components;

import androidx.compose.ui.Modifier;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemLambda implements Function2 {
    public final CardComponents.ColorStyle $style;
    public final int $flags;
    public final int $count;
    public final String $label;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final String $title;
    public final String $hint;
    public final Function0 $onClick;
    public final Function2 $icon;
    public final String $value;
    public final int $index;
    public final String $subtitle;
    public final CardComponents this$0;
    public final List $options;

    public ItemLambda(CardComponents cardComponents, Modifier modifier, CardComponents.ColorStyle style, String title, String subtitle, Function2 icon, String label, String hint, List options, String value, boolean enabled, Function0 function0, int count, int index, int flags) {
        this.this$0 = cardComponents;
        this.$modifier = modifier;
        this.$style = style;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$icon = icon;
        this.$label = label;
        this.$hint = hint;
        this.$options = options;
        this.$value = value;
        this.$enabled = enabled;
        this.$onClick = function0;
        this.$count = count;
        this.$index = index;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object given0, Object given1) {
        // Only the two casts check types here; options, icon and onClick go on as the same
        // references the constructor received, so every redraw sees the objects captured at
        // construction.
        return CardComponents.recomposeToolCard(this.this$0, this.$modifier, this.$style, this.$title, this.$subtitle, this.$icon, this.$label, this.$hint, this.$options, this.$value, this.$enabled, this.$onClick, this.$count, this.$index, this.$flags, (Composer) given0, (Integer) given1);
    }
}
