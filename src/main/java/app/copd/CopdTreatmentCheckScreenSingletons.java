/*
 * Holds lambda1, built at class initialization from AnimatedVisibilityContent.INSTANCE with
 * -446836894 and false; getLambda1 returns that field.
 */
package app.copd;

import b0.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class CopdTreatmentCheckScreenSingletons {
    public static final CopdTreatmentCheckScreenSingletons INSTANCE = new CopdTreatmentCheckScreenSingletons();
    public static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(-446836894, false, AnimatedVisibilityContent.INSTANCE);

    public final Function3 getLambda1() {
        return lambda1;
    }
}
