/*
 * Holds the twelve arguments of one CardComponents data-card call, among them the item list,
 * leading and trailing Color values, and header and footer content lambdas. Each time invoke
 * receives a Composer and an Integer, it replays them through CardComponents.recomposeDataCard.
 */
package app.compose.components;

import androidx.compose.ui.Modifier;

import java.util.List;

import androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextListLambda implements Function2 {
    public final int $count;
    public final Color $trailingIcon;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final Function2 $header;
    public final int $index;
    public final String $text;
    public final Function2 $footer;
    public final CardComponents this$0;
    public final Color $leadingIcon;
    public final List $items;

    public TextListLambda(CardComponents cardComponents, Modifier modifier, String text, List items, Color leadingIcon, Color trailingIcon, boolean enabled, Function2 header, Function2 footer, Function0 function0, int count, int index) {
        this.this$0 = cardComponents;
        this.$modifier = modifier;
        this.$text = text;
        this.$items = items;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$enabled = enabled;
        this.$header = header;
        this.$footer = footer;
        this.$onClick = function0;
        this.$count = count;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object given0, Object given1) {
        // Argument order follows the constructor, not the field declarations. The leading Color
        // comes before the trailing one and header before footer; since each pair shares a type,
        // swapping either pair would compile and silently mix them up.
        return CardComponents.recomposeDataCard(this.this$0, this.$modifier, this.$text, this.$items, this.$leadingIcon, this.$trailingIcon, this.$enabled, this.$header, this.$footer, this.$onClick, this.$count, this.$index, (Composer) given0, (Integer) given1);
    }
}
