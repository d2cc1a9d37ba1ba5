/*
 * Stores the ten arguments of one CardComponents media-card call. On each invoke it passes them,
 * with the given Composer and Integer, to CardComponents.recomposeMediaCard. Unlike the other card
 * lambdas here, it carries count and index but no flags field.
 */
package app.compose.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LinkLambda implements Function2 {
    public final int $count;
    public final String $label;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final String $primaryText;
    public final Function0 $onClick;
    public final int $index;
    public final String $secondaryText;
    public final CardComponents this$0;
    public final String $tertiaryText;

    public LinkLambda(CardComponents cardComponents, Modifier modifier, String primaryText, String secondaryText, String tertiaryText, String label, boolean enabled, Function0 function0, int count, int index) {
        this.this$0 = cardComponents;
        this.$modifier = modifier;
        this.$primaryText = primaryText;
        this.$secondaryText = secondaryText;
        this.$tertiaryText = tertiaryText;
        this.$label = label;
        this.$enabled = enabled;
        this.$onClick = function0;
        this.$count = count;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object given0, Object given1) {
        // The same captured values are used on every call, so each redraw gets exactly what the
        // constructor received. given0 must be a Composer and given1 an Integer, or the casts
        // throw.
        return CardComponents.recomposeMediaCard(this.this$0, this.$modifier, this.$primaryText, this.$secondaryText, this.$tertiaryText, this.$label, this.$enabled, this.$onClick, this.$count, this.$index, (Composer) given0, (Integer) given1);
    }
}
