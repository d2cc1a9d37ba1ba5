package app.ui.composables;

import T.l_2;

import z8.a_2;
import z8.p_2;

/**
 * Restart lambda: holds every argument of one ButtonGroupKt.restartButtonGroup call and replays
 * them when the scope recomposes.
 */
public final class DrugItemContent implements p_2 {
    public final boolean firstShown;
    public final a_2 firstClick;
    public final String firstText;
    public final boolean secondShown;
    public final a_2 secondClick;
    public final String secondText;
    public final boolean thirdShown;
    public final a_2 thirdClick;
    public final String thirdText;
    public final boolean firstFlag;
    public final long color;
    public final T.q0_2 state;
    public final boolean secondFlag;
    /**
     * Two change words are needed because 13 arguments at 3 bits each, plus the force bit, exceed
     * one int; both go back unchanged.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public DrugItemContent(boolean firstShown, a_2 firstClick, String firstText, boolean secondShown,
            a_2 secondClick, String secondText, boolean thirdShown, a_2 thirdClick, String thirdText,
            boolean firstFlag, long color, T.q0_2 state, boolean secondFlag, int changed, int changed1,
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
                defaults, (l_2) composer, (Integer) force);
    }
}
