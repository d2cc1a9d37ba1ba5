/*
 * Captures the arguments of one CardComponents.recomposeListCardImpl call in final fields so the
 * call can be replayed as a two-argument Kotlin function taking a Composer and an Integer flag
 * word. The values are set once in the constructor and passed back unchanged, in constructor
 * order, on every invoke.
 */
package app.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;

public final class ProgressBarLambda implements Function2 {
    public final CardComponents cardComponents;
    public final Modifier modifier;
    public final String firstText;
    public final String secondText;
    public final long firstLong;
    public final long secondLong;
    public final long thirdLong;
    /**
     * Typed as the Color class, so it holds a boxed value and, being a reference, can be null.
     */
    public final Color boxedValue;
    public final Function2 content;
    public final boolean firstFlag;
    public final boolean fifthFlag;
    public final int changed;
    public final int defaults;
    public final Function0 action;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;

    /**
     * invoke reproduces the parameter order, not the field order: the four later flags and action
     * follow content, and changed and defaults come last.
     */
    public ProgressBarLambda(CardComponents cardComponents, Modifier modifier, String firstText, String secondText, long firstLong, long secondLong, long thirdLong, Color boxedValue, boolean firstFlag, Function2 content, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, Function0 action, int changed, int defaults) {
        this.cardComponents = cardComponents;
        this.modifier = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.thirdLong = thirdLong;
        this.boxedValue = boxedValue;
        this.firstFlag = firstFlag;
        this.content = content;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException for anything but a Composer and an Integer.
        return CardComponents.recomposeListCardImpl(this.cardComponents, this.modifier, this.firstText, this.secondText, this.firstLong, this.secondLong, this.thirdLong, this.boxedValue, this.firstFlag, this.content, this.secondFlag, this.thirdFlag, this.fourthFlag, this.fifthFlag, this.action, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
    }
}
