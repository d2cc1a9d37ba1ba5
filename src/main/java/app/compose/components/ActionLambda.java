/*
 * Captures the fifteen arguments of one CardComponents information-card call so that the card can
 * be drawn again with the same values later. The constructor stores each argument in a final
 * field. invoke hands them, in constructor order, to the static
 * CardComponents.recomposeInformationCard, together with the Composer and Integer it is given. Its
 * (Composer, Integer) shape matches the lambdas that LinkComponents and ListItems pass to
 * updateScope.
 */
package app.compose.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final int $count;
    public final int $flags;
    public final CardComponents.InformationCardButton $leadingStyle;
    public final CardComponents.InformationCardButton $trailingStyle;
    public final boolean $selected;
    public final CardComponents.InformationCardButton $textStyle;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final String $text;
    public final CardComponents.Severity $variant;
    public final Function0 $onClick;
    public final int $index;
    public final String $secondaryText;
    public final CardComponents this$0;
    public final String $tertiaryText;

    public ActionLambda(CardComponents cardComponents, Modifier modifier, String text, String secondaryText, String tertiaryText, boolean enabled, CardComponents.Severity variant, boolean selected, CardComponents.InformationCardButton leadingStyle, CardComponents.InformationCardButton textStyle, CardComponents.InformationCardButton trailingStyle, Function0 function0, int count, int index, int flags) {
        this.this$0 = cardComponents;
        this.$modifier = modifier;
        this.$text = text;
        this.$secondaryText = secondaryText;
        this.$tertiaryText = tertiaryText;
        this.$enabled = enabled;
        this.$variant = variant;
        this.$selected = selected;
        this.$leadingStyle = leadingStyle;
        this.$textStyle = textStyle;
        this.$trailingStyle = trailingStyle;
        this.$onClick = function0;
        this.$count = count;
        this.$index = index;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object given0, Object given1) {
        // given0 and given1 are cast without checks, so anything other than a Composer and an
        // Integer ends in ClassCastException before the card call runs. Fields are declared in a
        // different order from this argument list, so a new parameter must be added to the
        // constructor and to this call in the same position.
        return CardComponents.recomposeInformationCard(this.this$0, this.$modifier, this.$text, this.$secondaryText, this.$tertiaryText, this.$enabled, this.$variant, this.$selected, this.$leadingStyle, this.$textStyle, this.$trailingStyle, this.$onClick, this.$count, this.$index, this.$flags, (Composer) given0, (Integer) given1);
    }
}
