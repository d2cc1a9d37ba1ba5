/*
 * Function1 that captures four states and a Context, and on each invoke passes them with the
 * received builder to InhalerStepsView.buildStepsList, returning its result.
 */
package app.pelrovio.prepareinhaler;

import C.x_2;

import T.State;
import T.q0_2;

import android.content.Context;

import z8.Function1;

public final class PrepareInhalerNavigation implements Function1 {
    public final q0_2 stateTwo;
    public final State stateOne;
    public final State stateThree;
    public final Context context;
    public final q0_2 stateFour;

    public PrepareInhalerNavigation(q0_2 stateTwo, State stateOne, State stateThree, Context context, q0_2 stateFour) {
        this.stateTwo = stateTwo;
        this.stateOne = stateOne;
        this.stateThree = stateThree;
        this.context = context;
        this.stateFour = stateFour;
    }

    @Override
    public final Object invoke(Object builder) {
        // stateTwo and stateFour must really be MutableState instances and the builder an x_2, or
        // these casts throw ClassCastException.
        return InhalerStepsView.buildStepsList((T.MutableState) stateTwo, stateOne, stateThree, context, (T.MutableState) stateFour, (x_2) builder);
    }
}
