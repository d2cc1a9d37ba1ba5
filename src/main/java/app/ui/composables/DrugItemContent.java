/*
 * Captures every argument of one button-group call so the group can be run again later. The
 * constructor stores them, and invoke passes all of them, together with the composer and force
 * value it receives, to ButtonGroupKt.restartButtonGroup.
 */
package app.ui.composables;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DrugItemContent implements Function2 {
    /**
     * The three slots each have a shown flag, a click callback and a text, so firstShown goes with
     * firstClick and firstText, and the same holds for second and third.
     */
    public final boolean firstShown;
    public final Function0 firstClick;
    public final String firstText;
    public final boolean secondShown;
    public final Function0 secondClick;
    public final String secondText;
    public final boolean thirdShown;
    public final Function0 thirdClick;
    public final String thirdText;
    public final boolean firstFlag;
    public final long color;
    public final MutableState state;
    public final boolean secondFlag;
    /**
     * changed, changed1 and defaults go to the restart call unchanged, so each restart sees the
     * same bit flags that were stored when this object was built.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public DrugItemContent(boolean firstShown, Function0 firstClick, String firstText, boolean secondShown,
            Function0 secondClick, String secondText, boolean thirdShown, Function0 thirdClick, String thirdText,
            boolean firstFlag, long color, MutableState state, boolean secondFlag, int changed, int changed1,
            int defaults) {
        this.firstShown = firstShown;
        this.firstClick = firstClick;
        this.firstText = firstText;
        this.secondShown = secondShown;
        this.secondClick = secondClick;
        this.secondText = secondText;
        this.thirdShown = thirdShown;
        this.thirdClick = thirdClick;
        this.thirdText = thirdText;
        this.firstFlag = firstFlag;
        this.color = color;
        this.state = state;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        return ButtonGroupKt.restartButtonGroup(firstShown, firstClick, firstText, secondShown, secondClick,
                secondText, thirdShown, thirdClick, thirdText, firstFlag, color, state, secondFlag, changed, changed1,
                defaults, (Composer) composer, (Integer) force);
    }
}
